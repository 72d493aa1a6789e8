/*
 * Holds one row of a coal purchase settlement as an immutable record: goods description, weight
 * and loss, then tax-inclusive and tax-exclusive unit prices, freight and totals. Nothing is
 * computed here, so callers must supply every derived total, and whoever builds the instance keeps
 * totals consistent with unit prices.
 */
package com.zenreren.ui.bean

/**
 * All 25 properties are constructor vals, so the generated equals, hashCode, copy and toString
 * cover each one. copy changes a field without recomputing dependent totals. hots and weight are
 * Strings and need parsing before any arithmetic.
 */
data class ExcelListBean(
    /**
     * 货名（必）
     */
    val name: String,
    /**
     * 煤种（必）
     */
    val type: String,
    /**
     * 热值（必）
     */
    val hots: String,
    /**
     * 硫份（必）
     */
    val sulfur: Double,
    /**
     * 货重
     */
    val weight: String,
    /**
     * 亏吨
     */
    val prop: Int,
    /**
     * 亏吨计算值=结算重量
     */
    val total: Double,
    /**
     * 含税进价
     */
    val unitPriceTax: Double,
    /**
     * 含税价格运距之内没多亏1吨多加运费
     */
    val brokenPriceTax: Double,
    /**
     * 含税运费
     */
    val freightTax: Double,
    /**
     * 不含税进价
     */
    val unitPrice: Double,
    /**
     * 不含税没亏一吨多加的运费
     */
    val brokenPrice: Double,
    /**
     * 不含税运费
     */
    val freight: Double,
    /**
     * 货款总额（含税）
     */
    val totalPriceTax: Double,
    /**
     * 含税货款（多亏一吨）
     */
    val totalBrokenPriceTax: Double,
    /**
     * 含税运费总额
     */
    val totalFreightTax: Double,
    /**
     * 货款总额（不含税）
     */
    val totalPrice: Double,
    /**
     * 货款总额（多亏一吨）不含税
     */
    val totalBrokenPrice: Double,
    /**
     * 运费总额（不含税）
     */
    val totalFreight: Double,
    /**
     * 站先货款（含税）
     */
    val totalCocalPriceTax: Double,
    /**
     * 站先货款（不含税）
     */
    val totalCocalPrice: Double,
    /**
     * 到站含税单价
     */
    val cocalUnitPriceTax: Double,
    /**
     * 到站不含税单价
     */
    val cocalUnitPrice: Double,
    /**
     * 发站含税单价
     */
    val stationPriceTax: Double,
    /**
     * 发站不含税单价
     */
    val stationPrice: Double,
)
