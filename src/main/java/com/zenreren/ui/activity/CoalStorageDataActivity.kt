/*
 * Shows one coal source's details and its price history chart. initData reads the int "id" extra,
 * always requests the history, and requests details from one of two endpoints chosen by the
 * "matchType" and "ownerSize" extras. Each request carries the token from the "user_storage"
 * preferences. On code 0 the parsed result is posted to the UI thread; otherwise the response's
 * "msg" is toasted. Detail data goes through bindCoalDetail, which fills the views and records
 * filePath for the report button. History data fills xLabels and entries, which createLineData and
 * setupChart put on the chart, and chart selection callbacks swap the data set's value formatter.
 */
package com.zenreren.ui.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.net.CocalApiService
import app.net.RetrofitClient
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.gson.Gson
import com.luck.picture.lib.thread.PictureThreadUtils
import com.zenreren.R
import com.zenreren.ui.bean.CoalChartBean
import com.module.base.app.BaseActivity
import com.module.base.library.picture.ImagePreviewActivity
import app.picture.JsonUtils
import log.LogUtils2
import org.json.JSONObject
import http.ApiObserver
import http.RxSchedulers
import toast.ToastUtils
import app.binding.CoalStorageBinding

class CoalStorageDataActivity: BaseActivity(), OnChartValueSelectedListener {

    /**
     * Built on first access: BindingInflater inflates CoalStorageBinding and calls setContentView
     * with its root. by lazy caches that instance, so every later use in this class reaches the
     * same views.
     */
    private val binding by lazy { BindingInflater(this, CoalStorageBinding::class.java).invoke() }
    /**
     * An empty value means no lab report. bindCoalDetail replaces it only when the response has a
     * non-null filePath value.
     */
    private var filePath = ""

    override fun getLayoutId(): Int = R.layout.activity_coal_storage_layout
    /**
     * Assigned inside createLineData; it stays null until history data arrives, so the selection
     * callbacks skip the formatter swap before the chart has data.
     */
    var lineDataSet: LineDataSet? = null
    private val colors = intArrayOf(
        Color.rgb(137, 230, 81),
        Color.rgb(240, 240, 30),
        Color.rgb(89, 199, 250),
        Color.rgb(250, 104, 104)
    )

    /**
     * Filled from the history response's xAxis; setupChart maps each entry's x index to the label
     * at that index, so the entry at x = 2 is labelled xLabels[2].
     */
    private val xLabels = mutableListOf<String>()
    private val yValues = mutableListOf<String>()
    private var label = ""
    /**
     * A missing "id" extra gives 0. An exact match of matchType to the first literal picks the
     * system endpoint and to the second literal picks the owner endpoint. Any other or absent
     * matchType falls back to "ownerSize": true picks the owner endpoint, false or absent picks
     * the system endpoint. The chart request and the detail request are independent, so either may
     * be bound first.
     */
    override fun initData() {
        val id = intent.getIntExtra("id", 0)
        loadChartData(id)
        if (intent.getStringExtra("matchType") =="系统配煤") {
            loadSystemMatch(id)
        }else if (intent.getStringExtra("matchType") =="自建库配煤查看"){
            loadSelfBuiltMatch(id)
        }else{
            if (intent.getBooleanExtra("ownerSize",false)){
                loadSelfBuiltMatch(id)
            }else{
                loadSystemMatch(id)
            }

        }
    }

