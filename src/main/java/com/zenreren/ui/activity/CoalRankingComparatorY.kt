/*
 * Sorts CoalSourceBean items in ascending order of price plus adjusted freight per unit of heat,
 * using compareValues on rounded ratios.
 */
package com.zenreren.ui.activity

import com.zenreren.ui.bean.CoalSourceBean
import java.util.Locale

class CoalRankingComparatorY : Comparator<Any> {
    // Orders by (price + freight / 0.95) per unit of heat, rounded to four decimals
    override fun compare(o1: Any, o2: Any): Int {
        // The freight term is truncated after adding one: freight 10, price 500 and heat 5000 give
        // (500 + 11) / 5000 = 0.1022. An argument that is not a bean throws ClassCastException.
        val d1 = String.format(
            Locale.ROOT,
            "%.4f",
            ((o1 as CoalSourceBean).price + (o1.freight / 0.95 + 1).toInt()).toDouble() / o1.heat
        ).toDouble()
        val d2 = String.format(
            Locale.ROOT,
            "%.4f",
            ((o2 as CoalSourceBean).price + (o2.freight / 0.95 + 1).toInt()).toDouble() / o2.heat
        ).toDouble()
        return compareValues(d1, d2)
    }
}
