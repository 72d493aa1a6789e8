/*
 * Orders coal sources by delivered cost per unit of heat, lowest first; close ratios can tie after
 * rounding.
 */
package com.zenreren.ui.activity

import com.zenreren.ui.bean.CoalSourceBean
import java.util.Comparator
import java.util.Locale

/**
 * 按 (价格 + 运费/0.95 取整) / 热量 正序，保留四位小数后比较
 */
class CoalRankingComparator9 :Comparator<CoalSourceBean> {
    override fun compare(e1: CoalSourceBean, e2: CoalSourceBean): Int {
        // Freight 10 becomes 10/0.95 + 1 = 11.53, truncated to 11, before it is added to the
        // price.
        val x = java.lang.String.format(Locale.ROOT, "%.4f", (e1.price + ((e1.freight) / 0.95 + 1).toInt()).toDouble() / e1.heat).toDouble()
        val y = java.lang.String.format(Locale.ROOT, "%.4f", (e2.price + ((e2.freight / 0.95) + 1).toInt()).toDouble() / e2.heat).toDouble()
        return x.compareTo(y)
    }
}
