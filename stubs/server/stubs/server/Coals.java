// Stand-in for the app's backend server (test scope): coal records, blend and auction arithmetic.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

final class Coals {
    private Coals() {}

    static final Set<String> INTS = Set.of("hots", "fallHots", "level", "companyId");
    static final Set<String> DOUBLES = Set.of("liufen", "unitPrice", "bhsUnitPrice", "hsPrice", "bhsPrice", "stationPrice",
            "bhsStationPrice", "stock", "brokenPrice", "portPrice", "bhsPortPrice", "gangzaPrice", "trainPrice", "bhsTrainPrice",
            "pingcangPrice", "sweepPrice", "sdjhScore", "quanshui", "kqgzjhfScore", "kqgzjgdt", "cocalCost", "bhsCocalCost");
    static final String[] STRINGS = {"cocalName", "cocalType", "arriveStation", "portName", "isBroken", "jztz", "filePath",
            "personName1", "personName2", "personName3", "mobile1", "mobile2", "mobile3", "companyName", "orgType", "listType",
            "addOrgcode", "sourceType", "sysDiscount", "isDelete", "cocalPrice"};

    /** A coal record with every field the app's beans read, typed as the beans expect. */
    static JsonObject blank() {
        JsonObject c = new JsonObject();
        for (String s : STRINGS) c.addProperty(s, "");
        for (String s : INTS) c.addProperty(s, 0);
        for (String s : DOUBLES) c.addProperty(s, 0.0);
        c.addProperty("isBroken", "否");
        c.addProperty("jztz", "0");
        c.addProperty("sourceType", "1");
        c.addProperty("sysDiscount", "0");
        c.addProperty("isDelete", "0");
        c.addProperty("isOwner", false);
        c.addProperty("addOrgid", 0);
        c.addProperty("addUerid", 0);
        c.addProperty("updateUserId", 0);
        c.addProperty("updateTime", System.currentTimeMillis());
        return c;
    }

    /** Copies the app's (all-string) form fields onto a coal record, converting numbers. */
    static void apply(JsonObject coal, JsonObject form) {
        for (String k : form.keySet()) {
            if (k.equals("id")) continue;
            JsonElement v = form.get(k);
            String s = v.isJsonNull() ? "" : v.getAsString().trim();
            if (INTS.contains(k)) coal.addProperty(k, s.isEmpty() ? 0 : (int) Double.parseDouble(s));
            else if (DOUBLES.contains(k)) coal.addProperty(k, s.isEmpty() ? 0.0 : Double.parseDouble(s));
            else coal.addProperty(k, s);
        }
        derive(coal);
    }

    static void derive(JsonObject c) {
        c.addProperty("cocalPrice", fmt(d(c, "unitPrice")));
        c.addProperty("cocalCost", round2(cost(c)));
        c.addProperty("updateTime", System.currentTimeMillis());
    }

    /** Price per ton delivered: unit price + freight to the station + crushing if broken. */
    static double cost(JsonObject c) {
        return d(c, "unitPrice") + d(c, "hsPrice") + ("是".equals(s(c, "isBroken")) ? d(c, "brokenPrice") : 0);
    }

    static boolean slime(JsonObject c) { return "煤泥".equals(s(c, "cocalType")); }

