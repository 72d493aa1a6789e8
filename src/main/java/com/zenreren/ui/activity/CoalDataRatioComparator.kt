/*
 * Orders beans by ratio, largest first, by comparing o2's ratio.toInt() before o1's.
 */
package com.zenreren.ui.activity

import com.zenreren.ui.bean.CoalDataBean

import java.util.Comparator

/**
 * 按配比降序排列
 */
class CoalDataRatioComparator : Comparator<CoalDataBean> {
    override fun compare(o1: CoalDataBean, o2: CoalDataBean): Int {
        return compareValues(o2.ratio.toInt(), o1.ratio.toInt())
    }
}
