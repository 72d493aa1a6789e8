/*
 * Loads a week of price trend records over the network and draws them on an MPAndroidChart
 * LineChart as two smoothed, filled lines, one from portPrice and one from minePrice.
 * loadTrendData sends the stored token and hands each reply to onTrendLoaded, which builds seven
 * date labels and passes them, with the LineData from buildLineData, to applyChart. Short replies
 * are padded at the front, so the newest record sits at x = 6 and label i matches entry i. The
 * data sets and entry lists are fields that the selection callbacks read when they swap value
 * formatters.
 */
package app.trend

import android.content.Context
import android.graphics.Color
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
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
import app.binding.TrendFiveZeroBinding as FragmentTrendFivezeroLayoutBinding
import com.zenreren.ui.bean.TrendBean
import com.zenreren.ui.bean.TrendData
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
import java.util.ArrayList

/**
 * 趋势折线图
 */
class TrendFragment2 : BaseFragment() ,OnChartValueSelectedListener{

    private val lineColors = intArrayOf(
        Color.rgb(137, 230, 81),
        Color.rgb(240, 240, 30),
        Color.rgb(89, 199, 250),
        Color.rgb(250, 104, 104)
    )

    /**
     * Kept after buildLineData so that onValueSelected and onNothingSelected can replace its value
     * formatter later; it is null until the first successful load, which is why those callbacks
     * use ?.
     */
    private var portDataSet: LineDataSet? = null
    private var mineDataSet: LineDataSet? = null
    /**
     * Seven x-axis labels built by onTrendLoaded; through the IndexAxisValueFormatter in
     * applyChart, index i labels the entries at x = i.
     */
    private val portDates = mutableListOf<String>()
    /**
     * Rebuilt on every load; the formatters read first().x from this list each time a label is
     * drawn, so its contents decide which point is labelled by default.
     */
    private val portEntries = ArrayList<Entry>()
    private val mineEntries = ArrayList<Entry>()
    /**
     * View binding for this fragment's layout; chart4 is the LineChart that every method here
     * draws into or redraws.
     */
    private val binding by FragmentViewBindingDelegate(FragmentTrendFivezeroLayoutBinding::class.java)
    override fun getLayoutId() = R.layout.fragment_trend_fivezero_layout
    /**
     * Sets only the text the chart shows before any setData call; the data arrives later from the
     * network callback.
     */
    override fun initViews() {
        binding.chart4.setNoDataText("\u6682\u65e0\u6570\u636e")
    }

    /**
     * Starts the network load; the chart is filled later from the response callback, not here.
     */
    override fun onLoadData() {
        loadTrendData()
    }

    override fun onSetupListeners() {

    }

