/*
 * Orders entries by weight, largest first, by comparing o2's weight.toInt() before o1's.
 */
package com.zenreren.ui.activity

import com.zenreren.ui.bean.ExcelListBean

import java.util.Comparator

/**
 * 按重量降序排列
 */
class CoalDataWeightComparator : Comparator<ExcelListBean> {
    override fun compare(o1: ExcelListBean, o2: ExcelListBean): Int {
        return compareValues(o2.weight.toInt(), o1.weight.toInt())
    }
}
