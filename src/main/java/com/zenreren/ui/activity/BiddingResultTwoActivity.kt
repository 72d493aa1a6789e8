/*
 * Shows the result of a bidding coal-blend calculation. On start it reads a match id and a row
 * count from the intent, fetches the auction detail, and turns the response into a list of coal
 * rows plus summary text. A separate button fetches target indicators and shows them in a dialog.
 * Data flows from loadBiddingDetail to showDetail to fillResultViews, with beanList as the shared
 * state: the adapter displays it, and both click handlers index into it by position. matchId and
 * matchSize must be set in initData before either request runs, because the requests and the row
 * count depend on them.
 */
package com.zenreren.ui.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import com.zenreren.ui.adapter.BiddingResultTwoAdapter
import com.zenreren.ui.bean.BiddingResultTwoBean
import com.module.base.app.BaseActivity
import toast.ToastUtils
import http.ApiObserver
import http.RxSchedulers
import app.binding.BiddingResultTwoBinding
import log.LogUtils2
import org.json.JSONException
import org.json.JSONObject
import app.picture.JsonUtils
import app.net.CocalApiService
import app.net.RetrofitClient

/**
 * The activity is also the adapter's item click listener; fillResultViews registers it, and clicks
 * arrive in onItemClick.
 */
class BiddingResultTwoActivity : BaseActivity(), OnItemClickListener {
    /**
     * The view binding is created lazily on first access; every view lookup in this class goes
     * through this property.
     */
    val binding by lazy(BindingInflater(this, BiddingResultTwoBinding::class.java))
    /**
     * Rows for the result list, filled by showDetail and then handed to the adapter. The click
     * handlers read it by adapter position, so its order must match what the adapter shows.
     */
    var beanList = mutableListOf<BiddingResultTwoBean>()
    /**
     * Detail id from the intent extra "id", defaulting to 0. Both requests send it as a string.
     */
    var matchId=0
    /**
     * Number of coal rows to build, from the intent extra "matchSize". showDetail only has
     * branches for 1 through 5, so 0 (the default) or any other value leaves the list empty.
     */
    var matchSize=0

    override fun getLayoutId(): Int {
        return R.layout.activity_bidding_result_two_layout
    }

    override fun initData() {
        // Cleared before loading so that rows from an earlier load are not kept alongside the new
        // ones.
        beanList.clear()
        // Both extras are read before loadBiddingDetail runs, because the request uses matchId and
        // showDetail uses matchSize.
        matchId = intent.getIntExtra("id", 0)
        matchSize = intent.getIntExtra("matchSize", 0)
        loadBiddingDetail()
    }

    override fun initViews() {
        binding.topTab.itemView.setBackgroundColor(resources.getColor(R.color.touming_back, theme))
        binding.topTab.leftBack.visibility = View.VISIBLE
        // INVISIBLE hides the right-hand part of the bar but keeps its space in the layout.
        binding.topTab.rightLayout.visibility = View.INVISIBLE
        binding.topTab.title.text = "测算详情"
        binding.topTab.leftBack.setOnClickListener {
            finish()
        }
    }

    override fun initListeners() {
        // Each tap sends a fresh indicator request and opens a new dialog; nothing is cached
        // between taps.
        binding.zhibiaoView.setOnClickListener {
            loadTargetIndicators()
        }

    }

    override fun createRootView(): View {
        return binding.topTab.itemView
    }

    /**
     * 加载竞拍配煤数据
     */
    private fun loadBiddingDetail() {
        // The token comes from the "user_storage" preferences, with an empty default when none is
        // stored, and is sent with the request.
        val ts = getSharedPreferences("user_storage", Context.MODE_PRIVATE)?.getString("token", "").toString()
        RetrofitClient.instance.createService(CocalApiService::class.java)
            .getAuctionDetailById(ts,matchId.toString())
            .compose(RxSchedulers.io_main()) // 自动处理线程调度
            .subscribe(object : ApiObserver<Any>(mContext) {
                override fun onSuccess(response: Any?) {
                    // The untyped response is turned back into JSON text so that org.json can read
                    // code, detail and calculation from it.
                    val json = JsonUtils.toJson2(response, true)
                    Log.e("jieguo", "响应体: " + json)
                    try {
                        val rootObject = JSONObject(json)
                        // optInt returns 0 when "code" is missing, so such a response also takes
                        // the success path.
                        if (rootObject.optInt("code") == 0) {
                            // Screen updates are posted to the UI thread. The activity passed
                            // along is not used inside showDetail.
                            PictureThreadUtils.runOnUiThread { showDetail(rootObject,this@BiddingResultTwoActivity) }
                        } else {
                            PictureThreadUtils.runOnUiThread { showMessage(rootObject) }
                        }
                    } catch (e: Exception) {
                        // Parse failures are only logged. The user sees no message and the list
                        // stays empty.
                        Log.e("jieguo", "JSON 解析错误: " + e.message)
                    }

                }

                override fun onError(e: Throwable?, code: Int, message: String) {
                    // Network or server errors show the observer's message as a toast and change
                    // nothing on screen.
                    ToastUtils.show(message)
                }
            }
            )
    }

