package app.coal.sort;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenreren.ui.bean.CoalSourceBean;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ranking's heat bands and the calculator's blend sweep, which the ranking and calculator jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class CoalSortingTest {

  private static List<Integer> ids(List<CoalSourceBean> beans) {
    List<Integer> ids = new ArrayList<>();
    for (CoalSourceBean b : beans) ids.add(b.getId());
    return ids;
  }

  @Test
  public void groupByHeatPutsEachHeatInItsHundredBandAndOrdersBandsByCostPerHeat() {
    CoalSourceSorter.INSTANCE.groupByHeat();
    // bands run from the hottest down; a band named by N + 1 takes N + 1 .. N + 100, so 5300 and 5200
    // fall in different bands, as do 4900 and 4800
    assertEquals(List.of(8, 2, 15, 11, 19, 6, 7, 3, 5, 1, 4), ids(CoalSourceSorter.INSTANCE.getRepresentatives()));
    assertEquals(11, CoalSourceSorter.INSTANCE.getGroups().size());
    // a second run rebuilds rather than appends
    CoalSourceSorter.INSTANCE.groupByHeat();
    assertEquals(11, CoalSourceSorter.INSTANCE.getRepresentatives().size());
    // within a band: (price + freight / 0.95 rounded up) / heat, cheapest first
    CoalSourceBean dear = new CoalSourceBean(1, "a", "原煤", "x", 5000, 0.5, 600, 100.0, 1, "是"); // 706 / 5000
    CoalSourceBean cheap = new CoalSourceBean(2, "b", "原煤", "x", 5050, 0.5, 580, 95.0, 1, "是"); // 681 / 5050
    List<CoalSourceBean> band = new ArrayList<>(List.of(dear, cheap));
    band.sort(new com.zenreren.ui.activity.CoalRankingComparator1());
    assertEquals(List.of(2, 1), ids(band));
  }

  @Test
  public void calculateSweepsTheSharesAndKeepsTheBestPricePerBHeat() {
    // A coal of heat 5500 blended to 5000..5100: price = 600 - share * 500, best at the lowest share
    CoalBlender.INSTANCE.calculate(600.0, 5000, 5100, 5500, 500.0, 0);
    List<?> results = CoalBlender.INSTANCE.getResults();
    int previousHeat = Integer.MAX_VALUE;
    CoalBlender.BlendResult b5000 = null, b4000 = null;
    for (Object o : results) {
      CoalBlender.BlendResult r = (CoalBlender.BlendResult) o;
      assertTrue("descending B heat", r.getBCoalHeat() < previousHeat);
      previousHeat = r.getBCoalHeat();
      double heat = 5500 * r.getAPercentage() / 100.0 + r.getBCoalHeat() * r.getBPercentage() / 100.0;
      assertTrue("within the heat range", heat >= 5000 - 1e-6 && heat <= 5100 + 1e-6);
      if (r.getBCoalHeat() == 5000) b5000 = r;
      if (r.getBCoalHeat() == 4000) b4000 = r;
    }
    assertEquals(5, b5000.getAPercentage());
    assertEquals(575.0, b5000.getPriceResult(), 1e-9);
    assertEquals(67, b4000.getAPercentage()); // 0.67 * 5500 + 0.33 * 4000 = 5005, 66% gives 4990
    assertEquals(265.0, b4000.getPriceResult(), 1e-9);
    // a fixed share tries only that share
    CoalBlender.INSTANCE.calculate(600.0, 5000, 5100, 5500, 500.0, 20);
    for (Object o : CoalBlender.INSTANCE.getResults()) {
      assertEquals(20, ((CoalBlender.BlendResult) o).getAPercentage());
    }
    assertEquals(2, CoalBlender.INSTANCE.getResults().size()); // at 20% only B = 4900 and 5000 reach 5000..5100
  }
}
