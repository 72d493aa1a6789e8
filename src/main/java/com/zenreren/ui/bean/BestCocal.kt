/*
 * Holds one immutable record of five numbered slots, each pairing an id, a CocalTemplateModel5, a
 * hots value and a weight, plus station, size and result fields.
 */
package com.zenreren.ui.bean

/**
 * All five slots are non-null and required at construction, and generated equals also compares
 * each nested model.
 */
data class BestCocal(
    val arrtiveStation: String,
    val cocalId1: Int,
    val cocalId2: Int,
    val cocalId3: Int,
    val cocalId4: Int,
    val cocalId5: Int,
    val cocalTemplateModel1: CocalTemplateModel5,
    val cocalTemplateModel2: CocalTemplateModel5,
    val cocalTemplateModel3: CocalTemplateModel5,
    val cocalTemplateModel4: CocalTemplateModel5,
    val cocalTemplateModel5: CocalTemplateModel5,
    val expressionHots: Int,
    val hots1: Int,
    val hots2: Int,
    val hots3: Int,
    val hots4: Int,
    val hots5: Int,
    val liufenResult: Double,
    val resultPrice: Double,
    val size: Int,
    val weight1: Int,
    val weight2: Int,
    val weight3: Int,
    val weight4: Int,
    val weight5: Int
)
