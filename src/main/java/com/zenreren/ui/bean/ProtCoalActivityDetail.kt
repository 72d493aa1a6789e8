package com.zenreren.ui.bean

/**
 * Holds three numbered slots per coal field, while cocalId and weight run to five. Every property
 * is non-null with no default, so all must be supplied. The match totals are stored as given;
 * nothing here derives them from the slots. propJson is Any, so readers must cast it.
 */
data class ProtCoalActivityDetail(
    val arriveStation1: String,//到站
    val arriveStation2: String,//到站
    val arriveStation3: String,//到站
    val cocalHots1: Int,//发热量
    val cocalHots2: Int,//发热量
    val cocalHots3: Int,//发热量
    val cocalId2: Int,
    val cocalId3: Int,
    val cocalId4: Int,
    val cocalId5: Int,
    val cocalName1: String,//品名
    val cocalName2: String,//品名
    val cocalName3: String,//品名
    val cocalPrice1: Int,//货值
    val cocalPrice2: Int,//货值
    val cocalPrice3: Int,//货值
    val cocalTons1: Int,//吨量
    val cocalTons2: Int,//吨量
    val cocalTons3: Int,//吨量
    val cocalliufen1: Double,//硫份
    val cocalliufen2: Double,//硫份
    val cocalliufen3: Double,//硫份
    val detailId: Int,//关联货盘ID
    val freight1: Double,//运费单价
    val freight2: Double,//运费单价
    val freight3: Double,//运费单价
    val freightTotal1: Double,//运费总价
    val freightTotal2: Double,//运费总价
    val freightTotal3: Double,//运费总价
    val hots1: Double,//发热量
    val hots2: Double,//发热量
    val hots3: Double,//发热量
    val isOwner1: String,
    val isOwner2: String,
    val isOwner3: String,
    val liufen1: Double,//硫份
    val liufen2: Double,//硫份
    val liufen3: Double,//硫份
    val matchHots: Double,//平均发热量
    val matchLiufen: Double,//平均硫份
    val matchPrice: Double,//货值
    val matchSize: Int,//总吨量
    val parentId: Int,//关联货盘ID
    val portPrice1: Double,//港杂费
    val portPrice2: Double,//港杂费
    val portPrice3: Double,//港杂费
    val propJson: Any,
    val sort: Int,
    val weight1: Int,
    val weight2: Int,
    val weight3: Int,
    val weight4: Int,
    val weight5: Int
)
