/*
 * Fetches a week of price history for two series and draws them as two curved, filled lines on one
 * chart, with dates along the bottom. loadData calls requestTrend. On a response with code 0,
 * requestTrend builds seven date labels and hands them, with the output of buildLineData, to
 * styleChart on the UI thread. Both the date code and buildLineData right-align fewer than seven
 * days into seven x slots, so label i always names the point at x = i. The fragment is also the
 * chart's selection listener: onValueSelected and onNothingSelected swap the value formatters on
 * the two stored data sets. Labels then appear only on the last point and, while a point is
 * selected, also at the tapped x.
 */
package app.trend

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import app.base.BaseFragment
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
import app.binding.TrendFivefiveBinding as FragmentTrendFivefiveLayoutBinding
import com.zenreren.ui.bean.TrendBean
import com.zenreren.ui.bean.TrendData
import drawable.DrawableUtils
import font.FontUtils
import java.util.ArrayList
import java.util.LinkedHashMap
import log.LogUtils2
import app.net.CocalApiService
import app.net.RetrofitClient
import org.json.JSONObject
import http.ApiObserver
import http.RxSchedulers
import toast.ToastUtils
import app.picture.CommonUtils
import app.picture.JsonUtils
import app.binding2.FragmentViewBindingDelegate

/**
 * Fragment that owns the chart, its two data sets and the two entry lists. The nested formatters
 * read portEntries and mineEntries through a fragment reference, so those lists must stay filled
 * for as long as the chart can redraw.
 */
class TrendFragment : BaseFragment(), OnChartValueSelectedListener {

    /**
     * View binding supplied by the delegate for the layout's binding class; chart4 is the only
     * view this code touches.
     */
    val binding: FragmentTrendFivefiveLayoutBinding by FragmentViewBindingDelegate(FragmentTrendFivefiveLayoutBinding::class.java)
    private val lineColors = intArrayOf(
        Color.rgb(137, 230, 81),
        Color.rgb(240, 240, 30),
        Color.rgb(89, 199, 250),
        Color.rgb(250, 104, 104)
    )
    /**
     * Kept after buildLineData so the selection callbacks can swap value formatters on the live
     * data set. It is null until the first successful response, and the callbacks skip it while
     * null.
     */
    private var portDataSet: LineDataSet? = null
    private var mineDataSet: LineDataSet? = null
    /**
     * X-axis labels, one per slot 0..6. They are cleared and refilled on each code-0 response and
     * turned into an array by styleChart, so label i names the day drawn at x = i.
     */
    private val dates = mutableListOf<String>()
    /**
     * Chart points for the two series, refilled by buildLineData. The formatters compare against
     * last().x, which is 6 whenever the data holds 1 to 7 days.
     */
    private val portEntries = ArrayList<Entry>()
    private val mineEntries = ArrayList<Entry>()



