/*
 * Fetches a price-trend list over the network and draws it as a two-curve chart of port and mine
 * prices on seven fixed x positions, with value labels on chosen points only. loadTrend sends the
 * request with the stored token. On a code-0 reply it switches to the UI thread and fills
 * portDates with seven date labels, then calls createLineData and then configureChart.
 * createLineData rebuilds the shared portEntries and mineEntries lists and the portSet and mineSet
 * fields, which the label formatters and the chart-selection callbacks read later. onValueSelected
 * and onNothingSelected swap the data sets' value formatters to change which points show a value,
 * then redraw the chart.
 */
package app.trend

import android.content.Context
import android.graphics.Color
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.base.BaseFragment
import app.binding2.FragmentViewBindingDelegate
import log.LogUtils2
import app.net.CocalApiService
import app.net.RetrofitClient
import app.picture.CommonUtils
import app.picture.JsonUtils
import http.ApiObserver
import http.RxSchedulers
import toast.ToastUtils
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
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
import app.binding.TrendFourFiveBinding as FragmentTrendFourfiveLayoutBinding
import com.zenreren.ui.bean.TrendBean
import com.zenreren.ui.bean.TrendData
import org.json.JSONObject

/**
 * The fragment is its own OnChartValueSelectedListener, registered in configureChart, so tap
 * handling works on the same data sets that createLineData stores in portSet and mineSet.
 */
class TrendChartFragment : BaseFragment(), OnChartValueSelectedListener {

    /**
     * Binding for the fragment's layout, created by the delegate from the binding class; chart4 on
     * it is the LineChart that setupEmptyView, loadTrend and both selection callbacks use.
     */
    private val binding: FragmentTrendFourfiveLayoutBinding by FragmentViewBindingDelegate(
        FragmentTrendFourfiveLayoutBinding::class.java
    )

    override fun getLayoutId(): Int = R.layout.fragment_trend_fourfive_layout

    /**
     * Empty, so becoming visible triggers no reload; fetching goes through loadData instead.
     */
    override fun onVisible() {}

    override fun setupEmptyView() {
        // Text the chart shows while it has no data, for example before the request returns or
        // after a failed request leaves it unset.
        binding.chart4.setNoDataText("暂无数据")
    }

    override fun loadData() {
        // Delegates to loadTrend, which requests the data and draws it on success.
        loadTrend()
    }

    /**
     * Seven x-axis labels, rebuilt on each successful load; the label at index i is shown under
     * the points with x = i, so order and length must match the entry lists.
     */
    private val portDates: MutableList<String> = ArrayList()
    // 曲线颜色（浅橙红）
    private val lineColors = intArrayOf(Color.rgb(250, 104, 104))
    // 存储所有数据点，用于获取第一个点
    private val portEntries = ArrayList<Entry>()
    /**
     * Points of the two curves at x = 0..6, cleared and refilled by createLineData; the label
     * formatters call first() on these lists, so they are read again each time the chart draws
     * labels.
     */
    private val mineEntries = ArrayList<Entry>()

    /**
     * Data set from the last build, kept so the selection callbacks can replace its value
     * formatter; null until createLineData first runs, so the safe calls in the callbacks do
     * nothing before then.
     */
    private var portSet: LineDataSet? = null
    /**
     * Same role as portSet, for the mine curve.
     */
    private var mineSet: LineDataSet? = null

    /**
     * Port-curve formatter installed on a tap: it labels the tapped x position and the first point
     * of portEntries, and returns an empty string for every other point so no text is drawn there.
     */
    class PortLabelFormatter(
        private val selectedEntry: Entry,
        private val fragment: TrendChartFragment
    ) : ValueFormatter() {
        /**
         * A null entry gives a null entry?.x, which equals neither float, so it falls through to
         * the empty label.
         */
        override fun getPointLabel(entry: Entry?): String {
            return when {
                // The match is on x only, and the same tapped entry is passed to both formatters.
                // Tapping the mine point at x = 3 therefore also labels the port point at x = 3.
                entry?.x == selectedEntry.x -> entry.y.toString()
                // The first point keeps its label. With fewer than seven items that point is a
                // zero padding entry, so it shows 0.0.
                entry?.x == fragment.portEntries.first().x -> entry.y.toString()
                else -> ""
            }
        }
    }