    override fun initListeners() {
        binding.imageSee.setOnClickListener {
            // filePath stays empty until a detail response carries a non-null filePath, so a tap
            // before then shows the no-report toast.
            if (filePath == ""){
                ToastUtils.show("该煤源没有上传化验单！")
            }else{
                ImagePreviewActivity.launch(
                    this@CoalStorageDataActivity,
                    "http://files.example:8082/cocal_dec/$filePath"
                )
            }
        }
        binding.mobile1.setOnClickListener {
            // The placeholder is the text bindCoalDetail writes when contact 1 has neither name
            // nor mobile. Any other text is passed to the dialer as the number.
            if (binding.mobile1.text != "请先添加联系人"){
                val phoneNumber = binding.mobile1.text.toString()
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call, so no call permission is needed.
                    data = Uri.parse("tel:$phoneNumber")
                }
                startActivity(intent) // 在Activity中/Fragment中使用startActivity
            }
        }
        // There is no placeholder check here. bindCoalDetail hides this view when contact 2 is
        // empty, so it is normally tapped only with a real number.
        binding.mobile2.setOnClickListener {
            //联系人1
            val phoneNumber = binding.mobile2.text.toString()
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phoneNumber")
            }
            startActivity(intent) // 在Activity中/Fragment中使用startActivity
        }
        binding.mobile3.setOnClickListener {
            //联系人2
            val phoneNumber = binding.mobile3.text.toString()
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phoneNumber")
            }
            startActivity(intent) // 在Activity中/Fragment中使用startActivity
        }
    }

    override fun initViews() {
        // 右侧暂不使用
        binding.topTab.root.setBackgroundColor(
            resources.getColor(R.color.touming_back, theme))
        binding.topTab.backButton.visibility = View.VISIBLE
        // INVISIBLE keeps the right button's space in the bar, so the title's position does not
        // shift.
        binding.topTab.rightButton.visibility = View.INVISIBLE
        binding.topTab.titleText.text = "煤源详情"
        binding.topTab.backButton.setOnClickListener {
            finish()
        }
        // This text shows until setupChart gives the chart its data.
        binding.chart.setNoDataText("暂无数据")
    }

    override fun createRootView(): View {
        return binding.topTab.root
    }
    private fun loadSystemMatch(id:Int){
        val userPreferences = getSharedPreferences("user_storage", MODE_PRIVATE)
        // A missing token gives an empty string, and the request is still sent with it.
        val token = userPreferences?.getString("token", "").toString()
        RetrofitClient.getInstance()
            .create(CocalApiService::class.java)
            .getCocalTemplateInfo(token,id)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<Any>(mContext) {
                override fun onSuccess(data: Any?) {
                    // A null result from toJson2 skips the whole handler, so the screen stays
                    // unchanged with no message.
                    val respJson = JsonUtils.toJson2(data, true)
                    Log.e("jieguo","响应体: $respJson")
                    respJson?.let {
                        Log.d("jieguo", "网络请求成功 onResponse: $it")
                        try {
                            val jsonObject = JSONObject(it)
                            // optJSONObject yields null when "data" is absent or not an object. It
                            // is read before the code check.
                            val objectJson = jsonObject.optJSONObject("data")
                            // getInt throws when "code" is missing or not numeric. The catch below
                            // only logs it, so the user sees nothing.
                            if (jsonObject.getInt("code") == 0) {
                                // View updates are posted through runOnUiThread, because the
                                // observer callback may not run on the main thread.
                                PictureThreadUtils.runOnUiThread {
                                    bindCoalDetail(objectJson, this@CoalStorageDataActivity)
                                }
                            }
                            else{
                                PictureThreadUtils.runOnUiThread {
                                    showErrorMessage(jsonObject)
                                }
                            }


                        } catch (e: Exception) {
                            Log.e("jieguo", "JSON 解析错误: ${e.message}")
                        }
                    }
                }

                private fun showErrorMessage(jsonObject: JSONObject) {
                    val msg = jsonObject.getString("msg")
                    ToastUtils.show(msg)
                }

                // Transport or server failures reported by ApiObserver appear only as a toast of
                // errorMsg.
                override fun onError(cause: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                }
            })
    }

    /**
     * Writes one detail response into the views. A missing numeric key reads as NaN through
     * optDouble and as 0 through optInt. When isBroken equals the literal, the price shows the
     * base and the crushing fee joined by "+", e.g. unitPrice 650 and brokenPrice 20 give
     * "650.0+20.0". The notice also shows fallHots and the fee.
     */
    private fun bindCoalDetail(objectJson: JSONObject, activity: CoalStorageDataActivity) {
        if (objectJson.optString("isBroken") =="是"){
            activity.binding.price.text = objectJson.optDouble("unitPrice").toString()+"+"+objectJson.optDouble("brokenPrice")
            activity.binding.noPrice.text = objectJson.optDouble("bhsUnitPrice").toString()+"+"+objectJson.optDouble("brokenPrice")
            activity.binding.brokenLayout.visibility = android.view.View.VISIBLE
            activity.binding.brokenLayoutText.text = "注：该煤源需要破碎，破碎后热值将自动降低${objectJson.optInt("fallHots")}大卡，含税价包含破碎费${objectJson.optDouble("brokenPrice")}元"
            activity.binding.heat.text = objectJson.optInt("hots").toString()+"大卡"
        }else {
            activity.binding.price.text = objectJson.optDouble("unitPrice").toString()
            activity.binding.noPrice.text = objectJson.optDouble("bhsUnitPrice").toString()
            activity.binding.brokenLayout.visibility = android.view.View.GONE
            activity.binding.heat.text = objectJson.optInt("hots").toString()+"大卡"
        }
        //选填
        if (objectJson.optString("personName1").isNullOrEmpty() && objectJson.optString("mobile1").isNullOrEmpty()) {
            activity.binding.personName1.text = "煤矿联系人:" + objectJson.optString("personName1")
            activity.binding.mobile1.text = "请先添加联系人"
        }else{
            activity.binding.personName1.text = "煤矿联系人:" + objectJson.optString("personName1")
            activity.binding.mobile1.text = objectJson.optString("mobile1")
        }
        // Contacts 2 and 3 are hidden with GONE only when both their name and mobile are empty.
        // Otherwise their name is prefixed with the contact label and the mobile is shown as
        // given.
        if (objectJson.optString("personName2").isNullOrEmpty() && objectJson.optString("mobile2").isNullOrEmpty()) {
            activity.binding.personName2Layout.visibility = android.view.View.GONE
            activity.binding.personName2.visibility = android.view.View.GONE
            activity.binding.mobile2.visibility = android.view.View.GONE

        }else {
            activity.binding.personName2.text = "提煤联系人1:" + objectJson.optString("personName2")
            activity.binding.mobile2.text = objectJson.optString("mobile2")
        }
        if (objectJson.optString("personName3").isNullOrEmpty() && objectJson.optString("mobile3").isNullOrEmpty()) {
            activity.binding.personName3Layout.visibility = android.view.View.GONE
            activity.binding.personName3.visibility = android.view.View.GONE
            activity.binding.mobile3.visibility = android.view.View.GONE
        }else {
            activity.binding.personName3.text = "提煤联系人2:" + objectJson.optString("personName3")
            activity.binding.mobile3.text = objectJson.optString("mobile3")
        }
        // optInt truncates a decimal stock, so 12.8 displays as "12(吨)".
        activity.binding.total.text = objectJson.optInt("stock").toString()+"(吨)"
        activity.binding.sulfur.text = objectJson.optDouble("liufen").toString()+"%"
        activity.binding.titleName.text = objectJson.optString("cocalName")
        // A missing or non-numeric score gives NaN from optDouble. It is shown as "0.0%" rather
        // than "NaN%". A value of 3.5 shows as "3.5%".
        if (objectJson.optDouble("sdjhScore").isNaN()){
            activity.binding.sdjhfText.text = "0.0%"
        }else{
            activity.binding.sdjhfText.text = objectJson.optDouble("sdjhScore").toString()+"%"
        }
        if (objectJson.optDouble("quanshui").isNaN()){
            activity.binding.quanshuiText.text = "0.0%"
        }else{
            activity.binding.quanshuiText.text = objectJson.optDouble("quanshui").toString()+"%"
        }
        if (objectJson.optDouble("kqgzjhfScore").isNaN()){
            activity.binding.kqgzjhffText.text = "0.0%"
        }else{
            activity.binding.kqgzjhffText.text = objectJson.optDouble("kqgzjhfScore").toString()+"%"
        }
        if (objectJson.optDouble("kqgzjgdt").isNaN()){
            activity.binding.kqgzjgdtText.text = "0.0%"
        }else{
            activity.binding.kqgzjgdtText.text = objectJson.optDouble("kqgzjgdt").toString()+"%"
        }
        // An empty or missing jztz is shown as "0".
        if (objectJson.optString("jztz").isNullOrEmpty()){
            activity.binding.jztzText.text = "0"
        }else{
            activity.binding.jztzText.text = objectJson.optString("jztz")
        }
        // isNull is true when the key is absent or JSON null. In that case filePath keeps its
        // earlier value.
        if (!objectJson.isNull("filePath")){
            // opt(...).toString() also accepts a non-string value, turning a number into its text
            // before the image button appends it to the preview URL.
            filePath = objectJson.opt("filePath").toString()
        }

    }

    /**
     * Works like loadSystemMatch but calls getCocalTemplateOwnerInfo, and it also logs the raw
     * data through Gson before parsing.
     */
    private fun loadSelfBuiltMatch(id:Int){
        val userPreferences = getSharedPreferences("user_storage", MODE_PRIVATE)
        val token = userPreferences?.getString("token", "").toString()
        RetrofitClient.getInstance()
            .create(CocalApiService::class.java)
            .getCocalTemplateOwnerInfo(token,id)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<Any>(mContext) {
                override fun onSuccess(data: Any?) {
                    LogUtils2.info("返回结果"+Gson().toJson(data))
                    val respJson = JsonUtils.toJson2(data, true)
                    Log.e("jieguo","响应体: $respJson")
                    respJson?.let {
                        Log.d("jieguo", "网络请求成功 onResponse: $it")
                        try {
                            val jsonObject = JSONObject(it)
                            val objectJson = jsonObject.optJSONObject("data")
                            if (jsonObject.getInt("code") == 0) {
                                PictureThreadUtils.runOnUiThread {
                                    bindCoalDetail(objectJson, this@CoalStorageDataActivity)
                                }
                            }
                            else{
                                PictureThreadUtils.runOnUiThread {
                                    showErrorMessage(jsonObject)
                                }
                            }


                        } catch (e: Exception) {
                            Log.e("jieguo", "JSON 解析错误: ${e.message}")
                        }
                    }
                }

                private fun showErrorMessage(jsonObject: org.json.JSONObject) {
                    val msg = jsonObject.getString("msg")
                    ToastUtils.show(msg)
                }

                override fun onError(cause: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                }
            })
    }
    /**
     * Parses the response twice: a JSONObject for "code" and Gson into CoalChartBean for the axes.
     * Both parses happen before the code check, so a body that fails either parse only reaches the
     * catch log.
     */
    private fun loadChartData(id:Int) {
        val userPreferences = getSharedPreferences("user_storage", MODE_PRIVATE)
        val token = userPreferences?.getString("token", "").toString()
        RetrofitClient.getInstance()
            .create(CocalApiService::class.java)
            .getCocalTemplateHisInfo(token,id)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<Any>(mContext) {
            override fun onSuccess(data: Any?) {
                val respJson = JsonUtils.toJson2(data, true)
                Log.e("jieguo","响应体: $respJson")
                respJson?.let {
                    Log.d("jieguo", "网络请求成功 onResponse: $it")
                    try {
                        val jsonObject = JSONObject(it)
                        val coalChartBean = Gson().fromJson(respJson, CoalChartBean::class.java)
                        if (jsonObject.getInt("code") == 0) {
                                PictureThreadUtils.runOnUiThread {
                                    // Labels are appended to xLabels in response order, so label i
                                    // pairs with the entry at x = i that createLineData builds
                                    // from yAxis[i].
                                    coalChartBean.xAxis.forEachIndexed { index, data ->
                                        xLabels.add(data)
                                    }
                                    // Each yAxis string must parse as a float, since it becomes an
                                    // entry's y value.
                                    val lineData = createLineData(coalChartBean.yAxis)
                                    setupChart(xLabels, binding.chart,lineData)

                                }
                        }
                        else{
                            PictureThreadUtils.runOnUiThread {
                                showErrorMessage(jsonObject)
                            }
                        }


                    } catch (e: Exception) {
                        Log.e("jieguo", "JSON 解析错误: ${e.message}")
                    }
                }
            }

            override fun onError(cause: Throwable?, code: Int, errorMsg: String) {
                ToastUtils.show(errorMsg)
            }

            private fun showErrorMessage(jsonObject: JSONObject) {
                val msg = jsonObject.getString("msg")
                ToastUtils.show(msg)
            }
        })
    }


    /**
     * Rebuilds entries with x = index and y = the parsed value. For example, ["610", "620.5"]
     * gives (0, 610) and (1, 620.5). The single data set is stored in lineDataSet for the
     * selection callbacks. Its formatter labels only the point whose x equals the last entry's x,
     * so only the newest value is printed.
     */
    fun createLineData(yAxis: List<String>): LineData {
        val dataSets = mutableListOf<ILineDataSet>()
        // entries is shared with every formatter, so clearing it before filling keeps exactly one
        // point per yAxis value.
        this.entries.clear()
        for (i in yAxis.indices) {
            this.entries.add(Entry(i.toFloat(), yAxis[i].toFloat()))
        }
        val tf = ResourcesCompat.getFont(this, R.font.pingfang_blod)
        val dataSet  = LineDataSet(this.entries, "价格").apply {
            lineDataSet = this
            valueTypeface = tf
            valueTextSize = 12f
            valueTextColor = Color.parseColor("#35FFF4")
            lineWidth = 1f
            setCircleRadius(3f)
            color = resources.getColor(R.color.line_color2, theme)
            setCircleColor(resources.getColor(R.color.line_color2, theme))
            setCircleHoleColor(resources.getColor(R.color.theme_color2, theme))
            setDrawFilled(true)
            fillDrawable = ContextCompat.getDrawable(this@CoalStorageDataActivity, R.drawable.fade_background_blue)
            mode = LineDataSet.Mode.CUBIC_BEZIER
            // The low intensity of 0.1 keeps the curve close to straight segments between points.
            setCubicIntensity(0.1f)
            valueFormatter = object : ValueFormatter() {
                override fun getPointLabel(entry: Entry?): String {
                    // entries is read when each label is drawn, not when the formatter is made, so
                    // it always refers to the current last point.
                    return if (entry?.x == this@CoalStorageDataActivity.entries.last().x) {
                        entry?.y.toString()
                    } else {
                        ""
                    }
                }
            }

        }
        dataSets.add(dataSet)
        val lineData = LineData(dataSets)
        return lineData
    }
    /**
     * Clearing a selection restores the last-point-only labels, and invalidate redraws the chart
     * with them.
     */
    override fun onNothingSelected() {
        // 处理没有选中任何数据点的情况
        lineDataSet?.let {
            it.valueFormatter = object : ValueFormatter() {
                override fun getPointLabel(entry: Entry?): String {
                    return if (entry?.x== entries.last().x) {
                        entry?.y.toString()
                    } else {
                        ""
                    }
                }
            }
        }
        binding.chart.invalidate()
    }
    /**
     * Owned by createLineData. Both formatter kinds read last() from it at draw time to find the
     * newest point.
     */
    val entries = ArrayList<Entry>()
    /**
     * The log's "Value" is the entry's y and its "xIndex" is the entry's x.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // 获取选中点的X值和Y值
        val xValue = e!!.y
        val yValue = e.x
        val datasetIndex = h!!.dataSetIndex

        Log.i("VAL SELECTED", "Value: $xValue, xIndex: $yValue, DataSet index: $datasetIndex")

        // 限制选中的范围在0-6之间
        if (e.x.toInt() in 0..6) {
            lineDataSet?.let {
                // From now on the tapped point and the last point both show their values.
                it.valueFormatter = PointLabelFormatter(e,this)
            }
            binding.chart.invalidate()
        }
    }


    /**
     * Sets this activity as the selection listener, which drives onValueSelected and
     * onNothingSelected. IndexAxisValueFormatter maps each x position to xLabels at that index.
     * The legend is disabled, so its alignment settings have no visible effect. The data is then
     * set with a one-second X animation.
     */
    private fun setupChart(xLabels: List<String>, lineChart: LineChart,lineData: LineData) {
        val xAxisFormatter = IndexAxisValueFormatter(xLabels.toTypedArray())
        // 设置点击事件监听器
        lineChart.setOnChartValueSelectedListener(this)
        lineChart.setDrawGridBackground(false)

        // 设置底部偏移，使X标签完全显示
        lineChart.extraBottomOffset = 10f
        lineChart.extraLeftOffset = 0f
        lineChart.extraRightOffset = 0f

        // 设置图表填充整个容器
        lineChart.fitScreen()

        // 关闭图表标签
        lineChart.description.isEnabled = false

        // 禁用左右边缘标签的绘制
        lineChart.setDrawBorders(false)
        //启用左边Y轴
        lineChart.axisLeft.isEnabled = true
        // The left axis steps its labels by at least 1 unit, so small price ranges do not repeat
        // rounded labels.
        lineChart.axisLeft.granularity = 1f
        //禁用右边标签的绘制
        lineChart.axisRight.isEnabled = false
        // 设置X轴
        val tf1  = ResourcesCompat.getFont(this, R.font.pingfang_heavy)
        lineChart.xAxis.apply {
            typeface = tf1
            textColor = Color.WHITE
            textSize = 10f
            position = XAxis.XAxisPosition.BOTTOM
            labelRotationAngle = 0f
            setDrawAxisLine(false)
            setDrawGridLines(false)
            // X labels land only on whole numbers, which are the entry indices that
            // IndexAxisValueFormatter can map to xLabels.
            granularity = 1f  // 只显示X轴真实值
            this.valueFormatter = xAxisFormatter
            setCenterAxisLabels(false)
        }

        // 设置Y轴
        lineChart.axisLeft.apply {
            typeface = tf1
            textColor = Color.WHITE
            textSize = 10f
            setDrawGridLines(true)  // 显示Y轴网格线
            gridColor = Color.parseColor("#4C6D96")
        }

        // 关闭图例
        val legend: Legend = lineChart.getLegend()
        legend.setEnabled(false)

        // 设置图例
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)

        lineChart.animateX(1000)

        // 设置数据
        lineChart.setData(lineData)

        // 刷新图表
        lineChart.invalidate()
    }


}
