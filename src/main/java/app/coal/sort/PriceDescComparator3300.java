/*
 * Used by pickBestPerGroup for the 3300 bucket; casts both to BlendResult and compares priceResult
 * second-to-first, reversing NumberComparator's order.
 */
package app.coal.sort;

import util.NumberComparator;

import java.util.Comparator;

public final class PriceDescComparator3300 implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return NumberComparator.compare(((CoalBlender.BlendResult)second).getPriceResult(), ((CoalBlender.BlendResult)first).getPriceResult());
   }
}
