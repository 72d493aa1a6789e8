package com.zenreren.ui.logistics.bean

/**
 * All fields are non-null Strings, counts and freight included, so any arithmetic needs parsing
 * first.
 */
class WayBillBaen(
    val waybillNumber: String,//	运单编号
    val originatingPlatform: String,//	起始站台
    val originRegion: String,//	始发地区域
    val destinationPlatform: String,//	目的站台
    val destinationRegion: String,//	目的地区域
    val goodsName: String,//	货物名称
    val goodsSpecs: String,//	货物规格
    val carType: String,//	车辆类型
    val numUnit: String,//	数量单位
    val trainNumber: String,//	车辆数
    val freight: String,//	运费
    val status: String,//	运单状态
)
