/*
 * Shows the result of one auction calculation, identified by the tableId extra. initData clears
 * the detail list and calls loadResult. loadResult fetches the calculation with the stored token,
 * fills the summary views and builds a vertical list of detail rows on the UI thread. Tapping a
 * row opens BiddingResultTwoActivity with that row's id and matchSize, using the row position as
 * an index into details.
 */
package com.zenreren.ui.activity

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BiddingResultBinding
import app.net.CocalApiService
import app.net.RetrofitClient
import app.picture.CommonUtils
import app.picture.JsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import com.zenreren.ui.adapter.BiddingResultAdapter
import com.zenreren.ui.bean.BiddingResultBean
import com.zenreren.ui.bean.Detail
import com.module.base.app.BaseActivity
import toast.ToastUtils
import http.ApiObserver
import http.RxSchedulers
import org.json.JSONObject

class BiddingResultActivity : BaseActivity() , OnItemClickListener{
    private val binding: BiddingResultBinding by lazy {
        BindingInflater(this, BiddingResultBinding::class.java).invoke() as BiddingResultBinding
    }

    /**
     * Holds the rows shown in the list; onItemClick indexes it by adapter position, so it must
     * stay in the same order as the adapter's data.
     */
    var details: MutableList<Detail> = mutableListOf()

    /**
     * targetHot, targetSulfur and addTime are written in loadResult from the response, after
     * targetHots and targetLiufen are parsed as numbers.
     */
    var targetHot = 0
    var targetSulfur = 0.0
    var addTime = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_bidding_result_layout
    }

    override fun initData() {
        details.clear()
        loadResult()
    }

    override fun initListeners() {
    }

    override fun initViews() {
        binding.layoutTopTab.titleBar.setBackgroundColor(resources.getColor(R.color.touming_back, theme))
    binding.layoutTopTab.backButton.visibility = View.VISIBLE
        binding.layoutTopTab.rightButton.visibility = View.INVISIBLE
        binding.layoutTopTab.titleText.text = "测算结果"
        binding.layoutTopTab.backButton.setOnClickListener {
            finish()
        }
    }

    override fun createRootView(): View? {
        return binding.layoutTopTab.titleBar
    }

    private fun loadResult() {
        val sharedPreferences = getSharedPreferences("user_storage", MODE_PRIVATE)
        val token = sharedPreferences?.getString("token", "").toString()
        // If the extra is absent, toString() on null yields the text "null", and that text is sent
        // as the id.
        val tableId = intent.getStringExtra("tableId").toString()
        RetrofitClient.instance.createService(CocalApiService::class.java)
            .getAuctionCalculationInfo(token,tableId)
            .compose(RxSchedulers.io())
            .subscribe(object : ApiObserver<Any?>(mContext) {
                override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.show("$errorMsg")
                }

                override fun onResponse(data: Any?) {
                    val obj: String? =
                        JsonUtils.toJson2(data, true)
                    Log.e("jieguo", "响应体: $obj")
                    if (obj != null) {
                        Log.d("jieguo", "网络请求成功 onResponse: $obj")
                        try {
                            // JSONObject supplies code and msg, while Gson supplies the typed
                            // BiddingResultBean.
                            val jsonObj = JSONObject(obj)
                            val biddingResultBean =
                                Gson().fromJson(obj, BiddingResultBean::class.java)
                            if (jsonObj.getInt("code") == 0) {
                                PictureThreadUtils.runOnUiThread {
                                    // heat receives maxBiddingPrice, sulfur the labelled target
                                    // heat and total the labelled target sulfur; go by these
                                    // assignments, not by the view names.
                                    targetHot = biddingResultBean.data.targetHots.toInt()
                                    targetSulfur = biddingResultBean.data.targetLiufen.toDouble()
                                    binding.heat.setText(biddingResultBean.data.maxBiddingPrice.toString())
                                    binding.sulfur.setText("目标热值：${biddingResultBean.data.targetHots}")
                                    binding.price.setText(biddingResultBean.data.startPrice.toString())
                                    binding.dest.setText("到场地：${biddingResultBean.data.arrtiveStation}")
                                    binding.total.setText("目标硫分：${biddingResultBean.data.targetLiufen}")
                                    addTime = CommonUtils.formatDate(biddingResultBean.data.addTime)
                                    // Rows are appended, so the clear in initData is what keeps a
                                    // reload from showing them twice.
                                    details.apply {
                                        addAll(biddingResultBean.detailList)
                                    }
                                    val linearLayoutManager =
                                        LinearLayoutManager(
                                            this@BiddingResultActivity,
                                            LinearLayoutManager.VERTICAL,
                                            false
                                        )
                                    binding.list.layoutManager = linearLayoutManager
                                    // A new adapter is created for each successful response and
                                    // given details, so positions in onItemClick match this list.
                                    var mAdapter =
                                        BiddingResultAdapter(R.layout.item_coal_layout)
                                    binding.list.adapter = mAdapter
                                    mAdapter.setList(details)
                                    mAdapter.setOnItemClickListener(this@BiddingResultActivity)
                                }
                            } else {
                                PictureThreadUtils.runOnUiThread { ToastUtils.show(jsonObj.getString("msg")) }
                            }
                        } catch (e: java.lang.Exception) {
                            // Errors are only logged; the screen keeps its title bar but shows no
                            // summary or rows.
                            Log.e("jieguo", "JSON 解析错误: $e")
                        }
                    }
                }
            })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        startActivity(            Intent(this@BiddingResultActivity, BiddingResultTwoActivity::class.java)
            .putExtra("id", details[position].id)
            .putExtra("matchSize", details[position].matchSize)
           )
    }
}
