/*
 * Lists the blend results held by the CoalBlender singleton in a vertical RecyclerView, under a
 * title bar with a back button. The data is read once in initData without any network call, so the
 * screen shows whatever results exist when it opens.
 */
package com.zenreren.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.coal.sort.CoalBlender
import com.zenreren.R
import com.zenreren.ui.adapter.CalculatorDataAdapter
import com.module.base.app.BaseActivity
import app.binding.CalculatorDataBinding

//计算结果
class CalculatorDataActivity : BaseActivity() {
    private val bindingLazy = lazy(BindingInflater(this, CalculatorDataBinding::class.java))
    val binding: CalculatorDataBinding
        get() = bindingLazy.value as CalculatorDataBinding
    override fun getLayoutId(): Int {
        return R.layout.activity_calculator_data_layout
    }

    override fun initData() {
        val linearLayoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.listId.setLayoutManager(linearLayoutManager)

        val resultAdapter = CalculatorDataAdapter(
            R.layout.item_calculator_data_layout
        )


        binding.listId.setAdapter(resultAdapter)
        // The results are cast to a list of BlendResult without a check, and this activity sets
        // them only once.
        resultAdapter.setList(CoalBlender.INSTANCE.getResults() as List<CoalBlender.BlendResult>)

    }

    override fun initListeners() {

    }

    override fun initViews() {
        binding.layoutTopTab.titleBar.setBackgroundColor(resources.getColor(R.color.touming_back, theme))
        binding.layoutTopTab.backButton.visibility = View.VISIBLE
        // INVISIBLE hides the right button but keeps its space in the bar.
        binding.layoutTopTab.rightButton.visibility = View.INVISIBLE
        binding.layoutTopTab.titleText.setText("计算结果")
        binding.layoutTopTab.backButton.setOnClickListener {
            onBackClick(it)
        }
    }

    override fun createRootView(): View = binding.layoutTopTab.titleBar
    private fun onBackClick(view: View) {
        finish()
    }
}
