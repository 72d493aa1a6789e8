/*
 * Holds one record as an immutable value: registering unit and reporter details, coal prices and
 * fees, quality scores such as sulfur and total moisture, stock, up to three contact names and
 * phones, and who added or updated it and when. Nothing here computes or checks values; it only
 * carries them between other code.
 */
package com.zenreren.ui.bean

/**
 * Every parameter is a non-null val with no default, so Kotlin callers must supply all of them.
 * The generated equals, hashCode, toString and copy use every parameter, so two records that
 * differ only in updateTime are unequal, and copy is the way to derive a changed record.
 */
data class BuiltRanking( val addOrgcode:String, //登记单位代码
                         val addOrgid:Int, //登记单位ID
                         val addTime:Long, //添加时间
                         val addUerid:Int, //上报人
                         val arriveStation:String, //到站
                         val brokenPrice:Double,

                         val cocalCost:Double,
                         val cocalName:String,
                         val cocalPrice:String,
                         val cocalType:String,
                         val companyId:Int, //单位id
                         val companyName:String, //单位名称
                         val filePath:String,
                         val gangzaPrice:Double,
                         val hots:Int,
                         val hsPrice:Double,
                         val id:Int, //Id
                         val isBroken:String,
                         val jztz:String,
                         val kqgzjgdt:Double,
                         val kqgzjhfScore:Double,
                         val level:Int, // 级别
                         val listType:String, //上报类别
                         val liufen:Double, //硫分
                         val mobile1:String, // 手机1
                         val mobile2:String, // 手机2
                         val mobile3:String,//手机3
                         val orgType:String, //登记单位类别
                         val personName1:String,
                         val personName2:String,
                         val personName3:String,

                         val pingcangPrice:Double,
                         val portPrice:Double,

                         val quanshui:Double, // 全水分
                         val sdjhScore:Double,
                         val sourceType:String,
                         val stationPrice:Double,
                         val stock:Double, // 库存
                         val sweepPrice:Double, // 扫车费
                         val trainPrice:Double,
                         val unitPrice:Double, // 单价
                         val updateTime:Long, //更新时间
                         val updateUserId:Int //更新人
    )