    /**
     * Same rule as PortLabelFormatter, but the fixed first-point label comes from mineEntries.
     */
    class MineLabelFormatter(
        private val selectedEntry: Entry,
        private val fragment: TrendChartFragment
    ) : ValueFormatter() {
        override fun getPointLabel(entry: Entry?): String {
            return when {
                entry?.x == selectedEntry.x -> entry.y.toString()
                entry?.x == fragment.mineEntries.first().x -> entry.y.toString()
                else -> ""
            }
        }
    }

    /**
     * 创建折线数据（两条线）
     */
    private fun createLineData(trendData: List<TrendData>): LineData {
        // Sets are added in order, so port is dataSetIndex 0 and mine is 1, the index that
        // onValueSelected logs.
        val dataSets = ArrayList<ILineDataSet>()
        // Both lists are shared fields. Clearing them first stops a repeated load from adding
        // points past x = 6.
        portEntries.clear()
        mineEntries.clear()
        // Each handled size gives exactly seven points per curve at x = 0..6: real items fill the
        // rightmost positions and the left ones are zero padding. For size 3, x 0..3 get y 0 and x
        // 4, 5, 6 get items 0, 1, 2. Any other size, including 0 or more than 7, leaves both lists
        // empty.
        when (trendData.size) {
            // Seven items: item i goes to x = i with no padding.
            7 ->
                for (i in trendData.indices) {
                    portEntries.add(Entry(i.toFloat(), trendData[i].portPrice.toFloat()))
                    mineEntries.add(Entry(i.toFloat(), trendData[i].minePrice.toFloat()))
                }

            1 -> {
                portEntries.add(Entry(0f, 0f))
                portEntries.add(Entry(1f, 0f))
                portEntries.add(Entry(2f, 0f))
                portEntries.add(Entry(3f, 0f))
                portEntries.add(Entry(4f, 0f))
                portEntries.add(Entry(5f, 0f))
                // The single real value sits at the right edge, under the last label that
                // loadTrend builds from data[0].daysDate itself.
                portEntries.add(Entry(6f, trendData[0].portPrice.toFloat()))
                mineEntries.add(Entry(0f, 0f))
                mineEntries.add(Entry(1f, 0f))
                mineEntries.add(Entry(2f, 0f))
                mineEntries.add(Entry(3f, 0f))
                mineEntries.add(Entry(4f, 0f))
                mineEntries.add(Entry(5f, 0f))
                mineEntries.add(Entry(6f, trendData[0].minePrice.toFloat()))
            }

            // Two items: five zero points, then items 0 and 1 at x = 5 and 6.
            2 -> {
                portEntries.add(Entry(0f, 0f))
                portEntries.add(Entry(1f, 0f))
                portEntries.add(Entry(2f, 0f))
                portEntries.add(Entry(3f, 0f))
                portEntries.add(Entry(4f, 0f))
                portEntries.add(Entry(5f, trendData[0].portPrice.toFloat()))
                portEntries.add(Entry(6f, trendData[1].portPrice.toFloat()))

                mineEntries.add(Entry(0f, 0f))
                mineEntries.add(Entry(1f, 0f))
                mineEntries.add(Entry(2f, 0f))
                mineEntries.add(Entry(3f, 0f))
                mineEntries.add(Entry(4f, 0f))
                mineEntries.add(Entry(5f, trendData[0].minePrice.toFloat()))
                mineEntries.add(Entry(6f, trendData[1].minePrice.toFloat()))
            }

            3 -> {
                portEntries.add(Entry(0f, 0f))
                portEntries.add(Entry(1f, 0f))
                portEntries.add(Entry(2f, 0f))
                portEntries.add(Entry(3f, 0f))
                portEntries.add(Entry(4f, trendData[0].portPrice.toFloat()))
                portEntries.add(Entry(5f, trendData[1].portPrice.toFloat()))
                portEntries.add(Entry(6f, trendData[2].portPrice.toFloat()))

                mineEntries.add(Entry(0f, 0f))
                mineEntries.add(Entry(1f, 0f))
                mineEntries.add(Entry(2f, 0f))
                mineEntries.add(Entry(3f, 0f))
                mineEntries.add(Entry(4f, trendData[0].minePrice.toFloat()))
                mineEntries.add(Entry(5f, trendData[1].minePrice.toFloat()))
                mineEntries.add(Entry(6f, trendData[2].minePrice.toFloat()))
            }

            // Four items: zeros at x 0..2, then items 0..3 at x 3..6.
            4 -> {
                portEntries.add(Entry(0f, 0f))
                portEntries.add(Entry(1f, 0f))
                portEntries.add(Entry(2f, 0f))
                portEntries.add(Entry(3f, trendData[0].portPrice.toFloat()))
                portEntries.add(Entry(4f, trendData[1].portPrice.toFloat()))
                portEntries.add(Entry(5f, trendData[2].portPrice.toFloat()))
                portEntries.add(Entry(6f, trendData[3].portPrice.toFloat()))

                mineEntries.add(Entry(0f, 0f))
                mineEntries.add(Entry(1f, 0f))
                mineEntries.add(Entry(2f, 0f))
                mineEntries.add(Entry(3f, trendData[0].minePrice.toFloat()))
                mineEntries.add(Entry(4f, trendData[1].minePrice.toFloat()))
                mineEntries.add(Entry(5f, trendData[2].minePrice.toFloat()))
                mineEntries.add(Entry(6f, trendData[3].minePrice.toFloat()))
            }

            5 -> {
                portEntries.add(Entry(0f, 0f))
                portEntries.add(Entry(1f, 0f))
                portEntries.add(Entry(2f, trendData[0].portPrice.toFloat()))
                portEntries.add(Entry(3f, trendData[1].portPrice.toFloat()))
                portEntries.add(Entry(4f, trendData[2].portPrice.toFloat()))
                portEntries.add(Entry(5f, trendData[3].portPrice.toFloat()))
                portEntries.add(Entry(6f, trendData[4].portPrice.toFloat()))

                mineEntries.add(Entry(0f, 0f))
                mineEntries.add(Entry(1f, 0f))
                mineEntries.add(Entry(2f, trendData[0].minePrice.toFloat()))
                mineEntries.add(Entry(3f, trendData[1].minePrice.toFloat()))
                mineEntries.add(Entry(4f, trendData[2].minePrice.toFloat()))
                mineEntries.add(Entry(5f, trendData[3].minePrice.toFloat()))
                mineEntries.add(Entry(6f, trendData[4].minePrice.toFloat()))
            }

            // Six items: one padding point at x = 0; loadTrend adds one computed date label for
            // that slot.
            6 -> {
                portEntries.add(Entry(0f, 0f))
                portEntries.add(Entry(1f, trendData[0].portPrice.toFloat()))
                portEntries.add(Entry(2f, trendData[1].portPrice.toFloat()))
                portEntries.add(Entry(3f, trendData[2].portPrice.toFloat()))
                portEntries.add(Entry(4f, trendData[3].portPrice.toFloat()))
                portEntries.add(Entry(5f, trendData[4].portPrice.toFloat()))
                portEntries.add(Entry(6f, trendData[5].portPrice.toFloat()))

                mineEntries.add(Entry(0f, 0f))
                mineEntries.add(Entry(1f, trendData[0].minePrice.toFloat()))
                mineEntries.add(Entry(2f, trendData[1].minePrice.toFloat()))
                mineEntries.add(Entry(3f, trendData[2].minePrice.toFloat()))
                mineEntries.add(Entry(4f, trendData[3].minePrice.toFloat()))
                mineEntries.add(Entry(5f, trendData[4].minePrice.toFloat()))
                mineEntries.add(Entry(6f, trendData[5].minePrice.toFloat()))
            }

            else -> {}
        }

        // 港口曲线
        val face = activity?.let { ResourcesCompat.getFont(it, R.font.pingfang_blod) }
        // A new data set on each load replaces the previous one in portSet, so later formatter
        // swaps act on the chart's current data.
        portSet = LineDataSet(portEntries, "港口")
        // face is null when the fragment has no activity, because activity?.let then skips the
        // font lookup.
        portSet!!.setValueTypeface(face)
        portSet!!.setValueTextSize(12f)
        portSet!!.setValueTextColor(Color.parseColor("#35FFF4"))
        portSet!!.lineWidth = 1f
        portSet!!.circleRadius = 3f
        // The colour is resolved against the activity theme; the theme argument is null when the
        // activity is gone.
        portSet!!.color =
            resources.getColor(R.color.line_color2, activity?.getTheme())
        portSet!!.setCircleColor(
            resources.getColor(
                R.color.line_color2,
                activity?.getTheme()
            )
        )
        // Both curves use theme_color2 for the circle holes, while their line and circle colours
        // differ.
        portSet!!.setCircleHoleColor(
            resources.getColor(
                R.color.theme_color2,
                activity?.getTheme()
            )
        )
        // The area under the curve is filled with a drawable; fillDrawable stays null when no
        // activity is attached.
        portSet!!.setDrawFilled(true)
        portSet!!.fillDrawable = activity?.let {
            ContextCompat.getDrawable(
                it,
                R.drawable.fade_background_blue
            )
        }
        // Cubic Bézier smoothing at intensity 0.1 rounds the corners only slightly between the
        // seven points.
        portSet!!.mode = LineDataSet.Mode.CUBIC_BEZIER
        portSet!!.cubicIntensity = 0.1f

        // Starting formatter, used before any tap: only the point whose x equals
        // portEntries.first().x gets text, and every other point gets an empty string.
        portSet?.valueFormatter = object : ValueFormatter() {
            override fun getPointLabel(entry: Entry?): String {
                return when {
                    entry?.x == portEntries.first().x -> entry.y.toString()
                    else -> "" // 其他点不显示
                }
            }
        }

        // Added first, giving the port curve dataSetIndex 0.
        dataSets.add(portSet!!)

        // 采矿曲线
        mineSet = LineDataSet(mineEntries, "坑口")
        mineSet!!.setValueTypeface(face)
        mineSet!!.setValueTextSize(12f)
        mineSet!!.setValueTextColor(Color.parseColor("#ECA84F"))
        mineSet!!.lineWidth = 1f
        mineSet!!.circleRadius = 3f
        mineSet!!.color =
            resources.getColor(R.color.line_color1, activity?.getTheme())
        mineSet!!.setCircleColor(
            resources.getColor(
                R.color.line_color1,
                activity?.getTheme()
            )
        )
        mineSet!!.setCircleHoleColor(
            resources.getColor(
                R.color.theme_color2,
                activity?.getTheme()
            )
        )
        mineSet!!.setDrawFilled(true)
        mineSet!!.fillDrawable = activity?.let { ContextCompat.getDrawable(it, R.drawable.fade_background) }
        mineSet!!.mode = LineDataSet.Mode.CUBIC_BEZIER
        mineSet!!.cubicIntensity = 0.1f
        mineSet?.valueFormatter = object : ValueFormatter() {
            override fun getPointLabel(entry: Entry?): String {
                return when {
                    entry?.x == portEntries.first().x -> entry.y.toString()
                    else -> "" // 其他点不显示
                }
            }
        }
        // The mine set is added after the port set, so it is drawn on top of the port set where
        // the two overlap.
        dataSets.add(mineSet!!)
        // Both sets are wrapped in one LineData, which configureChart attaches to the chart.
        return LineData(dataSets)
    }

