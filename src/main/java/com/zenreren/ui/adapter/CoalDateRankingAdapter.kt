/*
 * Binds Ranking items into ranking rows. The item's sourceType chooses the styling and whether the
 * platform label, subsidy and match id are shown. The adapter-wide rankingType decides whether the
 * coal-type label gets a per-type background. Changing rankingType through setRankingType redraws
 * every row, so all rows follow the new rule.
 */
package com.zenreren.ui.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenreren.R
import com.zenreren.ui.bean.Ranking

/**
 * 功能描述: 每日榜单适配器
 *
 **/
class CoalDateRankingAdapter(layoutResId: Int) :
    BaseQuickAdapter<Ranking, BaseViewHolder>(layoutResId) {
    @JvmField
    var rankingType: Int = 1;
    override fun convert(holder: BaseViewHolder, item: Ranking) {
        var theme_layout: LinearLayout = holder.getView(R.id.theme_layout)
        var center_layout: LinearLayout = holder.getView(R.id.center_layout)
        var pingtai_text: TextView = holder.getView(R.id.pingtai_text)
        var item_title: TextView = holder.getView(R.id.item_title)
        var meizhong_text: TextView = holder.getView(R.id.meizhong_text)
        var rezhi_text: TextView = holder.getView(R.id.rezhi_text)
        var liufen_text: TextView = holder.getView(R.id.liufen_text)
        var price_text: TextView = holder.getView(R.id.price_text)
        var card_price_text: TextView = holder.getView(R.id.card_price_text)
        var freight_text: TextView = holder.getView(R.id.freight_text)
        //系统补贴价格
        var sys_discount_layout: LinearLayout = holder.getView(R.id.sys_discount_layout)
        var sys_discount_price: TextView = holder.getView(R.id.sys_discount_price)
        var content_layout: LinearLayout = holder.getView(R.id.content_layout)
        var coal_match_id: TextView = holder.getView(R.id.coal_match_id)

        // The content block is made visible on every bind, whatever the item.
        content_layout.visibility = View.VISIBLE
        // Source type "1" gets the tinted backgrounds and shows the platform label, the subsidy
        // when non-zero, and the match id. Every other source type gets white backgrounds and
        // hides all three.
        if (item.sourceType == "1") {
            theme_layout.setBackgroundResource(R.drawable.bg_cocal_cornor_lv)
            center_layout.setBackgroundResource(R.drawable.bg_layout_cornor_qian)
            pingtai_text.visibility = View.VISIBLE
            // removeSuffix normalises whole numbers before the zero test. "0.0" becomes "0" and
            // hides the subsidy, "12.0" shows as "12", and "12.5" is shown unchanged.
            if (item.sysDiscount.removeSuffix(".0") == "0") {
                sys_discount_layout.visibility = View.GONE
            } else {
                sys_discount_layout.visibility = View.VISIBLE
                sys_discount_price.text = item.sysDiscount.removeSuffix(".0")
            }
            coal_match_id.visibility = View.VISIBLE
        } else {
            theme_layout.setBackgroundResource(R.drawable.bg_white_cornor)
            center_layout.setBackgroundResource(R.drawable.bg_layout_cornor)
            pingtai_text.visibility = View.GONE
            sys_discount_layout.visibility = View.GONE
            coal_match_id.visibility = View.GONE
        }
        // Only rankingType values 0 to 4 colour the coal-type label. Even then, only the three
        // listed type names set a background; other names set none here.
        if (rankingType in 0..4) {
            when (item.cocalType) {
                "原煤" -> {
                    meizhong_text.setBackgroundResource(R.drawable.bg_coal_type_yuan)
                }
                "煤泥" -> {
                    meizhong_text.setBackgroundResource(R.drawable.bg_coal_type_ni)
                }
                "粉煤" -> {
                    meizhong_text.setBackgroundResource(R.drawable.bg_coal_type_fen)
                }
            }
        }
        item_title.text = item.cocalName
        meizhong_text.text = item.cocalType.toString()
        rezhi_text.text = item.hots.toString() + "大卡"
        liufen_text.text = item.liufen.toString()
        price_text.text = item.unitPrice.toString()
        freight_text.text = "运费：" + item.hsPrice
        card_price_text.text = item.cocalPrice.toString()
    }

    /**
     * notifyDataSetChanged rebinds all rows, so the rankingType check in convert is applied again
     * to every visible item.
     */
    fun setRankingType(type: Int) {
        rankingType = type
        notifyDataSetChanged()
    }
}
