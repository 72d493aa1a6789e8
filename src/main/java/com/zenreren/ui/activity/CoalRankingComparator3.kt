/*
 * Orders coal sources by delivered cost per unit of heat, lowest first; Locale is fully qualified
 * here.
 */
package com.zenreren.ui.activity

import com.zenreren.ui.bean.CoalSourceBean
import java.util.Comparator

/**
 * 按 (价格 + 运费/0.95 取整) / 热量 正序，保留四位小数后比较
 */
class CoalRankingComparator3 :Comparator<CoalSourceBean> {
    override fun compare(e1: CoalSourceBean, e2: CoalSourceBean): Int {
        // Zero freight still adds 1, so price 500, freight 0 and heat 5000 give 501/5000 = 0.1002.
        val x = java.lang.String.format(java.util.Locale.ROOT, "%.4f", (e1.price + (e1.freight / 0.95 + 1).toInt()).toDouble() / e1.heat).toDouble()
        val y = java.lang.String.format(java.util.Locale.ROOT, "%.4f", (e2.price + (e2.freight / 0.95+ 1).toInt()).toDouble() / e2.heat).toDouble()
        return x.compareTo(y)
    }
}
