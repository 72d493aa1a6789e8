/*
 * Displays each CoalBlender blend result: target heat, delivered buy price, the main source's cost
 * and price, the secondary coal's heat, and the percentage split. It also shows two figures
 * derived for the secondary coal: the price per ton the blend leaves for it, and that price per
 * unit of its heat.
 */
package com.zenreren.ui.adapter

import android.widget.TextView
import app.coal.sort.CoalBlender
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreren.R
import java.math.BigDecimal
import java.math.RoundingMode

class CalculatorDataAdapter (layoutResId :Int): BaseQuickAdapter<CoalBlender.BlendResult, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CoalBlender.BlendResult) {
        val itemTitle = holder.getView<TextView>(R.id.item_title)
        val heat_title = holder.getView<TextView>(R.id.heat_title)
        val sing_title = holder.getView<TextView>(R.id.sing_title)
        val meizhongText = holder.getView<TextView>(R.id.meizhong_text)
        val rezhiText = holder.getView<TextView>(R.id.rezhi_text)
        val liufenText = holder.getView<TextView>(R.id.liufen_text)
        val priceText = holder.getView<TextView>(R.id.price_text)
        val card_price_text = holder.getView<TextView>(R.id.card_price_text)
        itemTitle.text = "目标热值：${item.targetValue}大卡"
        sing_title.text = "到场价格：${item.expressionBuyPrice}元/吨"
        heat_title.text = "主体煤源热值：${item.getACoalCost()}大卡"
        card_price_text.text = "价格：${item.expressionASinglePrice}元/吨"
        meizhongText.text = "${item.bCoalHeat}大卡"
        rezhiText.text = "${item.getAPercentage()}%-${item.bPercentage}%"
        // Solves the blend for the second coal's price: (buy − aPrice × a%/100) / (b%/100),
        // rounded HALF_UP to a whole yuan. Example: buy 800, aPrice 700, a 60, b 40 → (800 − 420)
        // / 0.4 = 950. A bPercentage of zero makes the quotient non-finite, and the BigDecimal
        // constructor rejects that with NumberFormatException.
        priceText.text = BigDecimal(((item.expressionBuyPrice - item.expressionASinglePrice * ((item.getAPercentage() / 100.0)))
                / (item.bPercentage / 100.0)))
            .setScale(0, RoundingMode.HALF_UP).toString() + "元/吨"

        // Recomputes the unrounded quotient and divides it by bCoalHeat, keeping four decimals:
        // 950 / 5000 = 0.19 → "0.1900".
        val str = String.format("%.4f",
            ((item.expressionBuyPrice - item.expressionASinglePrice * ((item.getAPercentage() / 100.0)))
                    / (item.bPercentage / 100.0)) / item.bCoalHeat)           //补单价格/补单热值
        liufenText.text = "${str}元"

    }
}
