/*
 * Lists coal sources from CoalSourceSorter's heat groups as numbered rounds, lets the user tick
 * one source to prefill single-coal heat and price, and runs CoalBlender in the background when
 * the count button is pressed. initData builds beanList by placing a header row before each round,
 * followed by the entry at that index from every group, and hands it to the adapter. The checkbox
 * listener changes beanList and selectedIndex, then redraws the list. The count button checks the
 * inputs, shows a loading dialog, calls calculate on Dispatchers.IO and, back on Main, opens
 * CalculatorDataActivity or shows the exception text.
 */
package com.zenreren.ui.activity

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.zenreren.R
import com.zenreren.ui.adapter.CoalDateRankingSelectAdapter
import com.zenreren.ui.bean.BuiltCoalTwoBean
import com.module.base.app.BaseActivity
import com.module.base.dialog.ToastDialog
import toast.ToastUtils
import ext.ViewUtils
import dialogs.DialogUtils
import app.binding.CalculatorBinding
import app.coal.sort.CoalBlender
import app.coal.sort.CoalSourceSorter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CalculatorActivity : BaseActivity() {
    /**
     * The first access inflates the layout and calls setContentView; every later access reuses the
     * same binding.
     */
    private val binding by lazy {
        val binding: CalculatorBinding = CalculatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding
    }
    /**
     * The checkbox listener indexes this list by adapter position, so its order must match the
     * list passed to setList.
     */
    private var beanList: MutableList<BuiltCoalTwoBean> = ArrayList()

    private var loadingDialog3: ToastDialog? = null
    /**
     * The dialog is kept in loadingDialog3 so dismissLoading2 can close it from the coroutine's
     * Main-thread block or from onDestroy.
     */
    private fun showLoading2() {
        loadingDialog3 = ToastDialog(this).apply {
            setMessage("系统计算中...")
            setAutoDismiss(false)
            setIconType(1)
            show()
        }
    }

    /**
     * The field is cleared, so a second call, such as from onDestroy after a finished job, does
     * nothing.
     */
    private fun dismissLoading2() {
        loadingDialog3?.dismiss()
        loadingDialog3 = null
    }

    override fun getLayoutId(): Int = R.layout.activity_calculator_layout

    override fun initData() {
        val sorter = CoalSourceSorter
        // groupByHeat fills sorter.groups, which the loops below read, so it must run first.
        sorter.groupByHeat()
        Log.e("jieguo","总list长度："+sorter.groups.size)


        // This is the header row for round 1. Its id 1001 and numeric fields are fixed literals,
        // not values taken from a group.
        beanList.add(BuiltCoalTwoBean(false,1001,"第1序列","标题","巴图塔站台",5600,0.30,650.00,25.00,10000.00,"是","0","",null))

        //采购序列
        var maxSize=0
        // The first pass adds element 0 of every group and records the largest group size. Each
        // group must be non-empty, or [0] throws.
        for (transTypes in 0..sorter.groups.size-1){
            val transTypeCoals = sorter.groups[transTypes]
            if (transTypeCoals.size>maxSize){
                maxSize=transTypeCoals.size
            }
            beanList.add(BuiltCoalTwoBean(false,transTypeCoals[0].id,transTypeCoals[0].name,transTypeCoals[0].type,transTypeCoals[0].dest,transTypeCoals[0].heat,transTypeCoals[0].sulfur,
                transTypeCoals[0].price.toDouble(),transTypeCoals[0].freight,transTypeCoals[0].stock.toDouble(),transTypeCoals[0].broken,"0","",null))
        }

        // This adds rounds 2 to maxSize. For groups of sizes 3 and 1, i=1 adds header 2 and
        // groups[0][1], and i=2 adds header 3 and groups[0][2]; the group of size 1 is skipped.
        // With no groups, maxSize is 0 and the range 1..-1 is empty.
        for (i in 1..maxSize-1){
            // b is the 1-based round number used in the header text.
            var b=i+1
            beanList.add(BuiltCoalTwoBean(false,1001,"第${b}序列","标题","巴图塔站台",5600,0.30,650.00,25.00,10000.00,"是","0","",null))
            for (transTypes in 0..sorter.groups.size-1) {
                val transTypeCoals = sorter.groups[transTypes]
                if (transTypeCoals.size>i){
                    beanList.add(BuiltCoalTwoBean(false,transTypeCoals[i].id,transTypeCoals[i].name,transTypeCoals[i].type,transTypeCoals[i].dest,transTypeCoals[i].heat,transTypeCoals[i].sulfur,
                        transTypeCoals[i].price.toDouble(),transTypeCoals[i].freight,transTypeCoals[i].stock.toDouble(),transTypeCoals[i].broken,"0","",null))
                }
            }
        }


        Log.e("jieguo","lenght为："+maxSize)

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.listId.layoutManager = layoutManager
        val multiAdapter = CoalDateRankingSelectAdapter(R.layout.item_coal_date_ranking_select)
        binding.listId.adapter = multiAdapter
        multiAdapter.setList(beanList)

        // Without this registration, taps on the checkbox would not reach the child-click
        // listener.
        multiAdapter.addChildClickViewIds(R.id.checkbox_id)
        multiAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.id) {
                    R.id.checkbox_id -> {
                        // The cast holds because only checkbox_id is routed to this branch.
                        val view = view as CheckBox
                        // 1. 取消上一次选中，清除状态
                        if (selectedIndex != -1) {
                            beanList[selectedIndex].isCheck = false
                        }

                        // 2. 更新选中状态
                        selectedIndex  = position
                        // isCheck follows the checkbox's new state, so tapping the checked row
                        // again unchecks it while selectedIndex still points at it.
                        beanList[position].isCheck = view.isChecked

                        // 3. 统一刷新Adapter
                        adapter.notifyDataSetChanged()

                        // 4. 选中后填入单煤种发热量和价格
                        if (view.isChecked) {

                            binding.singleId.setText(beanList[position].heat.toString())
                            // The price is the source price plus freight/0.95 plus 1, truncated.
                            // For example, 650.0 and 25.0 give 650 + 26.315… + 1 = 677.315…, which
                            // is shown as 677.
                            binding.singlePriceId.setText(
                                (beanList[position].price+(beanList[position].freight/0.95+1)).toInt().toString()
                            )


                        }
                    }
                }
            }
        })

        // The list is still bound here, holding only the round-1 header row.
        if(sorter.groups.isEmpty()){
            ToastUtils.showToast("没有能匹配目标值的辅助煤源！")
        }


    }
    // 记录当前选中的位置（-1表示无选中）
    private var selectedIndex: Int = -1
    /**
     * This holds the most recent calculation so onDestroy can cancel it; a second button press
     * replaces the reference.
     */
    private var calcJob: Job? = null
    override fun onDestroy() {
        // Both result blocks are entered through withContext, which will not run for a cancelled
        // job. After this cancel, neither branch touches the destroyed activity.
        calcJob?.cancel()
        dismissLoading2()
        super.onDestroy()
    }
    override fun initListeners() {


        ViewUtils.click(binding.countButton) {

            // The four required fields are checked in order, and the first empty one stops the
            // calculation.
            if("" ==binding.heatId.text.toString()){
                ToastUtils.showToast("目标发热量不能为空！")
            }else if("" ==binding.buyPriceId.text.toString()){
                ToastUtils.showToast("收购价格不能为空！")
            }else if("" ==binding.singleId.text.toString()){
                ToastUtils.showToast("单煤种发热量不能为空！")
            }else if("" ==binding.singlePriceId.text.toString()){
                ToastUtils.showToast("单煤种价格不能为空！")
            }else {
                // An empty share field takes this branch, which passes 0 as the single-coal
                // percentage.
                if(binding.percentageId.text.toString().length==0){
                    // 启动协程（IO线程执行计算）
                    showLoading2()
                    calcJob = GlobalScope.launch(Dispatchers.IO) {
                        try {
                            // 执行配煤计算
                            CoalBlender.INSTANCE.calculate(
                                binding.buyPriceId.text.toString().toDouble(),
                                binding.heatId.text.toString().toInt(),
                                binding.heatId.text.toString().toInt()+50,
                                binding.singleId.text.toString().toInt(),
                                binding.singlePriceId.text.toString().toDouble(),
                                0
                            )
                            // 结果回调到主线程更新UI
                            withContext(Dispatchers.Main){
                                // The dialog is dismissed before navigating, so it does not
                                // outlive the screen being covered.
                                dismissLoading2()
                                ToastUtils.showToast("计算成功！")
                                this@CalculatorActivity.startActivity(Intent(this@CalculatorActivity, CalculatorDataActivity::class.java))
                            }


                        } catch (e: Exception) {
                            // 打印完整堆栈
                            e.printStackTrace()

                            // 结果回调到主线程更新UI
                            withContext(Dispatchers.Main){
                                dismissLoading2()
                                // e.toString() gives the exception class name and its message.
                                DialogUtils.showMessage(this@CalculatorActivity.getMContext(), e.toString(), null)
                            }

                        }
                    }

                }else{


                    // 单煤种占比（单位：%，有效范围5~95）
                    val singlePercentage = binding.percentageId.text.toString().toIntOrNull()

                    // 校验占比范围
                    if (singlePercentage == null || singlePercentage<5||singlePercentage>=96){
                        // The check rejects null, values below 5 and values of 96 or more, so 5 to
                        // 95 inclusive are accepted.
                        ToastUtils.showToast("单煤种比例必须大于等于5，小于等于95！")
                    }else{

                        // 启动协程（IO线程执行计算）
                        showLoading2()
                        // This matches the launch above except that the validated percentage is
                        // parsed again and passed, so toInt cannot fail here.
                        calcJob = GlobalScope.launch(Dispatchers.IO) {
                            try {
                                // 执行配煤计算
                                CoalBlender.INSTANCE.calculate(
                                    binding.buyPriceId.text.toString().toDouble(),
                                    binding.heatId.text.toString().toInt(),
                                    binding.heatId.text.toString().toInt()+50,
                                    binding.singleId.text.toString().toInt(),
                                    binding.singlePriceId.text.toString().toDouble(),
                                    binding.percentageId.text.toString().toInt()
                                )
                                // 结果回调到主线程更新UI
                                withContext(Dispatchers.Main){
                                    dismissLoading2()
                                    ToastUtils.showToast("计算成功！")
                                    this@CalculatorActivity.startActivity(Intent(this@CalculatorActivity, CalculatorDataActivity::class.java))
                                }


                            } catch (e: Exception) {
                                // 打印完整堆栈
                                e.printStackTrace()

                                // 结果回调到主线程更新UI
                                withContext(Dispatchers.Main){
                                    dismissLoading2()
                                    DialogUtils.showMessage(this@CalculatorActivity.getMContext(), e.toString(), null)
                                }

                            }
                        }


                    }



                }

            }

        }
    }

    private fun onBackClick(v: View) {
        finish()
    }
    override fun initViews() {
        // getColor is given the activity theme so themed color attributes resolve.
        binding.layoutTopTab.titleBar.setBackgroundColor(resources.getColor(R.color.touming_back,theme))
        binding.layoutTopTab.backButton.setVisibility(View.VISIBLE)
        binding.layoutTopTab.rightButton.setVisibility(View.INVISIBLE)
        binding.layoutTopTab.titleText.setText("竞标测算")
        // Pressing back in the title bar finishes this activity.
        binding.layoutTopTab.backButton.setOnClickListener { v -> onBackClick(v) }
    }

    /**
     * Reading binding here inflates the layout and sets the content view if nothing has touched
     * binding yet.
     */
    override fun createRootView(): View = binding.layoutTopTab.titleBar

}
