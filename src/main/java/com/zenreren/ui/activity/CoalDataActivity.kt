package com.zenreren.ui.activity

import android.view.View
import com.zenreren.R
import app.binding.CoalDataBinding as ActivityCoalDataLayoutBinding
import com.module.base.app.BaseActivity

/**
 * 配煤结果详情: fills its header from the intent extras of CoalActivity / CoalStorageMatchActivity.
 */
class CoalDataActivity : BaseActivity() {

    private val binding: ActivityCoalDataLayoutBinding by lazy(CoalDataBindingInflater(this))

    override fun initListeners() {
        binding.layoutTopTab.leftBack.setOnClickListener { finish() }
    }

    override fun initViews() {
        binding.layoutTopTab.itemView.setBackgroundColor(resources.getColor(R.color.touming_back, theme))
        binding.layoutTopTab.leftBack.visibility = View.VISIBLE
        binding.layoutTopTab.rightLayout.visibility = View.INVISIBLE
        binding.layoutTopTab.title.text = "配煤结果"
    }

    override fun initData() {
        binding.totalText.text = intent.getIntExtra("totalCount", 0).toString() + "吨"
        binding.destText.text = intent.getStringExtra("arrtiveStation").toString()
        binding.heatText.text = intent.getIntExtra("hots", 0).toString()
        binding.sulfurText.text = "硫份：" + intent.getDoubleExtra("sulfur", 0.0).toString()
    }

    override fun getLayoutId(): Int = R.layout.activity_coal_data_layout

    override fun createRootView(): View? = binding.layoutTopTab.itemView
}