    // 不足 7 条时在前面补 0，使最新数据始终落在 x = 6
    private fun buildLineData(list: List<TrendData>): LineData {
        val dataSets = ArrayList<ILineDataSet>()
        // Both entry lists are fields, so they are cleared first; otherwise a second load would
        // append to the previous week's points.
        portEntries.clear()
        mineEntries.clear()
        // Each branch produces exactly seven entries per series at x = 0..6: 7 - size zero-valued
        // placeholders, then the records in list order. For size 3, x = 0..3 get 0f and list[0],
        // list[1], list[2] land at x = 4, 5, 6. A size outside 1..7 matches no branch and leaves
        // both lists empty.
        when (list.size) {
            1 -> {
                portEntries.add(Entry(0f, 0f))
                portEntries.add(Entry(1f, 0f))
                portEntries.add(Entry(2f, 0f))
                portEntries.add(Entry(3f, 0f))
                portEntries.add(Entry(4f, 0f))
                portEntries.add(Entry(5f, 0f))
                portEntries.add(Entry(6f, list[0].portPrice.toFloat()))
                mineEntries.add(Entry(0f, 0f))
                mineEntries.add(Entry(1f, 0f))
                mineEntries.add(Entry(2f, 0f))
                mineEntries.add(Entry(3f, 0f))
                mineEntries.add(Entry(4f, 0f))
                mineEntries.add(Entry(5f, 0f))
                mineEntries.add(Entry(6f, list[0].minePrice.toFloat()))
            }

            2 -> {
                portEntries.add(Entry(0f, 0f))
                portEntries.add(Entry(1f, 0f))
                portEntries.add(Entry(2f, 0f))
                portEntries.add(Entry(3f, 0f))
                portEntries.add(Entry(4f, 0f))
                portEntries.add(Entry(5f, list[0].portPrice.toFloat()))
                portEntries.add(Entry(6f, list[1].portPrice.toFloat()))
                mineEntries.add(Entry(0f, 0f))
                mineEntries.add(Entry(1f, 0f))
                mineEntries.add(Entry(2f, 0f))
                mineEntries.add(Entry(3f, 0f))
                mineEntries.add(Entry(4f, 0f))
                mineEntries.add(Entry(5f, list[0].minePrice.toFloat()))
                mineEntries.add(Entry(6f, list[1].minePrice.toFloat()))
            }

            3 -> {
                portEntries.add(Entry(0f, 0f))
                portEntries.add(Entry(1f, 0f))
                portEntries.add(Entry(2f, 0f))
                portEntries.add(Entry(3f, 0f))
                portEntries.add(Entry(4f, list[0].portPrice.toFloat()))
                portEntries.add(Entry(5f, list[1].portPrice.toFloat()))
                portEntries.add(Entry(6f, list[2].portPrice.toFloat()))
                mineEntries.add(Entry(0f, 0f))
                mineEntries.add(Entry(1f, 0f))
                mineEntries.add(Entry(2f, 0f))
                mineEntries.add(Entry(3f, 0f))
                mineEntries.add(Entry(4f, list[0].minePrice.toFloat()))
                mineEntries.add(Entry(5f, list[1].minePrice.toFloat()))
                mineEntries.add(Entry(6f, list[2].minePrice.toFloat()))
            }

            4 -> {
                portEntries.add(Entry(0f, 0f))
                portEntries.add(Entry(1f, 0f))
                portEntries.add(Entry(2f, 0f))
                portEntries.add(Entry(3f, list[0].portPrice.toFloat()))
                portEntries.add(Entry(4f, list[1].portPrice.toFloat()))
                portEntries.add(Entry(5f, list[2].portPrice.toFloat()))
                portEntries.add(Entry(6f, list[3].portPrice.toFloat()))
                mineEntries.add(Entry(0f, 0f))
                mineEntries.add(Entry(1f, 0f))
                mineEntries.add(Entry(2f, 0f))
                mineEntries.add(Entry(3f, list[0].minePrice.toFloat()))
                mineEntries.add(Entry(4f, list[1].minePrice.toFloat()))
                mineEntries.add(Entry(5f, list[2].minePrice.toFloat()))
                mineEntries.add(Entry(6f, list[3].minePrice.toFloat()))
            }

            5 -> {
                portEntries.add(Entry(0f, 0f))
                portEntries.add(Entry(1f, 0f))
                portEntries.add(Entry(2f, list[0].portPrice.toFloat()))
                portEntries.add(Entry(3f, list[1].portPrice.toFloat()))
                portEntries.add(Entry(4f, list[2].portPrice.toFloat()))
                portEntries.add(Entry(5f, list[3].portPrice.toFloat()))
                portEntries.add(Entry(6f, list[4].portPrice.toFloat()))
                mineEntries.add(Entry(0f, 0f))
                mineEntries.add(Entry(1f, 0f))
                mineEntries.add(Entry(2f, list[0].minePrice.toFloat()))
                mineEntries.add(Entry(3f, list[1].minePrice.toFloat()))
                mineEntries.add(Entry(4f, list[2].minePrice.toFloat()))
                mineEntries.add(Entry(5f, list[3].minePrice.toFloat()))
                mineEntries.add(Entry(6f, list[4].minePrice.toFloat()))
            }

            6 -> {
                portEntries.add(Entry(0f, 0f))
                portEntries.add(Entry(1f, list[0].portPrice.toFloat()))
                portEntries.add(Entry(2f, list[1].portPrice.toFloat()))
                portEntries.add(Entry(3f, list[2].portPrice.toFloat()))
                portEntries.add(Entry(4f, list[3].portPrice.toFloat()))
                portEntries.add(Entry(5f, list[4].portPrice.toFloat()))
                portEntries.add(Entry(6f, list[5].portPrice.toFloat()))
                mineEntries.add(Entry(0f, 0f))
                mineEntries.add(Entry(1f, list[0].minePrice.toFloat()))
                mineEntries.add(Entry(2f, list[1].minePrice.toFloat()))
                mineEntries.add(Entry(3f, list[2].minePrice.toFloat()))
                mineEntries.add(Entry(4f, list[3].minePrice.toFloat()))
                mineEntries.add(Entry(5f, list[4].minePrice.toFloat()))
                mineEntries.add(Entry(6f, list[5].minePrice.toFloat()))
            }

            7 -> {
                // With seven records, x equals the list index directly and no padding is added.
                for (index in list.indices) {
                    portEntries.add(Entry(index.toFloat(), list[index].portPrice.toFloat()))
                    mineEntries.add(Entry(index.toFloat(), list[index].minePrice.toFloat()))
                }
            }

        }

        // The font is resolved only while the fragment has an activity; otherwise semiBold2 is
        // null and the label typeface is set to null.
        val semiBold2 = activity?.let { ResourcesCompat.getFont(it, R.font.pingfang_blod) }
        // Series built from portPrice values; the same LineDataSet is also stored in portDataSet
        // for the selection callbacks.
        val setL = LineDataSet(portEntries, "\u6e2f\u53e3")
        portDataSet = setL
        setL.setValueTypeface(semiBold2)
        portDataSet!!.setValueTextSize(12f)
        portDataSet!!.setValueTextColor(Color.parseColor("#35FFF4"))
        portDataSet!!.setLineWidth(1f)
        portDataSet!!.setCircleRadius(3f)
        // Line and circle share line_color2, while the circle hole is filled with theme_color2,
        // the same hole color the mine series uses.
        portDataSet!!.setColor(resources.getColor(R.color.line_color2, activity?.theme))
        portDataSet!!.setCircleColor(resources.getColor(R.color.line_color2, activity?.theme))
        portDataSet!!.setCircleHoleColor(resources.getColor(R.color.theme_color2, activity?.theme))
        portDataSet!!.setDrawFilled(true)
        val portFill = activity?.let {
            ContextCompat.getDrawable(it, R.drawable.fade_background_blue)
        }
        portDataSet!!.fillDrawable = portFill
        // CUBIC_BEZIER with a low cubicIntensity of 0.1 rounds the line only slightly between
        // points; the area below it is filled with the drawable set above rather than a flat
        // color.
        portDataSet!!.mode = LineDataSet.Mode.CUBIC_BEZIER
        portDataSet!!.cubicIntensity = 0.1f
        // Default labelling: only the entry whose x equals the first entry's x shows its value,
        // and that x is 0 after padding; every other point gets an empty string. In a three-record
        // week, this labels the padded 0.0 at x = 0.
        portDataSet!!.valueFormatter = object : ValueFormatter() {
            override fun getPointLabel(entry: Entry?): String {
                return if (entry?.x == portEntries.first().x) {
                    entry.y.toString()
                } else {
                    ""
                }
            }
        }
        dataSets.add(portDataSet!!)

        // Second series, built from minePrice and styled like the port series but with line_color1
        // and its own fill drawable.
        val set2 = LineDataSet(mineEntries, "\u5751\u53e3")
        mineDataSet = set2
        set2.valueTypeface = semiBold2
        mineDataSet!!.valueTextSize = 12f
        mineDataSet!!.setValueTextColor(Color.parseColor("#ECA84F"))
        mineDataSet!!.lineWidth = 1f
        mineDataSet!!.circleRadius = 3f
        mineDataSet!!.setColor(resources.getColor(R.color.line_color1, activity?.theme) )
        mineDataSet!!.setCircleColor(resources.getColor(R.color.line_color1, activity?.theme))
        mineDataSet!!.setCircleHoleColor(resources.getColor(R.color.theme_color2, activity?.theme))
        mineDataSet!!.setDrawFilled(true)
        val mineFill = activity?.let {
            ContextCompat.getDrawable(it, R.drawable.fade_background)
        }
        mineDataSet!!.fillDrawable = mineFill
        mineDataSet!!.mode = LineDataSet.Mode.CUBIC_BEZIER
        mineDataSet!!.cubicIntensity = 0.1f
        mineDataSet!!.valueFormatter = object : ValueFormatter() {
            override fun getPointLabel(entry: Entry?): String {
                // Compares against portEntries.first().x; both lists start at x = 0 after
                // buildLineData, so the same x = 0 point is labelled as in the port series.
                return if (entry?.x == portEntries.first().x) {
                    entry.y.toString()
                } else {
                    ""
                }
            }
        }

        dataSets.add(mineDataSet!!)

        // The port series is data set 0 and the mine series is data set 1, which is the index that
        // Highlight.getDataSetIndex reports in onValueSelected.
        return LineData(dataSets)
    }