    static double d(JsonObject o, String k) {
        if (!o.has(k) || o.get(k).isJsonNull()) return 0;
        String s = o.get(k).getAsString().trim();
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    static String s(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : ""; }

    static double round2(double v) { return Math.round(v * 100) / 100.0; }

    static String fmt(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(round2(v));
    }

    /** One mix: the coals, their shares of the whole in percent, and its results. */
    static final class Mix {
        final List<JsonObject> coals = new ArrayList<>();
        final List<Double> pct = new ArrayList<>();
        double hots, liufen, price, slimePct, bid;
    }

    /**
     * The cheapest feasible mixes (one per set of coals, best first, at most keep): shares in
     * steps of step percent over up to maxCoals coals; heat at least targetHots, sulfur at most
     * targetLiufen, slime (煤泥) share at most maxMn percent. Coals in fixed keep their fixed
     * shares (percent of the whole) and the chosen coals fill the rest in whole percents.
     */
    static List<Mix> blend(List<JsonObject> cands, List<JsonObject> fixed, List<Double> fixedPct, double targetHots,
                           double targetLiufen, double maxMn, int maxCoals, int step, int keep) {
        double rest = 100 - fixedPct.stream().mapToDouble(Double::doubleValue).sum();
        List<Mix> best = new ArrayList<>();
        subsets(cands, Math.min(maxCoals, 5 - fixed.size()), 0, new ArrayList<>(), set -> {
            Mix m = cheapest(set, step, rest, fixed, fixedPct, targetHots, targetLiufen, maxMn);
            if (m != null) best.add(m);
        });
        best.sort(Comparator.comparingDouble((Mix m) -> m.price).thenComparingDouble(m -> -m.hots));
        return new ArrayList<>(best.subList(0, Math.min(keep, best.size())));
    }

    /**
     * Auction: the bid coal takes a fixed share of the shipment (sharePct percent of
     * shipmentTons); the others fill the rest. The maximum bid per ton is what is left of the
     * contract revenue after paying for the other coals, spread over the bid tons, less the bid
     * coal's freight and station charge. Mixes with the highest bid first.
     */
    static List<Mix> auction(JsonObject bidCoal, List<JsonObject> others, double shipmentTons, double sharePct,
                             double contractPrice, double freight, double stationCharge,
                             double targetHots, double targetLiufen, double maxMn, int keep) {
        double fixed = sharePct;
        List<Mix> res = new ArrayList<>();
        if (fixed > 100.0001 || fixed <= 0) return res;
        if (Math.abs(fixed - 100) < 1e-9) {
            Mix m = cheapest(List.of(), 5, 0, List.of(bidCoal), List.of(100.0), targetHots, targetLiufen, maxMn);
            if (m != null) res.add(m);
        } else {
            subsets(others, 3, 0, new ArrayList<>(), set -> {
                Mix m = cheapest(set, 5, 100 - fixed, List.of(bidCoal), List.of(fixed), targetHots, targetLiufen, maxMn);
                if (m != null) res.add(m);
            });
        }
        for (Mix m : res) {
            double othersCost = 0;
            for (int i = 1; i < m.coals.size(); i++) othersCost += shipmentTons * m.pct.get(i) / 100 * cost(m.coals.get(i));
            m.bid = round2((contractPrice * shipmentTons - othersCost) / (shipmentTons * fixed / 100) - freight - stationCharge);
        }
        res.sort(Comparator.comparingDouble((Mix m) -> -m.bid));
        return new ArrayList<>(res.subList(0, Math.min(keep, res.size())));
    }

    private interface SetSink { void take(List<JsonObject> set); }

    private static void subsets(List<JsonObject> c, int max, int from, List<JsonObject> cur, SetSink sink) {
        if (!cur.isEmpty()) sink.take(new ArrayList<>(cur));
        if (cur.size() == max) return;
        for (int i = from; i < c.size(); i++) {
            cur.add(c.get(i));
            subsets(c, max, i + 1, cur, sink);
            cur.remove(cur.size() - 1);
        }
    }

    /** Cheapest split of total percent over set (each at least one step; whole percents beside fixed coals), plus the fixed coals. */
    private static Mix cheapest(List<JsonObject> set, int step, double total, List<JsonObject> fixed, List<Double> fixedPct,
                                double targetHots, double targetLiufen, double maxMn) {
        int units = fixed.isEmpty() ? (int) Math.round(100 / step) : (int) Math.round(total);
        Mix[] best = {null};
        int[] parts = new int[set.size()];
        split(parts, 0, units, () -> {
            Mix m = new Mix();
            for (int i = 0; i < fixed.size(); i++) add(m, fixed.get(i), fixedPct.get(i));
            for (int i = 0; i < parts.length; i++) add(m, set.get(i), total * parts[i] / units);
            if (m.hots + 1e-9 < targetHots || m.liufen > targetLiufen + 1e-9 || m.slimePct > maxMn + 1e-9) return;
            if (best[0] == null || m.price < best[0].price - 1e-9) best[0] = m;
        });
        if (best[0] != null) {
            best[0].hots = round2(best[0].hots);
            best[0].liufen = round2(best[0].liufen);
            best[0].price = round2(best[0].price);
        }
        return best[0];
    }

    private static void add(Mix m, JsonObject c, double pct) {
        m.coals.add(c);
        m.pct.add(pct);
        m.hots += pct / 100 * d(c, "hots");
        m.liufen += pct / 100 * d(c, "liufen");
        m.price += pct / 100 * cost(c);
        if (slime(c)) m.slimePct += pct;
    }

    private static void split(int[] parts, int i, int left, Runnable each) {
        if (parts.length == 0) { each.run(); return; }
        if (i == parts.length - 1) { if (left >= 1) { parts[i] = left; each.run(); } return; }
        for (int p = 1; p <= left - (parts.length - 1 - i); p++) { parts[i] = p; split(parts, i + 1, left - p, each); }
    }
}
