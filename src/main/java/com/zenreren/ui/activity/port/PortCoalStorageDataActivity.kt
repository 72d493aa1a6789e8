/*
 * Shows the detail screen for one coal source, chosen by the "id" intent extra. One request loads
 * price history into an MPAndroidChart line chart, and one of two detail requests fills the price,
 * contact, quality and file-path views. Every request reads the token from the "user_storage"
 * preferences and passes through RxSchedulers.ioMain. On a response code of 0 it posts view
 * updates through PictureThreadUtils.runOnUiThread; any other code toasts the "msg" field.
 * createLineData fills the shared entries list and lineDataSet, setupChart attaches them and
 * registers this activity for taps, and the selection callbacks swap the value formatter.
 * cocalFilePath is written by the detail loaders and read by the image-preview click handler.
 */
package com.zenreren.ui.activity.port

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.binding.PortCoalStorageBinding
import app.net.CocalApiService
import app.net.RetrofitClient
import app.picture.JsonUtils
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
import log.LogUtils2
import org.json.JSONObject
import http.ApiObserver
import http.RxSchedulers
import toast.ToastUtils

/**
 * Implements OnChartValueSelectedListener so that setupChart can pass this activity to the chart
 * as its selection listener.
 */
class PortCoalStorageDataActivity : BaseActivity(), OnChartValueSelectedListener {
    // 首次访问时加载布局并设为内容视图
    val binding: PortCoalStorageBinding by lazy {
        // setContentView runs as a side effect of the first read of binding, so whichever override
        // touches binding first also decides when the layout is attached.
        PortCoalStorageBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    /**
     * File name appended to the preview path in initListeners; it stays empty until a detail
     * response carries a filePath key, and the click handler treats empty as nothing to preview.
     */
    var cocalFilePath = ""
    private val chartColors = intArrayOf(
        Color.rgb(137, 230, 81),
        Color.rgb(240, 240, 30),
        Color.rgb(89, 199, 250),
        Color.rgb(250, 104, 104)
    )

    override fun getLayoutId(): Int =
        R.layout.activity_port_coal_storage_layout

    /**
     * Reading binding here forces the lazy block, so the layout is inflated and set as content by
     * the time the root view is returned.
     */
    override fun createRootView(): View
        = binding.layoutTopTab.itemView

    override fun initData() {
        // A missing "id" extra falls back to 0, and the requests are still sent with that id.
        val fromIntent = intent.getIntExtra("id", 0)
        // The chart request is started regardless of the detail branch below; the two responses
        // write to different views, so they may arrive in either order.
        loadChartData(fromIntent)
        // matchType picks the detail endpoint: the first literal selects loadSystemCoalDetail and
        // the second selects loadCoalDetail; any other or missing value falls through to the
        // ownerSize flag.
        if (intent.getStringExtra("matchType") == "系统配煤") {
            loadSystemCoalDetail(fromIntent)
        } else if (intent.getStringExtra("matchType") == "自建库配煤查看") {
            loadCoalDetail(fromIntent)
        } else {
            //获取所有人
            val ownerSize = intent.getBooleanExtra("ownerSize", false)
            // ownerSize defaults to false, so when the extra is absent the system detail is
            // loaded.
            if (ownerSize) {
                loadCoalDetail(fromIntent)
            } else {
                loadSystemCoalDetail(fromIntent)
            }
        }
    }

    override fun initViews() {
        //切换状态栏背景颜色
        binding.layoutTopTab.itemView.setBackgroundColor(resources.getColor(R.color.touming_back, theme))
        binding.layoutTopTab.leftBack.visibility = View.VISIBLE
        // INVISIBLE, unlike GONE, keeps the right layout's space in the top bar.
        binding.layoutTopTab.rightLayout.visibility = View.INVISIBLE
        // 设置标题文本
        binding.layoutTopTab.title.text = "煤源详情"

        binding.layoutTopTab.leftBack.setOnClickListener { view: View? -> finish() }

        // MPAndroidChart shows this text until setupChart assigns LineData to the chart.
        binding.chart.setNoDataText("暂无数据")
    }

    override fun initListeners() {
        // An empty cocalFilePath means no detail response has supplied a filePath yet, so a tap
        // before the detail loads also ends in the toast.
        binding.imageSee.setOnClickListener { view: View? ->
            if (cocalFilePath == "") {
                ToastUtils.show("该煤源没有上传化验单！")
                return@setOnClickListener
            } else {
                // The preview path is the fixed server prefix followed by cocalFilePath; for
                // example a filePath of a.jpg becomes the last path segment.
                ImagePreviewActivity.launch(
                    this@PortCoalStorageDataActivity,
                    "http://www.coal-app.example:8082/cocal_dec/${cocalFilePath}"
                )
            }
        }
        // Skips dialing while mobile1 holds the placeholder that the detail loaders write when
        // both personName1 and mobile1 are empty. ACTION_DIAL only opens the dialer with the
        // number filled in and places no call.
        binding.mobile1.setOnClickListener { view: View? ->
            if (binding.mobile1.text != "请先添加联系人") {
                val mobile1 = binding.mobile1.text.toString()
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$mobile1")
                startActivity(intent)
            }
        }
        // mobile2 has no placeholder check; the loaders hide this view instead when both of its
        // contact fields are empty.
        binding.mobile2.setOnClickListener { view: View? ->
            val mobile2 = binding.mobile2.text.toString()
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$mobile2")
            startActivity(intent)
        }
        // Same as mobile2: the loaders set the number text or hide the view.
        binding.mobile3.setOnClickListener { view: View? ->
            val mobile3 = binding.mobile3.text.toString()
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$mobile3")
            startActivity(intent)
        }
    }

    /**
     * Labels for the x axis, appended by the chart loader and handed to IndexAxisValueFormatter,
     * so label i sits under the entry whose x is i.
     */
    private val xLabels: MutableList<String> = ArrayList()
    private val yLabels: MutableList<String> = ArrayList()
    private var cachedText = ""

    /**
     * Requests the price history for cocalId and builds the chart from its xAxis labels and yAxis
     * values.
     */
    private fun loadChartData(cocalId: Int) {
        val sharedPreferences = getSharedPreferences("user_storage", MODE_PRIVATE)
        // When no token is stored, the empty-string default is sent.
        val token = sharedPreferences?.getString("token", "").toString()
        RetrofitClient.getLazyHolder().createService(CocalApiService::class.java)
            .getCocalTemplateHisInfo(token, cocalId)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : ApiObserver<Any>(mContext) {
                public override fun onSuccess(o: Any?) {
                    // The untyped response is turned into a string by JsonUtils.toJson2 and then
                    // parsed twice: once as a JSONObject for code and msg, and once by Gson into
                    // CoalChartBean for the axes.
                    val s = JsonUtils.toJson2(o, true)
                    Log.e("jieguo", "响应体: $s")
                    // A null string skips all handling, so neither the chart nor a toast appears.
                    s?.let {
                        Log.d("jieguo", "网络请求成功 onResponse: $s")
                        try {
                            val jsonObject = JSONObject(s)
                            // The Gson parse runs before the code check, so a body Gson cannot map
                            // throws into the catch even when code is non-zero.
                            val data: CoalChartBean = Gson().fromJson(s, CoalChartBean::class.java)
                            if (jsonObject.getInt("code") == 0) {
                                PictureThreadUtils.runOnUiThread(object : Runnable {
                                    override fun run() {
                                        // Labels are appended rather than replaced, so each
                                        // successful response adds data.xAxis after whatever
                                        // xLabels already holds.
                                        for (i in 0 until data.xAxis.size) {
                                            xLabels.add(data.xAxis[i])
                                        }
                                        // The yAxis strings become the point values. For example,
                                        // xAxis of five names and yAxis of five numbers give
                                        // points x = 0..4, each under its own label.
                                        setupChart(
                                            xLabels,
                                            binding.chart,
                                            createLineData(
                                                data.yAxis
                                            )
                                        )
                                    }
                                })
                            } else {
                                PictureThreadUtils.runOnUiThread(object : Runnable {
                                    override fun run() {
                                        // A non-zero code shows the server's msg field as a toast.
                                        ToastUtils.show(jsonObject.getString("msg"))
                                    }
                                })
                            }
                        } catch (e: Exception) {
                            // Failures from JSONObject, getInt or Gson are only logged, and the
                            // user sees no message.
                            Log.e("jieguo", "JSON 解析错误: " + e.message)
                        }
                    }
                }

                override fun onError(
                    d: Throwable?,
                    errCode: Int,
                    errMessage: String
                ) {
                    // Errors reported by ApiObserver are shown as a toast of errMessage.
                    ToastUtils.show(errMessage)
                }
            })
    }