    /**
     * 展示配煤数据
     * @param json 配煤数据的 JSON 对象
     */
    @Throws(JSONException::class)
    fun showDetail(json: JSONObject,activity: BiddingResultTwoActivity) {
        // Both objects are read from the top level of the response, not from a nested data object.
        val calculationObject = json.optJSONObject("calculation")
        val detailObject = json.optJSONObject("detail")
        // Without detail no rows are built, and a toast asks the user to go back and retry.
        if (detailObject != null) {
            val propJson = detailObject.optString("propJson")
            // propJson is a JSON string nested inside detail, so it is parsed a second time. prop1
            // through prop5 default to 0 when missing.
            val propObject = JSONObject(propJson)
            val prop1 = propObject.optInt("prop1")
            val prop2 = propObject.optInt("prop2")
            val prop3 = propObject.optInt("prop3")
            val prop4 = propObject.optInt("prop4")
            val prop5 = propObject.optInt("prop5")
            val BiddingCocalTons = calculationObject.getInt("arrtiveTons")
            val biddingCocalWeight = calculationObject.getInt("biddingCocalWeight")
            val biddingTons: Double = BiddingCocalTons * (biddingCocalWeight.toDouble() / 100)

            // The calculation freight is used only for row 1; every later row carries its own
            // freightN from detail.
            val freight = calculationObject.getInt("cocalFreight")
            // Each branch adds row 1 and then rows 2 through matchSize in index order, so 3 yields
            // three rows built from the cocal…1 to cocal…3 fields.
            when (matchSize) {
                // Row 1 is always the bidding coal: id 0, tons from biddingTons, freight from
                // calculation and source type "0". It does not read cocalId1, cocalTons1 or
                // freight1.
                1 -> {
                    beanList.add(
                        BiddingResultTwoBean(
                            0,
                            detailObject.optString("cocalName1"),
                            detailObject.optString("weight1"),
                            biddingTons.toString(),
                            detailObject.optString("cocalPrice1"),
                            freight.toString(),
                            prop1, false,"0"
                        )
                    )
                }
                2 -> {
                    beanList.add(
                        BiddingResultTwoBean(
                            0,
                            detailObject.optString("cocalName1"),
                            detailObject.optString("weight1"),
                            biddingTons.toString(),
                            detailObject.optString("cocalPrice1"),
                            freight.toString(),
                                prop1, false,"0"
                        )
                    )
                    // Rows 2 and later copy cocalIdN, cocalTonsN, freightN and sourceTypeN
                    // straight from detail. optInt gives 0 and optString gives empty text when a
                    // field is missing.
                    beanList.add(
                        BiddingResultTwoBean(
                            detailObject.optInt("cocalId2"),
                            detailObject.optString("cocalName2"),
                            detailObject.optString("weight2"),
                            detailObject.optString("cocalTons2"),
                            detailObject.optString("cocalPrice2"),
                            detailObject.optString("freight2"),
                            prop2, false,detailObject.optString("sourceType2")
                        )
                    )
                }
                3 -> {
                    beanList.add(
                        BiddingResultTwoBean(
                            0,
                            detailObject.optString("cocalName1"),
                            detailObject.optString("weight1"),
                            biddingTons.toString(),
                            detailObject.optString("cocalPrice1"),
                            freight.toString(),
                            prop1,
                            false, "0"
                        )
                    )
                    beanList.add(
                        BiddingResultTwoBean(
                            detailObject.optInt("cocalId2"),
                            detailObject.optString("cocalName2"),
                            detailObject.optString("weight2"),
                            detailObject.optString("cocalTons2"),
                            detailObject.optString("cocalPrice2"),
                            detailObject.optString("freight2"),
                            prop2,
                            false,
                            detailObject.optString("sourceType2")
                        )
                    )
                    beanList.add(
                        BiddingResultTwoBean(
                            detailObject.optInt("cocalId3"),
                            detailObject.optString("cocalName3"),
                            detailObject.optString("weight3"),
                            detailObject.optString("cocalTons3"),
                            detailObject.optString("cocalPrice3"),
                            detailObject.optString("freight3"),
                            prop3,
                            false,
                            detailObject.optString("sourceType3")
                        )
                    )
                }
                4 -> {
                    beanList.add(
                        BiddingResultTwoBean(
                            0,
                            detailObject.optString("cocalName1"),
                            detailObject.optString("weight1"),
                            biddingTons.toString(),
                            detailObject.optString("cocalPrice1"),
                            freight.toString(),
                            prop1,
                            false, "0"
                        )
                    )
                    beanList.add(
                        BiddingResultTwoBean(
                            detailObject.optInt("cocalId2"),
                            detailObject.optString("cocalName2"),
                            detailObject.optString("weight2"),
                            detailObject.optString("cocalTons2"),
                            detailObject.optString("cocalPrice2"),
                            detailObject.optString("freight2"),
                            prop2,
                            false,
                            detailObject.optString("sourceType2")
                        )
                    )
                    beanList.add(
                        BiddingResultTwoBean(
                            detailObject.optInt("cocalId3"),
                            detailObject.optString("cocalName3"),
                            detailObject.optString("weight3"),
                            detailObject.optString("cocalTons3"),
                            detailObject.optString("cocalPrice3"),
                            detailObject.optString("freight3"),
                            prop3,
                            false,
                            detailObject.optString("sourceType3")
                        )
                    )
                    beanList.add(
                        BiddingResultTwoBean(
                            detailObject.optInt("cocalId4"),
                            detailObject.optString("cocalName4"),
                            detailObject.optString("weight4"),
                            detailObject.optString("cocalTons4"),
                            detailObject.optString("cocalPrice4"),
                            detailObject.optString("freight4"),
                            prop4,
                            false,
                            detailObject.optString("sourceType4")
                        )
                    )
                }
                // 5 is the largest count handled, and this branch is the only place prop5 is used.
                5 -> {
                    beanList.add(
                        BiddingResultTwoBean(
                            0,
                            detailObject.optString("cocalName1"),
                            detailObject.optString("weight1"),
                            biddingTons.toString(),
                            detailObject.optString("cocalPrice1"),
                            freight.toString(),
                            prop1,
                            false,
                                "0"
                        )
                    )
                    beanList.add(
                        BiddingResultTwoBean(
                            detailObject.optInt("cocalId2"),
                            detailObject.optString("cocalName2"),
                            detailObject.optString("weight2"),
                            detailObject.optString("cocalTons2"),
                            detailObject.optString("cocalPrice2"),
                            detailObject.optString("freight2"),
                            prop2,
                            false,
                            detailObject.optString("sourceType2")
                        )
                    )
                    beanList.add(
                        BiddingResultTwoBean(
                            detailObject.optInt("cocalId3"),
                            detailObject.optString("cocalName3"),
                            detailObject.optString("weight3"),
                            detailObject.optString("cocalTons3"),
                            detailObject.optString("cocalPrice3"),
                            detailObject.optString("freight3"),
                            prop3,
                            false,
                            detailObject.optString("sourceType3")
                        )
                    )
                    beanList.add(
                        BiddingResultTwoBean(
                            detailObject.optInt("cocalId4"),
                            detailObject.optString("cocalName4"),
                            detailObject.optString("weight4"),
                            detailObject.optString("cocalTons4"),
                            detailObject.optString("cocalPrice4"),
                            detailObject.optString("freight4"),
                            prop4,
                            false,
                            detailObject.optString("sourceType4")
                        )
                    )
                    beanList.add(
                        BiddingResultTwoBean(
                            detailObject.optInt("cocalId5"),
                            detailObject.optString("cocalName5"),
                            detailObject.optString("weight5"),
                            detailObject.optString("cocalTons5"),
                            detailObject.optString("cocalPrice5"),
                            detailObject.optString("freight5"),
                            prop5,
                            false,
                                detailObject.optString("sourceType5")
                        )
                    )
                }
            }



            //底部数据
            val heat = calculationObject.optString("maxBiddingPrice")
            val heatVal = calculationObject.optString("targetHots")
            val price = calculationObject.optString("startPrice")
            val desti = calculationObject.optString("arrtiveStation")
            val total = calculationObject.optString("targetLiufen")
            // Values are passed in the order heat, heatVal, price, desti, total. As a result
            // heatView receives maxBiddingPrice and priceView receives startPrice, and optString
            // yields empty text for any missing key.
            fillResultViews(heat, heatVal, price, desti, total)
        } else {
            ToastUtils.show("抱歉，没有查询到配煤详细数据，请返回重试！")
        }
    }