    /**
     * 配置图表
     */
    private fun configureChart(
        portDates: MutableList<String>,
        chart: LineChart,
        lineData: LineData
    ) {
        // Labels are looked up by index, so x 0..6 maps to portDates[0..6].
        // IndexAxisValueFormatter gives an empty label for an x outside the array, for example
        // when portDates is empty.
        val xValues = portDates.toTypedArray()
        val chartDate = IndexAxisValueFormatter(xValues)
        // Registered again on each load; taps then drive onValueSelected and onNothingSelected.
        chart.setOnChartValueSelectedListener(this)
        // 基本配置
        chart.setDrawGridBackground(false)
        chart.setExtraBottomOffset(10f) // 手动增加底部空间
        chart.setExtraLeftOffset(0f)
        chart.setExtraRightOffset(0f)
        // fitScreen resets any zoom or pan left from earlier interaction, so the new data starts
        // fully visible.
        chart.fitScreen()
        // 隐藏默认描述
        chart.description.isEnabled = false

        // 隐藏边框
        chart.setDrawBorders(false)

        // 配置左侧边轴（显示坐标轴线）
        chart.axisLeft.isEnabled = true
        // Granularity 1 keeps the left-axis step at 1 or more, so a small price range does not
        // produce fractional gridlines.
        chart.axisLeft.granularity = 1f
        // With the right axis off, only the left axis shows value labels.
        chart.axisRight.isEnabled = false

        // 配置X轴
        var face = activity?.let { ResourcesCompat.getFont(it, R.font.pingfang_heavy) }
        // The axes use a different font resource from the one createLineData uses for point
        // values; face is null without an activity.
        val xAxis: XAxis = chart.xAxis
        xAxis.setTypeface(face)
        xAxis.setTextColor(Color.WHITE)
        xAxis.setTextSize(10f)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setLabelRotationAngle(0f)
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        // Granularity 1 with the index formatter gives at most one label per integer x, so each of
        // the seven points gets one date.
        xAxis.granularity = 1f
        // This is where portDates reaches the chart, through the formatter built above.
        xAxis.setValueFormatter(chartDate)
        // Labels stay on their x positions rather than between them, so each date lines up under
        // its point.
        xAxis.centerAxisLabels = false

        // 配置左侧Y轴
        val leftAxis: YAxis = chart.axisLeft
        leftAxis.setTypeface(face)
        leftAxis.setTextColor(Color.WHITE)
        leftAxis.setTextSize(10f)
        leftAxis.setDrawGridLines(true)
        // Horizontal gridlines come only from the left axis, because the x-axis gridlines are
        // switched off above.
        leftAxis.setGridColor(Color.parseColor("#4C6D96"))

        // 配置图例
        val legend: Legend = chart.getLegend()
        // The legend is hidden; the alignment settings below take effect only if it is enabled
        // again.
        legend.setEnabled(false)
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP)
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT)
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL)
        legend.setDrawInside(false)
        chart.animateX(1000)

        // 应用数据
        chart.setData(lineData)
        // Redraws the chart with the data just set.
        chart.invalidate()
    }

    /**
     * Requests the trend list and, on a code-0 reply, rebuilds the labels and points and draws
     * them. Other codes and transport errors show a toast, and parse errors are only logged, so in
     * those cases the chart keeps whatever it showed before.
     */
    fun loadTrend() {
        // requireActivity throws if the fragment is not attached, so this must run while attached.
        val sp = requireActivity().getSharedPreferences("user_storage", Context.MODE_PRIVATE)
        // A missing key falls back to the empty default, so the request is still sent, with an
        // empty token.
        val token = sp?.getString("token", "").toString()
        // LinkedHashMap keeps the query parameters in insertion order.
        val map: MutableMap<String, String> = LinkedHashMap()
        // This is the only parameter sent with the request.
        map.put("hots", "4500")
        // Thread scheduling comes from RxSchedulers.compose; the success handler still posts its
        // UI work through runOnUiThread, so it does not rely on which thread onSuccess runs on.
        RetrofitClient.instance.getService(CocalApiService::class.java)
            .getCocalPriceChartList(
                token,
                map
            )
            .compose(RxSchedulers.compose())
            .subscribe(object : ApiObserver<Any?>(getBaseActivity()) {
                // The response arrives untyped. It is turned back into JSON text and read twice:
                // as a JSONObject for code and msg, and by Gson into TrendBean for the data list.
                override fun onSuccess(o: Any?) {
                    LogUtils2.log("返回结果" + Gson().toJson(o))

                    val jsonStr2: String? = JsonUtils.toJson2(o, true)
                    Log.e("jieguo", "响应体: $jsonStr2")
                    // A null string skips all handling, so no toast is shown and the chart is left
                    // unchanged.
                    if (jsonStr2 != null) {
                        Log.d("jieguo", "网络请求成功 onResponse: $jsonStr2")
                        try {
                            val jsonObject = JSONObject(jsonStr2)
                            val bean = Gson().fromJson(jsonStr2, TrendBean::class.java)
                            // getInt throws if code is missing, and the catch below turns that
                            // into a log line.
                            when (jsonObject.getInt("code")) {
                                0 -> {
                                    // Label building and drawing run together on the UI thread, so
                                    // portDates and the chart are updated in the same pass.
                                    PictureThreadUtils.runOnUiThread {
                                        // Cleared so that repeated loads do not pile up labels
                                        // beyond seven.
                                        portDates.clear()
                                        // Mirrors the size switch in createLineData: each handled
                                        // size gives seven labels, and the leading slots with no
                                        // data get dates counted back from data[0].daysDate. The
                                        // offsets are multiples of 86400000. For size 1 they are
                                        // 6×, 5×, 4×, 3×, 2× and 1× that amount, followed by
                                        // data[0] itself. Any other size leaves portDates empty.
                                        when (bean.data.size) {
                                            // Seven items: each label comes straight from its own
                                            // daysDate.
                                            7 -> {
                                                for (i in bean.data.indices) {
                                                    portDates.add(
                                                        CommonUtils
                                                            .formatMonthDay(
                                                                bean.data[i].daysDate
                                                            )
                                                    )
                                                }
                                            }

                                            // One item: six computed labels, then data[0], so the
                                            // only real point at x = 6 sits under its own date.
                                            1 -> {
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(
                                                            bean.data[0].daysDate - 518400000
                                                        )
                                                )
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(
                                                            bean.data[0].daysDate - 432000000
                                                        )
                                                )
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(
                                                            bean.data[0].daysDate - 345600000
                                                        )
                                                )
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(
                                                            bean.data[0].daysDate - 259200000
                                                        )
                                                )
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(
                                                            bean.data[0].daysDate - 172800000
                                                        )
                                                )
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(
                                                            bean.data[0].daysDate - 86400000
                                                        )
                                                )
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(bean.data[0].daysDate)
                                                )
                                            }

                                            // Two items: five computed labels from 5× down to 1×
                                            // the step before data[0], then data[0] and data[1]
                                            // for x = 5 and 6.
                                            2 -> {
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(
                                                            bean.data[0].daysDate - 432000000
                                                        )
                                                )
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(
                                                            bean.data[0].daysDate - 345600000
                                                        )
                                                )
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(
                                                            bean.data[0].daysDate - 259200000
                                                        )
                                                )
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(
                                                            bean.data[0].daysDate - 172800000
                                                        )
                                                )
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(
                                                            bean.data[0].daysDate - 86400000
                                                        )
                                                )
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(bean.data[0].daysDate)
                                                )

                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(bean.data[1].daysDate)
                                                )
                                            }

                                            // Three items: four computed labels, then data[0..2]
                                            // for x = 4..6.
                                            3 -> {
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(
                                                            bean.data[0].daysDate - 345600000
                                                        )
                                                )
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(
                                                            bean.data[0].daysDate - 259200000
                                                        )
                                                )
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(
                                                            bean.data[0].daysDate - 172800000
                                                        )
                                                )
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(
                                                            bean.data[0].daysDate - 86400000
                                                        )
                                                )
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(bean.data[0].daysDate)
                                                )
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(bean.data[1].daysDate)
                                                )
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(bean.data[2].daysDate)
                                                )
                                            }

                                            // Four items: three computed labels, then data[0..3]
                                            // for x = 3..6.
                                            4 -> {
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(
                                                            bean.data[0].daysDate - 259200000
                                                        )
                                                )
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(
                                                            bean.data[0].daysDate - 172800000
                                                        )
                                                )
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(
                                                            bean.data[0].daysDate - 86400000
                                                        )
                                                )
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(bean.data[0].daysDate)
                                                )
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(bean.data[1].daysDate)
                                                )
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(bean.data[2].daysDate)
                                                )
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(bean.data[3].daysDate)
                                                )
                                            }

                                            // Five items: two computed labels, then data[0..4] for
                                            // x = 2..6.
                                            5 -> {
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(
                                                            bean.data[0].daysDate - 172800000
                                                        )
                                                )
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(
                                                            bean.data[0].daysDate - 86400000
                                                        )
                                                )
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(bean.data[0].daysDate)
                                                )
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(bean.data[1].daysDate)
                                                )
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(bean.data[2].daysDate)
                                                )
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(bean.data[3].daysDate)
                                                )
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(bean.data[4].daysDate)
                                                )
                                            }

                                            // Six items: one computed label one step before
                                            // data[0], then data[0..5] for x = 1..6.
                                            6 -> {
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(
                                                            bean.data[0].daysDate - 86400000
                                                        )
                                                )
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(bean.data[0].daysDate)
                                                )
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(bean.data[1].daysDate)
                                                )
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(bean.data[2].daysDate)
                                                )
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(bean.data[3].daysDate)
                                                )
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(bean.data[4].daysDate)
                                                )
                                                portDates.add(
                                                    CommonUtils
                                                        .formatMonthDay(bean.data[5].daysDate)
                                                )
                                            }

                                            else -> {}
                                        }


                                        // 创建折线数据
                                        val portDates1 = portDates
                                        // portDates1 refers to the same list as portDates, not a
                                        // copy.
                                        val lineChart = binding.chart4
                                        // createLineData uses the same size switch on bean.data,
                                        // so labels and points line up index by index.
                                        val lineData = createLineData(bean.data)
                                        // Must run after createLineData: the chart receives the
                                        // sets just stored in portSet and mineSet, whose
                                        // formatters the tap callbacks replace later.
                                        configureChart(portDates1, lineChart, lineData)
                                    }
                                }

                                // 401 and every other non-zero code are handled the same way: the
                                // server's msg is shown as a toast and the chart is left
                                // unchanged. A missing msg throws and is logged by the catch.
                                401 -> {
                                    PictureThreadUtils.runOnUiThread {
                                        ToastUtils.show(jsonObject.getString("msg"))

                                    }
                                }

                                else -> {
                                    PictureThreadUtils.runOnUiThread {
                                        ToastUtils.show(jsonObject.getString("msg"))

                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // 捕获其他异常（如空指针）
                            Log.e("jieguo", "JSON 解析错误: " + e.message)
                        }
                    }
                }

                // Errors passed in by ApiObserver show msg directly without touching the chart.
                override fun onError(throwable: Throwable?, code: Int, msg: String) {
                    ToastUtils.show(msg)
                }
            })
    }

    /**
     * Called by the chart when a point is tapped. e is the tapped entry from either curve, and
     * h.dataSetIndex is 0 for port or 1 for mine.
     */
    override fun onValueSelected(e: Entry, h: Highlight) {
        val yChartValue = e.y
        val xChartValue = e.x
        Log.i(
            "VAL SELECTED",
            "Value: " + yChartValue + ", xIndex: " + xChartValue + ", DataSet index: " + h.dataSetIndex
        )
        // x is a float and toInt truncates it, so x = 6.0 gives 6.
        val selectedIndex = e.x.toInt()
        // Only indices 0..6, the range createLineData fills, update the labels. Both curves get
        // new formatters holding the same entry, so each labels the tapped x plus its own first
        // point.
        if (selectedIndex in 0..6) {

            // 更新港口曲线的格式化器
            portSet?.valueFormatter = PortLabelFormatter(e, this)

            // 更新采矿曲线的格式化器
            mineSet?.valueFormatter = MineLabelFormatter(e, this)

            // 刷新图表
            binding.chart4.invalidate()
        }
    }

    /**
     * Called when the selection is cleared. Each curve goes back to labelling only its own first
     * point, then the chart is redrawn.
     */
    override fun onNothingSelected() {
        // 设置新的格式化器：只显示第一个点的值
        portSet?.valueFormatter = object : ValueFormatter() {
            override fun getPointLabel(entry: Entry?): String {
                return when {
                    entry?.x == portEntries.first().x -> entry.y.toString()
                    else -> "" // 其他点不显示
                }
            }
        }
        mineSet?.valueFormatter = object : ValueFormatter() {
            override fun getPointLabel(entry: Entry?): String {
                return when {
                    // Uses mineEntries, so the mine curve's label follows its own first point.
                    entry?.x == mineEntries.first().x -> entry.y.toString()
                    else -> "" // 其他点不显示
                }
            }
        }

        // 刷新图表
        binding.chart4.invalidate()
    }
}