    /**
     * 设置折线表
     */
    private fun buildLineData(data: List<TrendData>): LineData {
        // Turns 1 to 7 days into seven points per series at x = 0..6; shorter data is shifted
        // right, and the leading slots get y = 0. Example with 3 days: x 0..3 hold 0, and x 4, 5,
        // 6 hold data[0], data[1], data[2]. For any other size the when below has no branch, so
        // both lists stay empty. The port set is added first and the mine set second, which gives
        // them dataSetIndex 0 and 1 in selection highlights.
        val dataSets: ArrayList<ILineDataSet> = ArrayList()
        // Clearing first keeps a repeated response from appending a second week after the previous
        // one.
        portEntries.clear()
        mineEntries.clear()
        // Exactly seven days map one-to-one: day i goes to x = i.
        if (data.size == 7) {
            for (x in data.indices) {
                portEntries.add(Entry(x.toFloat(), data[x].portPrice.toFloat()))
                mineEntries.add(Entry(x.toFloat(), data[x].minePrice.toFloat()))
            }
        } else {
            // 不足7天时左侧补0，数据靠右对齐
            when (data.size) {
                // One day: six zero points at x 0..5, and the only price at x 6.
                1 -> {
                    portEntries.add(Entry(0f, 0f))
                    portEntries.add(Entry(1f, 0f))
                    portEntries.add(Entry(2f, 0f))
                    portEntries.add(Entry(3f, 0f))
                    portEntries.add(Entry(4f, 0f))
                    portEntries.add(Entry(5f, 0f))
                    portEntries.add(Entry(6f, data[0].portPrice.toFloat()))
                    mineEntries.add(Entry(0f, 0f))
                    mineEntries.add(Entry(1f, 0f))
                    mineEntries.add(Entry(2f, 0f))
                    mineEntries.add(Entry(3f, 0f))
                    mineEntries.add(Entry(4f, 0f))
                    mineEntries.add(Entry(5f, 0f))
                    mineEntries.add(Entry(6f, data[0].minePrice.toFloat()))

                }
                2 -> {
                    portEntries.add(Entry(0f, 0f))
                    portEntries.add(Entry(1f, 0f))
                    portEntries.add(Entry(2f, 0f))
                    portEntries.add(Entry(3f, 0f))
                    portEntries.add(Entry(4f, 0f))
                    portEntries.add(Entry(5f, data[0].portPrice.toFloat()))
                    portEntries.add(Entry(6f, data[1].portPrice.toFloat()))
                    mineEntries.add(Entry(0f, 0f))
                    mineEntries.add(Entry(1f, 0f))
                    mineEntries.add(Entry(2f, 0f))
                    mineEntries.add(Entry(3f, 0f))
                    mineEntries.add(Entry(4f, 0f))
                    mineEntries.add(Entry(5f, data[0].minePrice.toFloat()))
                    mineEntries.add(Entry(6f, data[1].minePrice.toFloat()))

                }
                3 -> {
                    portEntries.add(Entry(0f, 0f))
                    portEntries.add(Entry(1f, 0f))
                    portEntries.add(Entry(2f, 0f))
                    portEntries.add(Entry(3f, 0f))
                    portEntries.add(Entry(4f, data[0].portPrice.toFloat()))
                    portEntries.add(Entry(5f, data[1].portPrice.toFloat()))
                    portEntries.add(Entry(6f, data[2].portPrice.toFloat()))
                    mineEntries.add(Entry(0f, 0f))
                    mineEntries.add(Entry(1f, 0f))
                    mineEntries.add(Entry(2f, 0f))
                    mineEntries.add(Entry(3f, 0f))
                    mineEntries.add(Entry(4f, data[0].minePrice.toFloat()))
                    mineEntries.add(Entry(5f, data[1].minePrice.toFloat()))
                    mineEntries.add(Entry(6f, data[2].minePrice.toFloat()))
                }
                4 -> {
                    portEntries.add(Entry(0f, 0f))
                    portEntries.add(Entry(1f, 0f))
                    portEntries.add(Entry(2f, 0f))
                    portEntries.add(Entry(3f, data[0].portPrice.toFloat()))
                    portEntries.add(Entry(4f, data[1].portPrice.toFloat()))
                    portEntries.add(Entry(5f, data[2].portPrice.toFloat()))
                    portEntries.add(Entry(6f, data[3].portPrice.toFloat()))
                    mineEntries.add(Entry(0f, 0f))
                    mineEntries.add(Entry(1f, 0f))
                    mineEntries.add(Entry(2f, 0f))
                    mineEntries.add(Entry(3f, data[0].minePrice.toFloat()))
                    mineEntries.add(Entry(4f, data[1].minePrice.toFloat()))
                    mineEntries.add(Entry(5f, data[2].minePrice.toFloat()))
                    mineEntries.add(Entry(6f, data[3].minePrice.toFloat()))
                }
                5 -> {
                    portEntries.add(Entry(0f, 0f))
                    portEntries.add(Entry(1f, 0f))
                    portEntries.add(Entry(2f, data[0].portPrice.toFloat()))
                    portEntries.add(Entry(3f, data[1].portPrice.toFloat()))
                    portEntries.add(Entry(4f, data[2].portPrice.toFloat()))
                    portEntries.add(Entry(5f, data[3].portPrice.toFloat()))
                    portEntries.add(Entry(6f, data[4].portPrice.toFloat()))
                    mineEntries.add(Entry(0f, 0f))

                    mineEntries.add(Entry(1f, 0f))
                    mineEntries.add(Entry(2f, data[0].minePrice.toFloat()))
                    mineEntries.add(Entry(3f, data[1].minePrice.toFloat()))
                    mineEntries.add(Entry(4f, data[2].minePrice.toFloat()))
                    mineEntries.add(Entry(5f, data[3].minePrice.toFloat()))
                    mineEntries.add(Entry(6f, data[4].minePrice.toFloat()))

                }
                // Six days: one zero point at x 0, then data[0..5] at x 1..6. Each smaller size
                // above adds one more leading zero.
                6 -> {
                    portEntries.add(Entry(0f, 0f))
                    portEntries.add(Entry(1f, data[0].portPrice.toFloat()))
                    portEntries.add(Entry(2f, data[1].portPrice.toFloat()))
                    portEntries.add(Entry(3f, data[2].portPrice.toFloat()))
                    portEntries.add(Entry(4f, data[3].portPrice.toFloat()))
                    portEntries.add(Entry(5f, data[4].portPrice.toFloat()))
                    portEntries.add(Entry(6f, data[5].portPrice.toFloat()))
                    mineEntries.add(Entry(0f, 0f))

                    mineEntries.add(Entry(1f, data[0].minePrice.toFloat()))
                    mineEntries.add(Entry(2f, data[1].minePrice.toFloat()))
                    mineEntries.add(Entry(3f, data[2].minePrice.toFloat()))
                    mineEntries.add(Entry(4f, data[3].minePrice.toFloat()))
                    mineEntries.add(Entry(5f, data[4].minePrice.toFloat()))
                    mineEntries.add(Entry(6f, data[5].minePrice.toFloat()))

                }
            }
        }

        // 创建一个Typeface对象
        val myTypeface: Typeface? =
            activity?.let { FontUtils.getTypeface(it, R.font.pingfang_blod) }
        // Port series: cyan value text, line and circles in line_color2, a blue fading fill under
        // the curve, and a cubic curve with low intensity so it bends gently between days. Colors
        // are read with the activity theme, which is null if the fragment has no activity.
        portDataSet = LineDataSet(portEntries, "港口").apply {
            valueTypeface = myTypeface
            valueTextSize = 12f
            valueTextColor = Color.parseColor("#35FFF4")

            lineWidth = 1f
            circleRadius = 3f
            color = resources.getColor(R.color.line_color2, activity?.theme)
            setCircleColor(resources.getColor(R.color.line_color2, activity?.theme))
            circleHoleColor = resources.getColor(R.color.theme_color2, activity?.theme)

            setDrawFilled(true)
            fillDrawable = activity?.let { DrawableUtils.getDrawable(it, R.drawable.fade_background_blue) }

            setMode(LineDataSet.Mode.CUBIC_BEZIER)
            cubicIntensity = 0.1f
            // Initial labels: only the point whose x equals the last port entry's x (6) shows its
            // value. Every other point gets an empty string, so nothing is drawn there.
            valueFormatter = object : ValueFormatter() {
                override fun getPointLabel(entry: Entry?): String {
                    return if (entry?.x == portEntries.last().x) {
                        entry.y.toString()

                    } else {
                        ""
                    }
                }
            }
        }

        // Added first, so this set is data set index 0.
        dataSets.add(portDataSet!!)

        // Mine series, styled like the port series but with orange value text, line_color1 and the
        // other fade drawable.
        mineDataSet = LineDataSet(mineEntries, "坑口").apply {
            valueTypeface = myTypeface
            valueTextSize = 12f
            valueTextColor = Color.parseColor("#ECA84F")

            lineWidth = 1f
            circleRadius = 3f
            color = resources.getColor(R.color.line_color1, activity?.theme)
            setCircleColor(resources.getColor(R.color.line_color1, activity?.theme))
            circleHoleColor = resources.getColor(R.color.theme_color2, activity?.theme)

            setDrawFilled(true)
            fillDrawable = activity?.let { DrawableUtils.getDrawable(it, R.drawable.fade_background) }
            mode = LineDataSet.Mode.CUBIC_BEZIER
            cubicIntensity = 0.1f

            valueFormatter = object : ValueFormatter() {
                override fun getPointLabel(entry: Entry?): String {
                    // Compares against the port list's last x. Both lists end at x = 6, so the
                    // last mine point is the one labelled.
                    return if (entry?.x == portEntries.last().x) {
                        entry.y.toString()

                    } else {
                        ""
                    }
                }
            }
        }

        // Added second, so this set is data set index 1.
        dataSets.add(mineDataSet!!)



        return LineData(dataSets)
    }
    /**
     * Applies axis, grid, legend and animation settings to chart, then attaches lineData and
     * redraws. feedData must be in x order: IndexAxisValueFormatter shows feedData[i] under x = i,
     * and with granularity 1 each integer x gets at most one label.
     */
    private fun styleChart(feedData: List<String>, chart: LineChart, lineData: LineData) {
        val feedFormatter = IndexAxisValueFormatter(feedData.toTypedArray())


        // Registers the fragment so taps reach onValueSelected and onNothingSelected.
        chart.setOnChartValueSelectedListener(this)
// 设置图表属性
        chart.setDrawGridBackground(false)
        // Extra room below the plot for the date labels.
        chart.extraBottomOffset = 10f

        chart.extraLeftOffset = 0f  // 你可以根据需要调整这个值
        chart.extraRightOffset = 0f
        // Resets any zoom or scale left from an earlier draw, so all seven slots are visible.
        chart.fitScreen() // 调用这个方法来适应屏幕

        val description = chart.description
        description.isEnabled = false

        chart.setDrawBorders(false)
        // The left axis carries the price scale, with steps no finer than 1. The right axis is
        // hidden, which leaves its width to the data.
        chart.axisLeft.isEnabled = true
        chart.axisLeft.granularity = 1f
        chart.axisRight.isEnabled = false
        val myTypeface: Typeface? =
            activity?.let { FontUtils.getTypeface(it, R.font.pingfang_heavy) }
        with(chart.xAxis) {
            typeface = myTypeface
            textColor = Color.WHITE
            textSize = 10f
            position = XAxis.XAxisPosition.BOTTOM
            labelRotationAngle = 0f
            setDrawAxisLine(false)
            setDrawGridLines(false)
            granularity = 1f
            valueFormatter = feedFormatter
            // Labels sit on the tick for each x rather than between ticks, which keeps label i
            // under point i.
            setCenterAxisLabels(false)
        }

        with(chart.axisLeft) {
            typeface = myTypeface
            textColor = Color.WHITE
            textSize = 10f
            setDrawGridLines(true)
            // Horizontal grid lines come only from the left axis; the x axis has its grid lines
            // off.
            gridColor = Color.parseColor("#4C6D96")
        }

        with(chart.legend) {
            // The legend is disabled, so the set labels and the alignment settings below are not
            // drawn.
            isEnabled = false
            verticalAlignment = Legend.LegendVerticalAlignment.TOP
            horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
            orientation = Legend.LegendOrientation.HORIZONTAL
            setDrawInside(false)
        }
        // Animates the lines over 1000 ms along the x direction. The invalidate after data is set
        // triggers the redraw with the new sets.
        chart.animateX(1000)
        chart.data = lineData

        chart.invalidate()
    }
    /**
     * Fetches the price chart list and, when the body's code is 0, builds labels and data and
     * draws chart4. The token comes from the user_storage preferences, with an empty-string
     * default, and the request also carries one fixed parameter. Transport errors go to onError,
     * which toasts the message; all parsing and drawing happens in onResponse.
     */
    fun requestTrend() {

        val userStorage = requireActivity().getSharedPreferences("user_storage", Context.MODE_PRIVATE)
        val token = userStorage?.getString("token","")

        val paramsMap: MutableMap<String, String> = LinkedHashMap()
        paramsMap["hots"] = "5500"
        val apiService = RetrofitClient.instance.createService(CocalApiService::class.java)
        // The chart and toast updates below are posted explicitly with runOnUiThread rather than
        // relying on the thread the observer is called on.
        apiService.getCocalPriceChartList(token.toString(),paramsMap)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<Any?>(getBaseActivity()) {
                override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.showToast(errorMsg)
                }

                override fun onResponse(response: Any?) {
                    LogUtils2.logInfo("返回结果" + Gson().toJson(response))
                    // The response arrives untyped, so it is turned into a JSON string and parsed
                    // twice: JSONObject reads code and msg, and Gson maps the whole body into
                    // TrendBean for the data list.
                    val responseJson = JsonUtils.toJson2(response, true)
                    Log.e("jieguo", "响应体: " + responseJson)
                    if (null != responseJson) {
                        Log.d("jieguo", "网络请求成功 onResponse: $responseJson")
                        try {
                            val jsonObject = JSONObject(responseJson)
                            val priceHistoryBean = Gson().fromJson(
                                responseJson, TrendBean::class.java
                            )
                            // Code 0 draws the chart. Code 401 and every other code toast the
                            // server's msg, and both branches handle it the same way.
                            when (jsonObject.getInt("code")) {
                                0 -> {
                                    PictureThreadUtils.runOnUiThread {

                                    // Reset so that labels from an earlier response do not stay in
                                    // front of the new ones.
                                    dates.clear()
                                    if (priceHistoryBean.data.size==7) {
                                        for (i in priceHistoryBean.data.indices) {
                                            dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[i].daysDate))
                                        }
                                    }else{
                                        // 不足7天时向前补齐日期
                                        when(priceHistoryBean.data.size){
                                            // Missing days are labelled before the first day by
                                            // subtracting whole days in milliseconds (24 * 60 * 60
                                            // * 1000 = 86,400,000) from data[0].daysDate,
                                            // mirroring the zero points buildLineData puts on the
                                            // left. Six days: one label for the day before
                                            // data[0], then the six real days.
                                            6->{
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[0].daysDate - 24 * 60 * 60 * 1000))
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[0].daysDate))
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[1].daysDate))
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[2].daysDate))
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[3].daysDate))
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[4].daysDate))
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[5].daysDate))
                                            }
                                            // Five days: two extra labels, for two days and one
                                            // day before data[0], then the five real days.
                                            5->{
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[0].daysDate - 2 * 24 * 60 * 60 * 1000))
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[0].daysDate - 1 * 24 * 60 * 60 * 1000))
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[0].daysDate))
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[1].daysDate))
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[2].daysDate))
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[3].daysDate))
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[4].daysDate))
                                            }
                                            4->{
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[0].daysDate - 3 * 24 * 60 * 60 * 1000))
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[0].daysDate - 2 * 24 * 60 * 60 * 1000))
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[0].daysDate - 1 * 24 * 60 * 60 * 1000))
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[0].daysDate))
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[1].daysDate))
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[2].daysDate))
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[3].daysDate))
                                            }
                                            3->{
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[0].daysDate - 4 * 24 * 60 * 60 * 1000))
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[0].daysDate - 3 * 24 * 60 * 60 * 1000))
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[0].daysDate - 2 * 24 * 60 * 60 * 1000))
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[0].daysDate - 1 * 24 * 60 * 60 * 1000))
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[0].daysDate))
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[1].daysDate))
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[2].daysDate))
                                            }

                                            2->{
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[0].daysDate - 5 * 24 * 60 * 60 * 1000))
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[0].daysDate - 4 * 24 * 60 * 60 * 1000))
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[0].daysDate - 3 * 24 * 60 * 60 * 1000))
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[0].daysDate - 2 * 24 * 60 * 60 * 1000))
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[0].daysDate - 1 * 24 * 60 * 60 * 1000))
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[0].daysDate))
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[1].daysDate))
                                            }
                                            1->{
                                                // One day: six labels counting back from six days to
                                                // one day before the only day. The largest offset,
                                                // 518,400,000 ms, still fits in Int.
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[0].daysDate - 6 * 24 * 60 * 60 * 1000))
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[0].daysDate - 5 * 24 * 60 * 60 * 1000))
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[0].daysDate - 4 * 24 * 60 * 60 * 1000))
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[0].daysDate - 3 * 24 * 60 * 60 * 1000))
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[0].daysDate - 2 * 24 * 60 * 60 * 1000))
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[0].daysDate - 1 * 24 * 60 * 60 * 1000))
                                                dates.add(CommonUtils.formatMonthDay(priceHistoryBean.data[0].daysDate))
                                            }
                                            else->{

                                            }

                                        }
                                    }
                                        // Runs for every size. Outside 1..7 the dates list stays
                                        // empty and buildLineData adds no points.
                                        styleChart(
                                            dates,
                                            binding.chart4,
                                            buildLineData(priceHistoryBean.data)
                                        )
                                    }
                                }
                                401 -> {
                                    // Shows the body's msg for an unauthorized response.
                                    PictureThreadUtils.runOnUiThread {  toastUnauthorized(jsonObject) }
                                }
                                else -> {
                                    PictureThreadUtils.runOnUiThread {  toastError(jsonObject) }
                                }
                            }
                        } catch (e: Exception) {
                            // Parse failures, such as a missing code field, a malformed body or a
                            // Gson type mismatch, are only logged. In that case styleChart is not
                            // reached, and the chart keeps what it showed before.
                            Log.e("jieguo", "JSON 解析错误: " + e.message)

                        }
                    }
                }

                // Shows the msg field of the body for a 401 response.
                private fun toastUnauthorized(jsonObject: JSONObject) {
                    ToastUtils.showToast(jsonObject.getString("msg"))
                }

                // Shows the msg field of the body for any code other than 0 and 401.
                private fun toastError(jsonObject: JSONObject) {
                    ToastUtils.showToast(jsonObject.getString("msg"))
                }


            })
    }


    override fun onPrepare() {

    }

    /**
     * Layout inflated for this fragment; it must contain the chart4 view that the binding exposes.
     */
    override fun getLayoutId() = R.layout.fragment_trend_fivefive_layout

    /**
     * Starts the fetch. Each call sends a fresh request and, on success, rebuilds the labels,
     * entries and data sets from scratch.
     */
    override fun loadData() {
        requestTrend()

    }

    /**
     * Tapping empty space restores the default labels, so each set again shows only the value of
     * its own last point.
     */
    override fun onNothingSelected() {
        //点击空白处
        portDataSet?.setValueFormatter(object : ValueFormatter() {
            override fun getPointLabel(entry: Entry?): String {
                return if (entry?.x == portEntries.last().x) {
                    entry.y.toString()
                } else {
                    ""
                }
            }
        })

        mineDataSet?.setValueFormatter(object : ValueFormatter() {
            override fun getPointLabel(entry: Entry?): String {
                return if (entry?.x == mineEntries.last().x) {
                    entry.y.toString()
                } else {
                    ""
                }
            }
        })

        // Formatters are read at draw time, so the chart must be invalidated for the swapped
        // labels to appear.
        binding.chart4.invalidate()

    }

    /**
     * Text the chart shows while it has no data, for example before the first response arrives.
     */
    override fun setupEmptyView() {
        binding.chart4.setNoDataText("暂无数据")
    }

    /**
     * Labels the tapped x on both lines, not only on the tapped set, and keeps the last-point
     * labels. The !! assume the chart passes a non-null entry and highlight.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        val y = e!!.y
        val x = e.x


        Log.i("VAL SELECTED","Value: " + y + ", xIndex: " + x + ", DataSet index: " + h!!.dataSetIndex)
        val xIndex = e.x.toInt()
        // Seven slots, x 0..6, matching buildLineData. A tapped x outside this range leaves the
        // labels unchanged.
        val maxIndex = 7

        if (xIndex >= 0 && xIndex < maxIndex) {
            // New formatter objects are created on each tap, each capturing the tapped entry. They
            // match on x only, so the same day is labelled on both lines whichever set was
            // touched.
            portDataSet?.setValueFormatter(PortSelectedFormatter(e, this))
            mineDataSet?.setValueFormatter(MineSelectedFormatter(e, this))
            binding.chart4.invalidate()

        }


    }

    /**
     * Label rule for the port set while a point is selected: show the value at the selected x and
     * at the port list's last x, and blank elsewhere. Example: tapping x = 2 labels the points at
     * x 2 and x 6, and clears the labels at 0, 1, 3, 4 and 5.
     */
    class PortSelectedFormatter(
        private val selectedEntry: Entry,
        private val fragment: TrendFragment
    ) : ValueFormatter() {
        override fun getPointLabel(entry: Entry?): String {
            return if (entry?.x == selectedEntry.x) {
                entry.y.toString()
            } else if (entry?.x == fragment.portEntries.last().x) {
                entry.y.toString()
            } else {
                ""
            }
        }
    }

    /**
     * Same rule as PortSelectedFormatter for the mine set, using the last mine entry's x. Tapping
     * x = 4 labels x 4 and x 6 on this line.
     */
    class MineSelectedFormatter(
        private val selectedEntry: Entry,
        private val fragment: TrendFragment
    ) : ValueFormatter() {
        override fun getPointLabel(entry: Entry?): String {
            return if (entry?.x == selectedEntry.x) {
                entry.y.toString()
            } else if (entry?.x == fragment.mineEntries.last().x) {
                entry.y.toString()
            } else {
                ""
            }
        }
    }

}