    /**
     * 配置图表坐标轴、图例并设置数据
     */

    private fun applyChart(list: List<String>, chart: LineChart, data: LineData) {
        // Maps each x value to list[x]; with granularity 1 on the x axis, labels fall on whole
        // indexes, so the seven dates line up with x = 0..6.
        val formatter = IndexAxisValueFormatter(list.toTypedArray())
        // Registers this fragment, so taps on the chart call onValueSelected and
        // onNothingSelected.
        chart.setOnChartValueSelectedListener(this)

        chart.setDrawGridBackground(false)
        chart.extraBottomOffset = 10f
        chart.extraLeftOffset = 0f
        chart.extraRightOffset = 0f
        // fitScreen resets any zoom or pan left over from an earlier draw before the new data is
        // applied.
        chart.fitScreen()
        chart.description.isEnabled = false
        chart.setDrawBorders(false)

        // 仅显示左侧 Y 轴
        chart.axisLeft.isEnabled = true
        // Granularity 1 keeps the left axis from stepping by less than one unit when zoomed.
        chart.axisLeft.granularity = 1f
        chart.axisRight.isEnabled = false

        // 坐标轴字体
        val semiBold = activity?.let {
            ResourcesCompat.getFont(it, R.font.pingfang_heavy)
        }

        // X 轴样式
        val xAxis = chart.xAxis
        xAxis.typeface = semiBold
        xAxis.textColor = Color.WHITE
        xAxis.textSize = 10f
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.labelRotationAngle = 0f
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.granularity = 1f
        xAxis.valueFormatter = formatter
        xAxis.setCenterAxisLabels(false)

        // 左 Y 轴样式
        val yAxisLeft = chart.axisLeft
        yAxisLeft.typeface = semiBold
        yAxisLeft.textColor = Color.WHITE
        yAxisLeft.textSize = 10f
        yAxisLeft.setDrawGridLines(true)
        yAxisLeft.gridColor = Color.parseColor("#4C6D96")

        // Legend（已关闭）
        val legend = chart.legend
        legend.isEnabled = false
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)

