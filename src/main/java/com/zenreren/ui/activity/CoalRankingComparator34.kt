/*
 * Sorts coal sources ascending by the same rounded cost-per-heat ratio as CoalRankingComparator20,
 * so the cheapest heat comes first.
 */
package com.zenreren.ui.activity

import com.zenreren.ui.bean.CoalSourceBean

import java.util.Comparator
import java.util.Locale

class CoalRankingComparator34 : Comparator<CoalSourceBean> {
    override fun compare(a: CoalSourceBean, b: CoalSourceBean): Int {
        val dob1: Double = String.format(Locale.ROOT, "%.4f", ((a.price + (a.freight / 0.95 +1).toInt()).toDouble()/ a.heat)).toDouble()
        val dob2: Double = String.format(Locale.ROOT, "%.4f", ((b.price + (b.freight / 0.95 +1).toInt()).toDouble()/ b.heat)).toDouble()
        return compareValues(dob1, dob2)
    }
}