    /**
     * The single data set built by createLineData. It is null until chart data arrives, and while
     * it is null the selection callbacks skip the formatter swap.
     */
    var lineDataSet: LineDataSet? = null
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // e and h are force-unwrapped, so this assumes the chart always passes both on a
        // selection.
        Log.i(
            "VAL SELECTED",
            "Value: " + e!!.y + ", xIndex: " + e.getX() + ", DataSet index: " + h!!.dataSetIndex
        )
        // Only x indices 0 through 6 get the highlight formatter; a tap at x = 7 or beyond is
        // logged, and the previous labels stay.
        if (e.getX().toInt() >= 0 && e.getX().toInt() < 7) {
            // A fresh formatter that remembers the tapped entry replaces the old one, so at most
            // the tapped point and the last point carry labels.
            lineDataSet?.setValueFormatter(HighlightValueFormatter(e))
            // invalidate redraws the chart so the new labels show at once.
            binding.chart.invalidate()
        }
    }

    override fun onNothingSelected() {
        // Restores the same last-point-only labelling that createLineData installs when the data
        // is first built.
        lineDataSet?.setValueFormatter(object : ValueFormatter() {
            override fun getPointLabel(entry: Entry?): String {
                // The match is on x alone, and entries.last() is read at draw time, so it reflects
                // the list as most recently filled.
                return if (entry?.x == entries.last().x) {
                    entry.y.toString() // Display value of last data point
                } else {
                    "" // Don't display value for other data points
                }
            }
        })
        binding.chart.invalidate()
    }

    /**
     * Despite the parameter name, this receives the yAxis strings. Each string is parsed with
     * toFloat and placed at x equal to its index: ["820", "835.5"] gives Entry(0, 820) and
     * Entry(1, 835.5).
     */
    private fun createLineData(xValues: List<String>): LineData {
        val dataSets = ArrayList<ILineDataSet>()
        // entries is cleared and refilled in place, so every formatter that reads entries.last()
        // sees the new data.
        entries.clear()
        val tf1 = ResourcesCompat.getFont(this, R.font.pingfang_blod)

        for (x in xValues.indices) {
            // A string toFloat cannot parse throws NumberFormatException here.
            entries.add(Entry(x.toFloat(), xValues[x].toFloat()))
        }
        lineDataSet = LineDataSet(entries, "价格").apply {
            valueTypeface = tf1
            valueTextSize = 12f
            // Labels, when drawn, use this fixed cyan text colour and the bold font loaded above.
            valueTextColor = Color.parseColor("#35FFF4")
            lineWidth = 1f
            circleRadius = 3f
            this.color = resources.getColor(R.color.line_color2, theme)
            this.circleColor = resources.getColor(R.color.line_color2, theme)
            this.circleHoleColor = resources.getColor(R.color.theme_color2, theme)
            // The area under the line is filled with the fade drawable rather than a flat colour.
            this.setDrawFilled(true)
            val drawable: Drawable? = ContextCompat.getDrawable(this@PortCoalStorageDataActivity, R.drawable.fade_background_blue)
            this.fillDrawable = drawable
            // CUBIC_BEZIER with an intensity of 0.1 draws a lightly smoothed curve through the
            // points.
            mode = LineDataSet.Mode.CUBIC_BEZIER
            cubicIntensity = 0.1f
            // Initial labelling: only the point whose x equals the last entry's x is labelled, so
            // with five points only x = 4 shows its y value.
            this.valueFormatter = object : ValueFormatter() {
                override fun getPointLabel(entry: Entry?): String {
                    return if (entry?.x == entries.last().x) {
                        entry.y.toString() // Display value of last data point
                    } else {
                        "" // Don't display value for other data points
                    }
                }
            }
        }
        lineDataSet?.let {
            dataSets.add(it)
        }
        // The returned LineData holds exactly one data set, which is why DataSet index 0 is the
        // only one that appears on selection.
        return LineData(dataSets)
    }

    /**
     * Installed on tap. It keeps the tapped entry and labels that point and the last point.
     */
    private inner class HighlightValueFormatter(private val entry: Entry) : ValueFormatter() {
        override fun getPointLabel(entry: Entry?): String {
            // The match is on x only; with one data set and one entry per x, this singles out the
            // tapped point. Float.toString prints 835.5f as 835.5.
            return if (entry?.x == this.entry.x) {
                entry.y.toString() // 显示高亮数据点的 Y 值
            } else if (entry?.x == entries.last().x) {
                entry.y.toString() // Display value of last data point
            } else {
                "" // 其他数据点不显示值
            }
        }
    }

    /**
     * Fills the detail views from getCocalTemplateOwnerInfo. Its success handling reads the same
     * keys into the same views as loadSystemCoalDetail, so changes to the view logic belong in
     * both.
     */
    private fun loadCoalDetail(cocalId: Int) {
        val sharedPreferences = getSharedPreferences("user_storage", MODE_PRIVATE)
        val token = sharedPreferences?.getString("token", "").toString()
        RetrofitClient.getLazyHolder().createService(CocalApiService::class.java)
            .getCocalTemplateOwnerInfo(token, cocalId)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : ApiObserver<Any>(mContext) {
                public override fun onSuccess(o: Any?) {
                    // Only this loader also logs the raw response object serialised by Gson.
                    LogUtils2.debug("返回结果" + Gson().toJson(o))
                    val s = JsonUtils.toJson2(o, true)
                    Log.e("jieguo", "响应体: $s")
                    s?.let {
                        Log.d("jieguo", "网络请求成功 onResponse: $s")
                        try {
                            val jsonObject = JSONObject(s)
                            // optJSONObject returns null when "data" is absent or is not an
                            // object.
                            val data = jsonObject.optJSONObject("data")
                            if (jsonObject.getInt("code") == 0) {
                                PictureThreadUtils.runOnUiThread(object : Runnable {
                                    override fun run() {
                                        // When isBroken equals the literal "是", both prices show
                                        // as base plus brokenPrice, brokenLayout is shown, and its
                                        // note includes fallHots and brokenPrice. For example,
                                        // unitPrice 800 and brokenPrice 15 display as
                                        // "800.0+15.0".
                                        if (data.optString("isBroken") == "是") {
                                            binding.price.text =
                                                data.optDouble("unitPrice")
                                                    .toString() + "+" + data.optDouble(
                                                    "brokenPrice"
                                                )
                                            binding.noPrice.text =
                                                data.optDouble("bhsUnitPrice")
                                                    .toString() + "+" + data.optDouble(
                                                    "brokenPrice"
                                                )
                                            binding.brokenLayout.visibility = View.VISIBLE
                                            binding.brokenLayoutText.text =
                                                "注：该煤源需要破碎，破碎后热值将自动降低" + data.optInt("fallHots") + "大卡，含税价包含破碎费" + data.optDouble(
                                                    "brokenPrice"
                                                ).toString() + "元"
                                            // optInt gives 0 when hots is missing, which shows as
                                            // 0 followed by the unit.
                                            binding.heat.text =
                                                data.optInt("hots").toString() + "大卡"
                                        } else {
                                            // Without that flag only the base prices show;
                                            // optDouble yields NaN for a missing key, which prints
                                            // as "NaN".
                                            binding.price.text =
                                                data.optDouble("unitPrice").toString()
                                            binding.noPrice.text =
                                                data.optDouble("bhsUnitPrice").toString()
                                            binding.brokenLayout.visibility = View.GONE
                                            binding.heat.text =
                                                data.optInt("hots").toString() + "大卡"
                                        }
                                        // When personName1 and mobile1 are both empty, mobile1
                                        // gets the placeholder that its click handler checks
                                        // before dialing; the name line still shows its prefix.
                                        if (data.optString("personName1").isEmpty() && data.optString(
                                                "mobile1"
                                            ).isEmpty()
                                        ) {
                                            binding.personName1.text =
                                                "煤矿联系人:" + data.optString("personName1")
                                            binding.mobile1.text = "请先添加联系人"
                                        } else {
                                            binding.personName1.text =
                                                "煤矿联系人:" + data.optString("personName1")
                                            binding.mobile1.text = data.optString("mobile1")
                                        }
                                        // The second and third contact rows are set to GONE when
                                        // both of their fields are empty and are filled otherwise;
                                        // nothing here sets them back to visible.
                                        if (data.optString("personName2").isEmpty() && data.optString(
                                                "mobile2"
                                            ).isEmpty()
                                        ) {
                                            binding.personName2Layout.visibility = View.GONE
                                            binding.personName2.visibility = View.GONE
                                            binding.mobile2.visibility = View.GONE
                                        } else {
                                            binding.personName2.text =
                                                "提煤联系人1:" + data.optString("personName2")
                                            binding.mobile2.text = data.optString("mobile2")
                                        }
                                        if (data.optString("personName3").isEmpty() && data.optString(
                                                "mobile3"
                                            ).isEmpty()
                                        ) {
                                            binding.personName3Layout.visibility = View.GONE
                                            binding.personName3.visibility = View.GONE
                                            binding.mobile3.visibility = View.GONE
                                        } else {
                                            binding.personName3.text =
                                                "提煤联系人2:" + data.optString("personName3")
                                            binding.mobile3.text = data.optString("mobile3")
                                        }
                                        binding.companyName.text = data.optString("companyName")
                                        binding.addPhone.text =
                                            data.optString("addUserPhone")
                                        // optInt gives 0 for a missing stock, shown as 0 followed
                                        // by the tonnage unit.
                                        binding.total.text =
                                            data.optInt("stock").toString() + "(吨)"
                                        binding.sulfur.text =
                                            data.optDouble("liufen").toString() + "%"
                                        binding.titleName.text = data.optString("cocalName")
                                        // optDouble returns NaN for a missing or non-numeric
                                        // value, and NaN is shown as "0.0%". A missing sdjhScore
                                        // displays 0.0%, while 1.2 displays 1.2%.
                                        if (data.optDouble("sdjhScore").isNaN()) {
                                            binding.sdjhfText.text = "0.0%"
                                        } else {
                                            binding.sdjhfText.text =
                                                data.optDouble("sdjhScore").toString() + "%"
                                        }
                                        // Same NaN rule for quanshui.
                                        if (data.optDouble("quanshui").isNaN()) {
                                            binding.quanshuiText.text = "0.0%"
                                        } else {
                                            binding.quanshuiText.text =
                                                data.optDouble("quanshui").toString() + "%"
                                        }
                                        // Same NaN rule for kqgzjhfScore.
                                        if (data.optDouble("kqgzjhfScore").isNaN()) {
                                            binding.kqgzjhffText.text = "0.0%"
                                        } else {
                                            binding.kqgzjhffText.text =
                                                data.optDouble("kqgzjhfScore").toString() + "%"
                                        }
                                        // Same NaN rule for kqgzjgdt.
                                        if (data.optDouble("kqgzjgdt").isNaN()) {
                                            binding.kqgzjgdtText.text = "0.0%"
                                        } else {
                                            binding.kqgzjgdtText.text =
                                                data.optDouble("kqgzjgdt").toString() + "%"
                                        }
                                        // A missing or empty jztz shows "0".
                                        if (data.optString("jztz").isEmpty()) {
                                            binding.jztzText.text = "0"
                                        } else {
                                            binding.jztzText.text = data.optString("jztz")
                                        }
                                        // cocalFilePath changes only when a filePath key is
                                        // present; otherwise it keeps its previous value, which is
                                        // empty on the first load.
                                        if (data.opt("filePath") != null) {
                                            cocalFilePath = data.opt("filePath").toString()
                                        }
                                    }
                                })
                            } else {
                                PictureThreadUtils.runOnUiThread(object : Runnable {
                                    override fun run() {
                                        // A non-zero code shows the server's msg field as a toast.
                                        ToastUtils.show(jsonObject.getString("msg"))
                                    }
                                })
                            }
                        } catch (e: Exception) {
                            // Parse failures are only logged here.
                            Log.e("jieguo", "JSON 解析错误: " + e.message)
                        }
                    }
                }

                override fun onError(
                    d: Throwable?,
                    errCode: Int,
                    errMessage: String
                ) {
                    // Errors reported by ApiObserver surface as a toast of errMessage.
                    ToastUtils.show(errMessage)
                }
            })
    }

    /**
     * Points of the single line, filled by createLineData; every value formatter reads its last
     * element to find the last point.
     */
    private val entries = ArrayList<Entry>()

    /**
     * Styles the chart and attaches the data; it is called from the chart loader's UI runnable
     * once labels and data are ready.
     */
    private fun setupChart(
        xLabels: List<String>,
        lineChart: LineChart,
        data: LineData
    ) {
        val tf1 = ResourcesCompat.getFont(this, R.font.pingfang_heavy)
        // IndexAxisValueFormatter maps an x value i to xLabels[i], and an x with no label at that
        // index gets no text.
        val formatter = IndexAxisValueFormatter(xLabels.toTypedArray())
        // This registration routes taps to onValueSelected and clears to onNothingSelected.
        lineChart.setOnChartValueSelectedListener(this)
        lineChart.setDrawGridBackground(false)
        lineChart.setExtraBottomOffset(10f) // Adjust as needed
        lineChart.setExtraLeftOffset(0f) // Adjust as needed
        lineChart.setExtraRightOffset(0f) // Adjust as needed
        // fitScreen resets any zoom or pan before the new data is drawn.
        lineChart.fitScreen()
        lineChart.description.isEnabled = false
        lineChart.setDrawBorders(false)
        lineChart.axisLeft.isEnabled = true
        // A granularity of 1 keeps the y-axis label steps at least one unit apart.
        lineChart.axisLeft.setGranularity(1f)
        lineChart.axisRight.isEnabled = false
        lineChart.xAxis.apply {
            typeface = tf1
            textColor = Color.WHITE
            textSize = 10f
            position = XAxis.XAxisPosition.BOTTOM
            labelRotationAngle = 0f
            setDrawAxisLine(false)
            setDrawGridLines(false)
            // A granularity of 1 with the index formatter gives at most one label per whole-number
            // x, matching one label per entry.
            granularity = 1f
            valueFormatter = formatter
            setCenterAxisLabels(false)
        }
        lineChart.axisLeft.apply {
            typeface = tf1
            textColor = Color.WHITE
            textSize = 10f
            setDrawGridLines(true)
            gridColor = Color.parseColor("#4C6D96") // 设置网格线颜色
        }
        lineChart.legend.apply {
            // While the legend is disabled, the alignment and orientation settings below do not
            // show.
            isEnabled = false // 隐藏图例键
            verticalAlignment = Legend.LegendVerticalAlignment.TOP
            horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
            orientation = Legend.LegendOrientation.HORIZONTAL
            setDrawInside(false)
        }

        // The one-second horizontal reveal is started, then the data is assigned and invalidate
        // draws it.
        lineChart.animateX(1000)
        lineChart.data = data
        lineChart.invalidate()
    }

    /**
     * 获取系统推荐详情
     */
    private fun loadSystemCoalDetail(cocalId: Int) {
        // Uses the same token lookup and request pattern as loadChartData, but calls
        // getCocalTemplateInfo.
        val sharedPreferences = getSharedPreferences("user_storage", MODE_PRIVATE)
        val token = sharedPreferences?.getString("token", "").toString()
        RetrofitClient.getLazyHolder().createService(CocalApiService::class.java)
            .getCocalTemplateInfo(token, cocalId)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : ApiObserver<Any>(mContext) {
                public override fun onSuccess(o: Any?) {
                    // The response is turned into a string by JsonUtils.toJson2 and parsed as a
                    // JSONObject; a null string skips everything.
                    val s = JsonUtils.toJson2(o, true)
                    Log.e("jieguo", "响应体: $s")
                    s?.let {
                        Log.d("jieguo", "网络请求成功 onResponse: $s")
                        try {
                            val jsonObject = JSONObject(s)
                            val data = jsonObject.optJSONObject("data")
                            // Only code 0 updates the views; the keys and formatting below match
                            // loadCoalDetail one for one.
                            if (jsonObject.getInt("code") == 0) {
                                PictureThreadUtils.runOnUiThread(object : Runnable {
                                    override fun run() {
                                        // Broken-coal handling is the same as in loadCoalDetail:
                                        // base price plus brokenPrice on both price views, and the
                                        // note layout shown.
                                        if (data.optString("isBroken") == "是") {
                                            binding.price.text =
                                                data.optDouble("unitPrice")
                                                    .toString() + "+" + data.optDouble(
                                                    "brokenPrice"
                                                )
                                            binding.noPrice.text =
                                                data.optDouble("bhsUnitPrice")
                                                    .toString() + "+" + data.optDouble(
                                                    "brokenPrice"
                                                )
                                            binding.brokenLayout.visibility = View.VISIBLE
                                            binding.brokenLayoutText.text =
                                                "注：该煤源需要破碎，破碎后热值将自动降低" + data.optInt("fallHots") + "大卡，含税价包含破碎费" + data.optDouble(
                                                    "brokenPrice"
                                                ).toString() + "元"
                                            binding.heat.text =
                                                data.optInt("hots").toString() + "大卡"
                                        } else {
                                            binding.price.text =
                                                data.optDouble("unitPrice").toString()
                                            binding.noPrice.text =
                                                data.optDouble("bhsUnitPrice").toString()
                                            binding.brokenLayout.visibility = View.GONE
                                            binding.heat.text =
                                                data.optInt("hots").toString() + "大卡"
                                        }
                                        // An empty personName1 together with an empty mobile1 puts
                                        // the placeholder into mobile1, which stops the dial
                                        // handler.
                                        if (data.optString("personName1").isEmpty() && data.optString(
                                                "mobile1"
                                            ).isEmpty()
                                        ) {
                                            binding.personName1.text =
                                                "煤矿联系人:" + data.optString("personName1")
                                            binding.mobile1.text = "请先添加联系人"
                                        } else {
                                            binding.personName1.text =
                                                "煤矿联系人:" + data.optString("personName1")
                                            binding.mobile1.text = data.optString("mobile1")
                                        }
                                        // Contact rows two and three are hidden when both of their
                                        // fields are empty.
                                        if (data.optString("personName2").isEmpty() && data.optString(
                                                "mobile2"
                                            ).isEmpty()
                                        ) {
                                            binding.personName2Layout.visibility = View.GONE
                                            binding.personName2.visibility = View.GONE
                                            binding.mobile2.visibility = View.GONE
                                        } else {
                                            binding.personName2.text =
                                                "提煤联系人1:" + data.optString("personName2")
                                            binding.mobile2.text = data.optString("mobile2")
                                        }
                                        if (data.optString("personName3").isEmpty() && data.optString(
                                                "mobile3"
                                            ).isEmpty()
                                        ) {
                                            binding.personName3Layout.visibility = View.GONE
                                            binding.personName3.visibility = View.GONE
                                            binding.mobile3.visibility = View.GONE
                                        } else {
                                            binding.personName3.text =
                                                "提煤联系人2:" + data.optString("personName3")
                                            binding.mobile3.text = data.optString("mobile3")
                                        }
                                        binding.companyName.text = data.optString("companyName")
                                        binding.addPhone.text =
                                            data.optString("addUserPhone")
                                        binding.total.text =
                                            data.optInt("stock").toString() + "(吨)"
                                        binding.sulfur.text =
                                            data.optDouble("liufen").toString() + "%"
                                        binding.titleName.text = data.optString("cocalName")

                                        // Missing or non-numeric scores (NaN from optDouble)
                                        // display as "0.0%".
                                        if (data.optDouble("sdjhScore").isNaN()) {
                                            binding.sdjhfText.text = "0.0%"
                                        } else {
                                            binding.sdjhfText.text =
                                                data.optDouble("sdjhScore").toString() + "%"
                                        }
                                        if (data.optDouble("quanshui").isNaN()) {
                                            binding.quanshuiText.text = "0.0%"
                                        } else {
                                            binding.quanshuiText.text =
                                                data.optDouble("quanshui").toString() + "%"
                                        }
                                        if (data.optDouble("kqgzjhfScore").isNaN()) {
                                            binding.kqgzjhffText.text = "0.0%"
                                        } else {
                                            binding.kqgzjhffText.text =
                                                data.optDouble("kqgzjhfScore").toString() + "%"
                                        }
                                        if (data.optDouble("kqgzjgdt").isNaN()) {
                                            binding.kqgzjgdtText.text = "0.0%"
                                        } else {
                                            binding.kqgzjgdtText.text =
                                                data.optDouble("kqgzjgdt").toString() + "%"
                                        }
                                        // A missing or empty jztz shows "0".
                                        if (data.optString("jztz").isEmpty()) {
                                            binding.jztzText.text = "0"
                                        } else {
                                            binding.jztzText.text = data.optString("jztz")
                                        }
                                        // The preview file name is updated only when filePath is
                                        // present in the response.
                                        if (data.opt("filePath") != null) {
                                            cocalFilePath = data.opt("filePath").toString()
                                        }
                                    }
                                })
                            } else {
                                PictureThreadUtils.runOnUiThread(object : Runnable {
                                    override fun run() {
                                        // A non-zero code shows the server's msg field as a toast.
                                        ToastUtils.show(jsonObject.getString("msg"))
                                    }
                                })
                            }
                        } catch (e: Exception) {
                            // JSON failures are only logged, and the user sees no message.
                            Log.e("jieguo", "JSON 解析错误: " + e.message)
                        }
                    }
                }

                override fun onError(
                    d: Throwable?,
                    errCode: Int,
                    errMessage: String
                ) {
                    // Errors reported by ApiObserver are shown as a toast of errMessage.
                    ToastUtils.show(errMessage)
                }
            })
    }
}