        // 动画 + 渲染
        chart.animateX(1000)
        // setData replaces the chart's data and invalidate forces the redraw; the animateX call
        // above sweeps the lines in over 1000 ms.
        chart.setData(data)
        chart.invalidate()
    }

    /**
     * Requires the fragment to be attached, because requireActivity throws otherwise. Reads the
     * token from the private user_storage preferences, with an empty default when none is saved,
     * and sends it with a fixed hots parameter.
     */
    fun loadTrendData() {
        val sharePreference = requireActivity().getSharedPreferences("user_storage", Context.MODE_PRIVATE)
        val token = sharePreference?.getString("token", "").toString()
        val param = mutableMapOf<String, String>()
        param["hots"] = "5000"

        // The service call is composed with RxSchedulers.ioToMain before subscribing, and results
        // arrive in the ApiObserver callbacks created with the base activity.
        RetrofitClient.getInstance()
            .createService(CocalApiService::class.java)
            .getCocalPriceChartList(token, param)
            .compose(RxSchedulers.ioToMain())
            .subscribe(object : ApiObserver<Any>(getBaseActivity()) {
                // Transport or API failures surface only as a toast of errorMsg; the chart keeps
                // whatever it showed before.
                override fun onError(e: Throwable?, code: Int, errorMsg: String) {
                    ToastUtils.show(errorMsg)
                }

                // The reply is logged, serialised back to a JSON string by JsonUtils.toJson2, and
                // then parsed twice: into a JSONObject for the code and msg fields, and through
                // Gson into a typed TrendBean.
                override fun onSuccess(response: Any?) {
                    LogUtils2.log("\u8fd4\u56de\u7ed3\u679c" + Gson().toJson(response))
                    var temp = JsonUtils.toJson2(response, true)
                    Log.e("jieguo","\u54cd\u5e94\u4f53: $temp")
                    // When the string is null, all handling is skipped without any message.
                    if (temp != null) {
                        Log.d("jieguo", "\u7f51\u7edc\u8bf7\u6c42\u6210\u529f onResponse: $temp")
                        try {
                            val jsonObject = JSONObject(temp)
                            // Parsed before the code is checked, so a body that does not fit
                            // TrendBean throws here and goes to the catch, whatever its code.
                            val result = Gson().fromJson(temp, TrendBean::class.java)
                            // Code 0 draws the chart, while 401 and every other code show the
                            // server's msg; each branch goes through
                            // PictureThreadUtils.runOnUiThread, since it updates views or shows a
                            // toast.
                            when (jsonObject.getInt("code")) {
                                0 -> {
                                    PictureThreadUtils.runOnUiThread {
                                        onTrendLoaded(result)
                                    }
                                }
                                401 -> {
                                    PictureThreadUtils.runOnUiThread {
                                        showUnauthorizedMessage(jsonObject)
                                    }

                                }
                                else -> PictureThreadUtils.runOnUiThread {
                                    showErrorMessage(jsonObject)
                                }
                            }
                        } catch (e: Exception) {
                            // Parse failures are only logged; no toast is shown and the chart is
                            // left unchanged.
                            Log.e("jieguo","JSON \u89e3\u6790\u9519\u8bef: ${e.message}")
                        }
                    }
                }
                private fun showErrorMessage(jsonObject: JSONObject) {
                    ToastUtils.show(jsonObject.getString("msg"))
                }

                // Shows the same msg toast as showErrorMessage, used for the 401 branch.
                private fun showUnauthorizedMessage(jsonObject: JSONObject) {
                    ToastUtils.show(jsonObject.getString("msg"))
                }

                // 不足 7 天时按天往前补齐日期标签
                private fun onTrendLoaded(result: TrendBean) {
                    // Cleared first because portDates is a field reused across loads. Each branch
                    // yields seven labels: for a size n below 7, 7 - n earlier days are made by
                    // subtracting whole days of 86400000 ms from data[0].daysDate. For size 2,
                    // that is data[0] minus 5, 4, 3, 2 and 1 days (432000000 down to 86400000),
                    // then data[0] and data[1].
                    portDates.clear()
                    when (result.data.size) {
                        1 -> {
                            portDates.add(CommonUtils.formatMonthDay(result.data[0].daysDate - 518400000))
                            portDates.add(CommonUtils.formatMonthDay(result.data[0].daysDate - 432000000))
                            portDates.add(CommonUtils.formatMonthDay(result.data[0].daysDate - 345600000))
                            portDates.add(CommonUtils.formatMonthDay(result.data[0].daysDate - 259200000))
                            portDates.add(CommonUtils.formatMonthDay(result.data[0].daysDate - 172800000))
                            portDates.add(CommonUtils.formatMonthDay(result.data[0].daysDate - 86400000))
                            portDates.add(CommonUtils.formatMonthDay(result.data[0].daysDate))
                        }

                        2 -> {
                            portDates.add(CommonUtils.formatMonthDay(result.data[0].daysDate - 432000000))
                            portDates.add(CommonUtils.formatMonthDay(result.data[0].daysDate - 345600000))
                            portDates.add(CommonUtils.formatMonthDay(result.data[0].daysDate - 259200000))
                            portDates.add(CommonUtils.formatMonthDay(result.data[0].daysDate - 172800000))
                            portDates.add(CommonUtils.formatMonthDay(result.data[0].daysDate - 86400000))
                            portDates.add(CommonUtils.formatMonthDay(result.data[0].daysDate))
                            portDates.add(CommonUtils.formatMonthDay(result.data[1].daysDate))
                        }

                        3 -> {
                            portDates.add(CommonUtils.formatMonthDay(result.data[0].daysDate - 345600000))
                            portDates.add(CommonUtils.formatMonthDay(result.data[0].daysDate - 259200000))
                            portDates.add(CommonUtils.formatMonthDay(result.data[0].daysDate - 172800000))
                            portDates.add(CommonUtils.formatMonthDay(result.data[0].daysDate - 86400000))
                            portDates.add(CommonUtils.formatMonthDay(result.data[0].daysDate))
                            portDates.add(CommonUtils.formatMonthDay(result.data[1].daysDate))
                            portDates.add(CommonUtils.formatMonthDay(result.data[2].daysDate))
                        }

                        4 -> {
                            portDates.add(CommonUtils.formatMonthDay(result.data[0].daysDate - 259200000))
                            portDates.add(CommonUtils.formatMonthDay(result.data[0].daysDate - 172800000))
                            portDates.add(CommonUtils.formatMonthDay(result.data[0].daysDate - 86400000))
                            portDates.add(CommonUtils.formatMonthDay(result.data[0].daysDate))
                            portDates.add(CommonUtils.formatMonthDay(result.data[1].daysDate))
                            portDates.add(CommonUtils.formatMonthDay(result.data[2].daysDate))
                            portDates.add(CommonUtils.formatMonthDay(result.data[3].daysDate))
                        }

                        5 -> {
                            portDates.add(CommonUtils.formatMonthDay(result.data[0].daysDate - 172800000))
                            portDates.add(CommonUtils.formatMonthDay(result.data[0].daysDate - 86400000))
                            portDates.add(CommonUtils.formatMonthDay(result.data[0].daysDate))
                            portDates.add(CommonUtils.formatMonthDay(result.data[1].daysDate))
                            portDates.add(CommonUtils.formatMonthDay(result.data[2].daysDate))
                            portDates.add(CommonUtils.formatMonthDay(result.data[3].daysDate))
                            portDates.add(CommonUtils.formatMonthDay(result.data[4].daysDate))
                        }

                        6 -> {
                            portDates.add(CommonUtils.formatMonthDay(result.data[0].daysDate - 86400000))
                            portDates.add(CommonUtils.formatMonthDay(result.data[0].daysDate))
                            portDates.add(CommonUtils.formatMonthDay(result.data[1].daysDate))
                            portDates.add(CommonUtils.formatMonthDay(result.data[2].daysDate))
                            portDates.add(CommonUtils.formatMonthDay(result.data[3].daysDate))
                            portDates.add(CommonUtils.formatMonthDay(result.data[4].daysDate))
                            portDates.add(CommonUtils.formatMonthDay(result.data[5].daysDate))
                        }

                        7 -> {
                            // Seven records are used as given, with one label each.
                            for (index in result.data.indices) {
                                portDates.add(CommonUtils.formatMonthDay(result.data[index].daysDate))
                            }
                        }
                    }
                    // Labels and entries come from the same result.data, so label i and entry x =
                    // i stay paired; a size outside 1..7 leaves both empty.
                    applyChart(portDates, binding.chart4, buildLineData(result.data))
                }
            })

    }

    /**
     * Restores the default labelling from buildLineData, where only the x = 0 point in each series
     * shows its value, then redraws.
     */
    override fun onNothingSelected() {
        portDataSet?.setValueFormatter(object : ValueFormatter() {
            override fun getPointLabel(entry: Entry?): String {
                return if (entry?.x == portEntries.first().x) {
                    entry.y.toString()
                } else {
                    ""
                }
            }
        })

        mineDataSet?.setValueFormatter(object : ValueFormatter() {
            override fun getPointLabel(entry: Entry?): String {
                return if (entry?.x == mineEntries.first().x) {
                    entry.y.toString()
                } else {
                    ""
                }
            }
        })

        binding.chart4.invalidate()

    }
    /**
     * Called when the user taps a point; e is the tapped entry and h names the series it belongs
     * to.
     */
    override fun onValueSelected(e: Entry, h: Highlight) {

        Log.i("VAL SELECTED", "Value: " + e.getY() + ", xIndex: " + e.getX()
                + ", DataSet index: " + h.getDataSetIndex());
        // Only x values 0..6, the seven slots built by buildLineData, change the labels; any other
        // truncated x leaves the labels as they were.
        val xIndex = e.x.toInt()
        if (xIndex >= 0 && xIndex < 7) {
            // The selected x is checked in both series, so a tap on either line labels the points
            // at that x on both lines, together with the x = 0 point. Tapping x = 4 in a
            // three-record week shows list[0]'s values on both lines, plus the padded 0.0 at x =
            // 0.
            portDataSet?.setValueFormatter(object : ValueFormatter() {
                override fun getPointLabel(entry: Entry?): String {
                    return if (entry?.x == e.x) {
                        entry.y.toString()
                    } else if (entry?.x == portEntries.first().x) {
                        entry.y.toString()
                    } else {
                        ""
                    }
                }
            })
            mineDataSet?.setValueFormatter(object : ValueFormatter() {
                override fun getPointLabel(entry: Entry?): String {
                    return if (entry?.x == e.x) {
                        entry.y.toString()
                    } else if (entry?.x == mineEntries.first().x) {
                        entry.y.toString()
                    } else {
                        ""
                    }
                }
            })
            // Redraws so the new formatters take effect; a later onNothingSelected puts the
            // default labels back.
            binding.chart4.invalidate()
        }
    }
}