    /**
     * The operation to show the returned message.
     */
    private fun showMessage(json: JSONObject) {
        // msg is shown as a toast, and optString gives empty text when it is absent.
        val message = json.optString("msg")
        ToastUtils.show(message)
    }

    /**
     * The operation for ui binding
     */
    fun fillResultViews(heat: String, heatVal: String, price: String, desti: String, total: String) {
        binding.heatView.text = heat
        // Target heat and sulfur are wrapped in labels; the other three values are shown as
        // received.
        binding.sulfurView.text = "目标热值：${heatVal}卡"
        binding.priceView.text = price
        binding.destination.text = desti
        binding.totalView.text = "目标硫分：$total"

        // The layout manager and adapter are rebuilt on every call, replacing any previous adapter
        // on the list.
        val linearLayoutManager= LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        binding.list.layoutManager = linearLayoutManager

        val biddingAdapter = BiddingResultTwoAdapter(R.layout.item_bidding_result_two_layout)
        binding.list.adapter=biddingAdapter
        // The adapter receives beanList after showDetail has added every row, so the list shows
        // all rows at once.
        biddingAdapter.setList(beanList)
        biddingAdapter.setOnItemClickListener(this)
        // Only the coal_match_id child view reports child clicks; taps on the rest of the row go
        // to onItemClick.
        biddingAdapter.addChildClickViewIds(R.id.coal_match_id)
        biddingAdapter.setOnItemChildClickListener(object :OnItemChildClickListener{
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                if (view.id==R.id.coal_match_id){
                    // Opens the buy page with the tapped row's id; for row 1 (position 0) that id
                    // is 0.
                    startActivity(
                        Intent(
                            this@BiddingResultTwoActivity,
                            BuyCoalActivity::class.java
                        ).putExtra("id", beanList.get(position).id)
                    )
                }
            }

        })
    }

    /**
     * 展示指标数据弹窗
     */
    fun loadTargetIndicators() {
        // Same stored token as loadBiddingDetail, read again for each request.
        val ts = getSharedPreferences("user_storage", Context.MODE_PRIVATE)?.getString("token", "").toString()
        RetrofitClient.instance.createService(CocalApiService::class.java)
            .getAuctionCoalResult(ts,matchId.toString())
            .compose(RxSchedulers.io_main()) // 自动处理线程调度
            .subscribe(object : ApiObserver<Any>(mContext) {
                override fun onSuccess(response: Any?) {
                    // The response is logged twice, once through Gson and once as formatted JSON
                    // text.
                    LogUtils2.e("返回结果" + Gson().toJson(response))
                    val json = JsonUtils.toJson2(response, true)
                    Log.e("jieguo", "响应体: " + json)
                    // A null conversion result skips parsing, and nothing is shown.
                    if (json != null) {
                        Log.d("jieguo", "网络请求成功 onResponse: " + json)
                        try {
                    val rootObject = JSONObject(json)
                    // getInt throws when "code" is missing; that throw is caught below and only
                    // logged. loadBiddingDetail, by contrast, treats a missing code as 0.
                    if (rootObject.getInt("code") == 0) {
                        PictureThreadUtils.runOnUiThread {
                            showStats(rootObject,this@BiddingResultTwoActivity)
                        }
                    } else {
                        // A non-zero code shows the server's msg as a toast instead of the dialog.
                        PictureThreadUtils.runOnUiThread { ToastUtils.show(rootObject.getString("msg")) }
                    }
                        } catch (e: Exception) {
                            Log.e("jieguo", "JSON 解析错误: " + e.message)
                        }
                    }
                }

                override fun onError(e: Throwable?, code: Int, message: String) {
                    ToastUtils.show(message)
                }
            }
            )
    }

    /**
     * 确认弹窗数据
     * @param json 指标数据的 JSON 对象
     */
    @Throws(JSONException::class)
    private fun showStats(json: JSONObject,activity: BiddingResultTwoActivity) {
        // Indicator values are read from the "data" object of the response.
        val dataObject: JSONObject? = json.optJSONObject("data")
        if (dataObject != null) {
            val heat = dataObject.optString("hots")
            val sulfur = dataObject.optString("liufen")
            // optDouble returns NaN for missing values, so the dialog would show "NaN%". jztzjz
            // defaults to 0.
            val hfjzVal = dataObject.optDouble("hfjz")
            val sfjzVal = dataObject.optDouble("sfjz")
            val hffjzVal = dataObject.optDouble("hffjz")
            val gdtjzVal = dataObject.optDouble("gdtjz")
            val jztzjzVal = dataObject.optInt("jztzjz")
            //展示信息
            showIndicatorDialog(
                activity,
                heat!!,
                sulfur!!,
                hfjzVal,
                sfjzVal,
                hffjzVal,
                gdtjzVal,
                jztzjzVal
            )
        } else {
            // When data is missing, a toast is shown and no dialog opens.
            ToastUtils.show("数据异常，请联系平台客服！")
        }
    }

    /**
     * 展示选中的配煤的目标指标
     * @param heat 煤的热值
     * @param sulfur 煤的硫分
     */
    fun showIndicatorDialog(
        context: Context,
        heat: String,
        sulfur: String,
        hfjz: Double,
        sfjz: Double,
        hffjz: Double,
        gdtjz: Double,
        jztzjz: Int
    ) {
        // A new Dialog is built on each call and is not kept in a field, so each request opens its
        // own dialog.
        val lastDialog = Dialog(context)
        lastDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        lastDialog.setContentView(R.layout.zhibiao_dialog_layout)
        val window = lastDialog.window
        // The transparent window background lets only the layout's own background show.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        lastDialog.setCancelable(true)
        lastDialog.setCanceledOnTouchOutside(true)
        val windowParams: Window? = lastDialog.window
        // Applied after setContentView so the window is sized to the dialog layout instead of the
        // default dialog width.
        windowParams?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Lookups go through the dialog, so these ids must exist in zhibiao_dialog_layout.
        val heatText: TextView = lastDialog.findViewById(R.id.heat_dialog)
        val sulfurText: TextView = lastDialog.findViewById(R.id.sulfur_dialog)
        val hfjzText: TextView = lastDialog.findViewById(R.id.hfjz_text)
        val sfjzText: TextView = lastDialog.findViewById(R.id.sfjz_text)
        val hffjzText: TextView = lastDialog.findViewById(R.id.hffjz_text)
        val gdtjzText: TextView = lastDialog.findViewById(R.id.gdtjz_text)
        val jztzjzText: TextView = lastDialog.findViewById(R.id.jztzjz_text)
        // Heat gets a 大卡 suffix and the four Double values a percent sign; for example, hfjz 12.5
        // becomes "12.5%". jztzjz is shown as a plain integer.
        heatText.setText(heat + "大卡")
        sulfurText.setText(sulfur+"%")
        hfjzText.setText("$hfjz%")
        sfjzText.setText("$sfjz%")
        hffjzText.setText("$hffjz%")
        gdtjzText.setText("$gdtjz%")
        jztzjzText.setText(jztzjz.toString())
        lastDialog.show()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Position 0 is the bidding coal row built from calculation totals, so it only shows a
        // toast.
        if(position==0){
            ToastUtils.show("竞拍煤无法查看详情，请查看系统和自建煤源！")
        }else{
            // isOwner decides the matchType label passed to CoalStorageDataActivity. Only this
            // branch also sends isOwner as the "ownerSize" extra.
            if (beanList.get(position).isOwner) {
                startActivity(
                    Intent(
                        this@BiddingResultTwoActivity,
                        CoalStorageDataActivity::class.java
                    ).putExtra(
                        "title", beanList.get(position).title
                    ).putExtra("id", beanList.get(position).id).putExtra(
                        "matchType", "自建库配煤"
                    ).putExtra("ownerSize", beanList.get(position).isOwner)
                )
            } else {
                // Non-owner rows open the same screen with the "系统配煤" label and without
                // "ownerSize".
                startActivity(
                    Intent(
                        this@BiddingResultTwoActivity,
                        CoalStorageDataActivity::class.java
                    ).putExtra(
                        "title", beanList.get(position).title
                    ).putExtra("id", beanList.get(position).id).putExtra("matchType", "系统配煤")
                )
            }
        }
    }
}
