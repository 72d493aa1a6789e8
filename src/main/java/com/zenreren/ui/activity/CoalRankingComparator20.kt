/*
 * Sorts coal sources ascending by price plus adjusted freight per unit of heat, with ratios
 * rounded to four decimals so near-equal values tie.
 */
package com.zenreren.ui.activity

import com.zenreren.ui.bean.CoalSourceBean

import java.util.Comparator
import java.util.Locale

class CoalRankingComparator20 : Comparator<CoalSourceBean> {
    override fun compare(a: CoalSourceBean, b: CoalSourceBean): Int {
        // For example, with price 500, freight 94 and heat 5000, 94/0.95+1 truncates to 99, so
        // 599/5000 gives 0.1198.
        val dob1: Double = String.format(Locale.ROOT, "%.4f", ((a.price + (a.freight / 0.95 +1).toInt()).toDouble()/ a.heat)).toDouble()
        val dob2: Double = String.format(Locale.ROOT, "%.4f", ((b.price + (b.freight / 0.95 +1).toInt()).toDouble()/ b.heat)).toDouble()
        return compareValues(dob1, dob2)
    }
}
