/*
 * Groups the coal sources loaded by CoalSourceSorter into 42 heat bands, sorts each band with its
 * own comparator, and shows the bands in a vertical list from highest heat to lowest. initData
 * runs the whole pipeline in one call: load, bucket, sort, wrap each band in a CoalRankingBean,
 * then hand the rankings list to the adapter. The adapter and onItemClick share the same rankings
 * list, so a tapped position is read straight from it. A band with number 0 shows a toast, and any
 * other band opens CoalRankingDateActivity. The nested comparators all rank sources by the same
 * rounded cost-per-heat key, cheapest first.
 */
package com.zenreren.ui.activity

import android.content.Intent
import android.util.Log
import android.view.View
import java.util.Locale

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zenreren.R
import com.zenreren.ui.adapter.CoalRankingAdapter
import com.zenreren.ui.bean.CoalRankingBean
import com.zenreren.ui.bean.CoalSourceBean
import com.module.base.app.BaseActivity

import app.binding.CoalRankingBinding
import app.coal.sort.CoalSourceSorter

import toast.ToastUtils

/**
 * The activity is its own item-click listener, and onItemClick is registered on the adapter at the
 * end of initData.
 */
class CoalRankingActivity : BaseActivity(), OnItemClickListener {
    /**
     * Inflated on first access through BindingInflater; initViews, initData and createRootView all
     * read their views from this one binding.
     */
    val binding: CoalRankingBinding by lazy(
        BindingInflater(
            this, CoalRankingBinding::class.java
        )
    )

    /**
     * Holds one entry per heat band in display order. initData clears and refills it, and
     * onItemClick indexes it by adapter position, so its order must match what the adapter shows.
     */
    val rankings = mutableListOf<CoalRankingBean>()

    override fun getLayoutId(): Int {
        return R.layout.activity_coal_ranking
    }

    /**
     * Everything from loading sources to attaching the adapter happens in this one call; only
     * rankings keeps anything afterwards.
     */
    override fun initData() {
        // Clearing first stops a second initData call from appending a duplicate set of 42 bands.
        rankings.clear()

        // Each listNNNN collects sources whose heat starts at NNNN and spans 100 units. The
        // exceptions are list6001, which takes everything above 6000, and list0, which takes
        // everything at or below 2000.
        val list6001 = mutableListOf<CoalSourceBean>()
        val list5901 = mutableListOf<CoalSourceBean>()
        val list5801 = mutableListOf<CoalSourceBean>()
        val list5701 = mutableListOf<CoalSourceBean>()
        val list5601 = mutableListOf<CoalSourceBean>()
        val list5501 = mutableListOf<CoalSourceBean>()
        val list5401 = mutableListOf<CoalSourceBean>()
        val list5301 = mutableListOf<CoalSourceBean>()
        val list5201 = mutableListOf<CoalSourceBean>()
        val list5101 = mutableListOf<CoalSourceBean>()
        val list5001 = mutableListOf<CoalSourceBean>()
        val list4901 = mutableListOf<CoalSourceBean>()
        val list4801 = mutableListOf<CoalSourceBean>()
        val list4701 = mutableListOf<CoalSourceBean>()
        val list4601 = mutableListOf<CoalSourceBean>()
        val list4501 = mutableListOf<CoalSourceBean>()
        val list4401 = mutableListOf<CoalSourceBean>()
        val list4301 = mutableListOf<CoalSourceBean>()
        val list4201 = mutableListOf<CoalSourceBean>()
        val list4101 = mutableListOf<CoalSourceBean>()
        val list4001 = mutableListOf<CoalSourceBean>()
        val list3901 = mutableListOf<CoalSourceBean>()
        val list3801 = mutableListOf<CoalSourceBean>()
        val list3701 = mutableListOf<CoalSourceBean>()
        val list3601 = mutableListOf<CoalSourceBean>()
        val list3501 = mutableListOf<CoalSourceBean>()
        val list3401 = mutableListOf<CoalSourceBean>()
        val list3301 = mutableListOf<CoalSourceBean>()
        val list3201 = mutableListOf<CoalSourceBean>()
        val list3101 = mutableListOf<CoalSourceBean>()
        val list3001 = mutableListOf<CoalSourceBean>()
        val list2901 = mutableListOf<CoalSourceBean>()
        val list2801 = mutableListOf<CoalSourceBean>()
        val list2701 = mutableListOf<CoalSourceBean>()
        val list2601 = mutableListOf<CoalSourceBean>()
        val list2501 = mutableListOf<CoalSourceBean>()
        val list2401 = mutableListOf<CoalSourceBean>()
        val list2301 = mutableListOf<CoalSourceBean>()
        val list2201 = mutableListOf<CoalSourceBean>()
        val list2101 = mutableListOf<CoalSourceBean>()
        val list2001 = mutableListOf<CoalSourceBean>()
        val list0 = mutableListOf<CoalSourceBean>()


        // The loop below reads CoalSourceSorter.sources, so loadSources() is called first.
        CoalSourceSorter.loadSources()
        // The range is built once from the size at loop start, and each pass tests the same source
        // against every band condition in turn.
        for (i in 0 until CoalSourceSorter.sources.size) {
            // The top band is open-ended: heat 6001 and anything above lands here, while exactly
            // 6000 fails this strict test and goes to list5901.
            if (CoalSourceSorter.sources.get(i).heat > 6000) {
                list6001.add(CoalSourceSorter.sources.get(i))
            }
            // Ranges include both ends and adjacent bands share no value, so a whole-number heat
            // passes only one test; for example, heat 5850 passes 5801..5900 and no other.
            if (CoalSourceSorter.sources.get(i).heat in 5901..6000) {
                list5901.add(CoalSourceSorter.sources.get(i))
            }
            if (CoalSourceSorter.sources.get(i).heat in 5801..5900) {
                list5801.add(CoalSourceSorter.sources.get(i))
            }
            if (CoalSourceSorter.sources.get(i).heat in 5701..5800) {
                list5701.add(CoalSourceSorter.sources.get(i))
            }
            if (CoalSourceSorter.sources.get(i).heat in 5601..5700) {
                list5601.add(CoalSourceSorter.sources.get(i))
            }
            if (CoalSourceSorter.sources.get(i).heat in 5501..5600) {
                list5501.add(CoalSourceSorter.sources.get(i))
            }
            if (CoalSourceSorter.sources.get(i).heat in 5401..5500) {
                list5401.add(CoalSourceSorter.sources.get(i))
            }
            if (CoalSourceSorter.sources.get(i).heat in 5301..5400) {
                list5301.add(CoalSourceSorter.sources.get(i))
            }
            if (CoalSourceSorter.sources.get(i).heat in 5201..5300) {
                list5201.add(CoalSourceSorter.sources.get(i))
            }
            if (CoalSourceSorter.sources.get(i).heat in 5101..5200) {
                list5101.add(CoalSourceSorter.sources.get(i))
            }
            if (CoalSourceSorter.sources.get(i).heat in 5001..5100) {
                list5001.add(CoalSourceSorter.sources.get(i))
            }
            if (CoalSourceSorter.sources.get(i).heat in 4901..5000) {
                list4901.add(CoalSourceSorter.sources.get(i))
            }
            if (CoalSourceSorter.sources.get(i).heat in 4801..4900) {
                list4801.add(CoalSourceSorter.sources.get(i))
            }
            if (CoalSourceSorter.sources.get(i).heat in 4701..4800) {
                list4701.add(CoalSourceSorter.sources.get(i))
            }
            if (CoalSourceSorter.sources.get(i).heat in 4601..4700) {
                list4601.add(CoalSourceSorter.sources.get(i))
            }
            if (CoalSourceSorter.sources.get(i).heat in 4501..4600) {
                list4501.add(CoalSourceSorter.sources.get(i))
            }
            if (CoalSourceSorter.sources.get(i).heat in 4401..4500) {
                list4401.add(CoalSourceSorter.sources.get(i))
            }
            if (CoalSourceSorter.sources.get(i).heat in 4301..4400) {
                list4301.add(CoalSourceSorter.sources.get(i))
            }
            if (CoalSourceSorter.sources.get(i).heat in 4201..4300) {
                list4201.add(CoalSourceSorter.sources.get(i))
            }
            if (CoalSourceSorter.sources.get(i).heat in 4101..4200) {
                list4101.add(CoalSourceSorter.sources.get(i))
            }
            if (CoalSourceSorter.sources.get(i).heat in 4001..4100) {
                list4001.add(CoalSourceSorter.sources.get(i))
            }
            if (CoalSourceSorter.sources.get(i).heat in 3901..4000) {
                list3901.add(CoalSourceSorter.sources.get(i))
            }
            if (CoalSourceSorter.sources.get(i).heat in 3801..3900) {
                list3801.add(CoalSourceSorter.sources.get(i))
            }
            if (CoalSourceSorter.sources.get(i).heat in 3701..3800) {
                list3701.add(CoalSourceSorter.sources.get(i))
            }
            if (CoalSourceSorter.sources.get(i).heat in 3601..3700) {
                list3601.add(CoalSourceSorter.sources.get(i))
            }
            if (CoalSourceSorter.sources.get(i).heat in 3501..3600) {
                list3501.add(CoalSourceSorter.sources.get(i))
            }
            if (CoalSourceSorter.sources.get(i).heat in 3401..3500) {
                list3401.add(CoalSourceSorter.sources.get(i))
            }
            if (CoalSourceSorter.sources.get(i).heat in 3301..3400) {
                list3301.add(CoalSourceSorter.sources.get(i))
            }
            if (CoalSourceSorter.sources.get(i).heat in 3201..3300) {
                list3201.add(CoalSourceSorter.sources.get(i))
            }
            if (CoalSourceSorter.sources.get(i).heat in 3101..3200) {
                list3101.add(CoalSourceSorter.sources.get(i))
            }
            if (CoalSourceSorter.sources.get(i).heat in 3001..3100) {
                list3001.add(CoalSourceSorter.sources.get(i))
            }
            if (CoalSourceSorter.sources.get(i).heat in 2901..3000) {
                list2901.add(CoalSourceSorter.sources.get(i))
            }
            if (CoalSourceSorter.sources.get(i).heat in 2801..2900) {
                list2801.add(CoalSourceSorter.sources.get(i))
            }
            if (CoalSourceSorter.sources.get(i).heat in 2701..2800) {
                list2701.add(CoalSourceSorter.sources.get(i))
            }
            if (CoalSourceSorter.sources.get(i).heat in 2601..2700) {
                list2601.add(CoalSourceSorter.sources.get(i))
            }
            if (CoalSourceSorter.sources.get(i).heat in 2501..2600) {
                list2501.add(CoalSourceSorter.sources.get(i))
            }
            if (CoalSourceSorter.sources.get(i).heat in 2401..2500) {
                list2401.add(CoalSourceSorter.sources.get(i))
            }
            if (CoalSourceSorter.sources.get(i).heat in 2301..2400) {
                list2301.add(CoalSourceSorter.sources.get(i))
            }
            if (CoalSourceSorter.sources.get(i).heat in 2201..2300) {
                list2201.add(CoalSourceSorter.sources.get(i))
            }
            if (CoalSourceSorter.sources.get(i).heat in 2101..2200) {
                list2101.add(CoalSourceSorter.sources.get(i))
            }
            if (CoalSourceSorter.sources.get(i).heat in 2001..2100) {
                list2001.add(CoalSourceSorter.sources.get(i))
            }
            // Catches every heat not above 2000, including zero or negative values, so the last
            // band has no lower limit.
            if (CoalSourceSorter.sources.get(i).heat <= 2000) {
                list0.add(CoalSourceSorter.sources.get(i))
            }
        }





        // sortedWith returns a new sorted list and leaves listNNNN as it was. The sort is stable,
        // so sources the comparator calls equal keep their load order.
        var temp6001 = list6001.sortedWith(CoalRankingComparator1())
        // This line starts the nested CostPerHeat comparators, defined at the end of the class,
        // which order 18 of the bands. Each band gets its own comparator instance, chosen on its
        // line here.
        var temp5901 = list5901.sortedWith(CoalRankingActivity.FirstCostPerHeatComparator())
        var temp5801 = list5801.sortedWith(CoalRankingActivity.SecondCostPerHeatComparator())
        var temp5701 = list5701.sortedWith(CoalRankingComparator2())
        var temp5601 = list5601.sortedWith(CoalRankingComparator4())
        var temp5501 = list5501.sortedWith(CoalRankingComparator6())
        var temp5401 = list5401.sortedWith(CoalRankingComparator8())
        var temp5301 = list5301.sortedWith(CoalRankingComparator10())
        var temp5201 = list5201.sortedWith(CoalRankingComparator12())
        var temp5101 = list5101.sortedWith(CoalRankingComparator20())
        var temp5001 = list5001.sortedWith(CoalRankingActivity.ThirdCostPerHeatComparator())
        var temp4901 = list4901.sortedWith(CoalRankingActivity.FourthCostPerHeatComparator())
        var temp4801 = list4801.sortedWith(CoalRankingActivity.FifthCostPerHeatComparator())
        var temp4701 = list4701.sortedWith(CoalRankingActivity.SixthCostPerHeatComparator())
        var temp4601 = list4601.sortedWith(CoalRankingActivity.SeventhCostPerHeatComparator())
        var temp4501 = list4501.sortedWith(CoalRankingActivity.EighthCostPerHeatComparator())
        var temp4401 = list4401.sortedWith(CoalRankingActivity.NinthCostPerHeatComparator())
        var temp4301 = list4301.sortedWith(CoalRankingActivity.TenthCostPerHeatComparator())
        var temp4201 = list4201.sortedWith(CoalRankingActivity.EleventhCostPerHeatComparator())
        var temp4101 = list4101.sortedWith(CoalRankingComparator3())
        var temp4001 = list4001.sortedWith(CoalRankingComparator5())
        var temp3901 = list3901.sortedWith(CoalRankingComparator7())
        var temp3801 = list3801.sortedWith(CoalRankingComparator9())
        var temp3701 = list3701.sortedWith(CoalRankingComparator11())
        var temp3601 = list3601.sortedWith(CoalRankingComparator13())
        var temp3501 = list3501.sortedWith(CoalRankingComparator14())
        var temp3401 = list3401.sortedWith(CoalRankingComparator15())
        var temp3301 = list3301.sortedWith(CoalRankingComparator16())
        var temp3201 = list3201.sortedWith(CoalRankingComparator17())
        var temp3101 = list3101.sortedWith(CoalRankingActivity.TwelfthCostPerHeatComparator())
        var temp3001 = list3001.sortedWith(CoalRankingActivity.ThirteenthCostPerHeatComparator())
        var temp2901 = list2901.sortedWith(CoalRankingActivity.FourteenthCostPerHeatComparator())
        var temp2801 = list2801.sortedWith(CoalRankingActivity.FifteenthCostPerHeatComparator())
        var temp2701 = list2701.sortedWith(CoalRankingComparator34())
        var temp2601 = list2601.sortedWith(CoalRankingActivity.SixteenthCostPerHeatComparator())
        var temp2501 = list2501.sortedWith(CoalRankingActivity.SeventeenthCostPerHeatComparator())
        var temp2401 = list2401.sortedWith(CoalRankingActivity.EighteenthCostPerHeatComparator())
        var temp2301 = list2301.sortedWith(CoalRankingComparatorV())
        var temp2201 = list2201.sortedWith(CoalRankingComparatorW())
        var temp2101 = list2101.sortedWith(CoalRankingComparatorX())
        var temp2001 = list2001.sortedWith(CoalRankingComparatorY())
        var temp0 = list0.sortedWith(CoalRankingComparatorZ())



        // The arguments are the band's lower bound, its upper bound (0 when the band has no upper
        // end), a label, a count and the sorted list. The count is the size of that same list, so
        // an empty band is passed 0. Adding order here becomes the on-screen order.
        rankings.add(CoalRankingBean(6001, 0, "6000大卡以上", temp6001.size, temp6001))
        rankings.add(CoalRankingBean(5901, 6000, "5901-6000大卡", temp5901.size, temp5901))
        rankings.add(CoalRankingBean(5801, 5900, "5801-5900大卡", temp5801.size, temp5801))
        rankings.add(CoalRankingBean(5701, 5800, "5701-5800大卡", temp5701.size, temp5701))
        rankings.add(CoalRankingBean(5601, 5700, "5601-5700大卡", temp5601.size, temp5601))
        rankings.add(CoalRankingBean(5501, 5600, "5501-5600大卡", temp5501.size, temp5501))
        rankings.add(CoalRankingBean(5401, 5500, "5401-5500大卡", temp5401.size, temp5401))
        rankings.add(CoalRankingBean(5301, 5400, "5301-5400大卡", temp5301.size, temp5301))
        rankings.add(CoalRankingBean(5201, 5300, "5201-5300大卡", temp5201.size, temp5201))
        rankings.add(CoalRankingBean(5101, 5200, "5101-5200大卡", temp5101.size, temp5101))
        rankings.add(CoalRankingBean(5001, 5100, "5001-5100大卡", temp5001.size, temp5001))
        rankings.add(CoalRankingBean(4901, 5000, "4901-5000大卡", temp4901.size, temp4901))
        rankings.add(CoalRankingBean(4801, 4900, "4801-4900大卡", temp4801.size, temp4801))
        rankings.add(CoalRankingBean(4701, 4800, "4701-4800大卡", temp4701.size, temp4701))
        rankings.add(CoalRankingBean(4601, 4700, "4601-4700大卡", temp4601.size, temp4601))
        rankings.add(CoalRankingBean(4501, 4600, "4501-4600大卡", temp4501.size, temp4501))
        rankings.add(CoalRankingBean(4401, 4500, "4401-4500大卡", temp4401.size, temp4401))
        rankings.add(CoalRankingBean(4301, 4400, "4301-4400大卡", temp4301.size, temp4301))
        rankings.add(CoalRankingBean(4201, 4300, "4201-4300大卡", temp4201.size, temp4201))
        rankings.add(CoalRankingBean(4101, 4200, "4101-4200大卡", temp4101.size, temp4101))
        rankings.add(CoalRankingBean(4001, 4100, "4001-4100大卡", temp4001.size, temp4001))
        rankings.add(CoalRankingBean(3901, 4000, "3901-4000大卡", temp3901.size, temp3901))
        rankings.add(CoalRankingBean(3801, 3900, "3801-3900大卡", temp3801.size, temp3801))
        rankings.add(CoalRankingBean(3701, 3800, "3701-3800大卡", temp3701.size, temp3701))
        rankings.add(CoalRankingBean(3601, 3700, "3601-3700大卡", temp3601.size, temp3601))
        rankings.add(CoalRankingBean(3501, 3600, "3501-3600大卡", temp3501.size, temp3501))
        rankings.add(CoalRankingBean(3401, 3500, "3401-3500大卡", temp3401.size, temp3401))
        rankings.add(CoalRankingBean(3301, 3400, "3301-3400大卡", temp3301.size, temp3301))
        rankings.add(CoalRankingBean(3201, 3300, "3201-3300大卡", temp3201.size, temp3201))
        rankings.add(CoalRankingBean(3101, 3200, "3101-3200大卡", temp3101.size, temp3101))
        rankings.add(CoalRankingBean(3001, 3100, "3001-3100大卡", temp3001.size, temp3001))
        rankings.add(CoalRankingBean(2901, 3000, "2901-3000大卡", temp2901.size, temp2901))
        rankings.add(CoalRankingBean(2801, 2900, "2801-2900大卡", temp2801.size, temp2801))
        rankings.add(CoalRankingBean(2701, 2800, "2701-2800大卡", temp2701.size, temp2701))
        rankings.add(CoalRankingBean(2601, 2700, "2601-2700大卡", temp2601.size, temp2601))
        rankings.add(CoalRankingBean(2501, 2600, "2501-2600大卡", temp2501.size, temp2501))
        rankings.add(CoalRankingBean(2401, 2500, "2401-2500大卡", temp2401.size, temp2401))
        rankings.add(CoalRankingBean(2301, 2400, "2301-2400大卡", temp2301.size, temp2301))
        rankings.add(CoalRankingBean(2201, 2300, "2201-2300大卡", temp2201.size, temp2201))
        rankings.add(CoalRankingBean(2101, 2200, "2101-2200大卡", temp2101.size, temp2101))
        rankings.add(CoalRankingBean(2001, 2100, "2001-2100大卡", temp2001.size, temp2001))
        // The last band passes 0 as its lower bound and 2000 as its upper, matching the heat <=
        // 2000 test above.
        rankings.add(CoalRankingBean(0, 2000, "2000大卡以下", temp0.size, temp0))

        // Vertical and not reversed, so rankings[0], the above-6000 band, appears at the top.
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.listId.layoutManager = layoutManager
        // The adapter uses the row layout item_coal_ranking and is attached to the list before any
        // data is set.
        val adapter = CoalRankingAdapter(R.layout.item_coal_ranking)
        binding.listId.adapter = adapter
        // The adapter receives rankings itself, which is why adapter positions index rankings
        // directly in onItemClick.
        adapter.setList(rankings)
        // Registered after the data is set, so the activity's onItemClick receives every row tap.
        adapter.setOnItemClickListener(this@CoalRankingActivity)
    }

    /**
     * Nothing is registered here; the back button is wired in initViews and row taps at the end of
     * initData.
     */
    override fun initListeners() {
    }

    /**
     * Sets up the shared top bar. The back button is shown, and the right button is hidden with
     * INVISIBLE, so it still takes its space in the layout. The title is set to the ranking name.
     */
    override fun initViews() {
        binding.layoutTopTab.backButton.visibility = View.VISIBLE
        binding.layoutTopTab.rightButton.visibility = View.INVISIBLE
        binding.layoutTopTab.titleText.text = "单卡价排行"
        // Back only finishes this activity and returns no result.
        binding.layoutTopTab.backButton.setOnClickListener {
            finish()
        }
    }

    /**
     * Hands the title bar from the binding to BaseActivity as the root view.
     */
    override fun createRootView(): View {
        return binding.layoutTopTab.titleBar
    }


    /**
     * position comes from the adapter that was given rankings, so it is used as an index into
     * rankings as is.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A band whose number is 0 only shows a toast, and the user stays on this screen.
        if (rankings.get(position).number == 0) {
            ToastUtils.show("当前排序组合没有数据！")
        } else {
            val bean = rankings.get(position)
            // Logs the size of the band's list at error level under the tag jieguo before
            // navigating.
            Log.e("jieguo","当前长度："+rankings.get(position).listData.size)
            // Opens CoalRankingDateActivity with a plain Intent built from this activity.
            startActivity(
                Intent(
                    this@CoalRankingActivity,
                    CoalRankingDateActivity::class.java
                )
            )
        }
    }

    // Each comparator orders coal sources by delivered cost per heat unit:
    // price plus freight grossed up by 0.95, divided by heat, rounded to four decimals.
    class FirstCostPerHeatComparator : Comparator<CoalSourceBean> {
        /**
         * Builds a cost key for each side in the same way and compares the two keys. The key is
         * recomputed on every comparison rather than stored, so each source is formatted many
         * times during one sort.
         */
        override fun compare(o1: CoalSourceBean, o2: CoalSourceBean): Int {
            val left = o1.run {
                // The freight term adds 1 after dividing by 0.95, then truncates with toInt. For
                // freight 100 that gives 105.26 + 1 = 106.26, truncated to 106. Freight 0 still
                // contributes 1.
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format(Locale.ROOT, "%.4f", *arrayOf(d.toDouble() / heat))
                // Parsing the rounded text back makes keys that differ only past the fourth
                // decimal equal. For example, 0.12344 and 0.12341 both become 0.1234 and compare
                // as 0, so the stable sort keeps their load order.
                format.toDouble()
            }
            val right = o2.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format(Locale.ROOT, "%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            // compareValues sorts ascending, so the lower cost per heat comes first: 0.1212 is
            // placed ahead of 0.1250.
            return compareValues(left, right)
        }
    }

    /**
     * Sorts the 5801-5900 band with exactly the key FirstCostPerHeatComparator uses for 5901-6000,
     * so both bands list the cheapest source per heat first.
     */
    class SecondCostPerHeatComparator : Comparator<CoalSourceBean> {
        override fun compare(o1: CoalSourceBean, o2: CoalSourceBean): Int {
            val left = o1.run {
                // Only freight is scaled; price enters the sum unchanged, so a 1-unit price change
                // moves d by exactly 1.
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format(Locale.ROOT, "%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            val right = o2.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format(Locale.ROOT, "%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            return compareValues(left, right)
        }
    }

    /**
     * Sorts the 5001-5100 band; the five bands between 5101 and 5800 use other comparators chosen
     * in initData.
     */
    class ThirdCostPerHeatComparator : Comparator<CoalSourceBean> {
        override fun compare(o1: CoalSourceBean, o2: CoalSourceBean): Int {
            val left = o1.run {
                // Worked case: price 600, freight 50. Then 50 / 0.95 = 52.63, plus 1 is 53.63,
                // truncated to 53, so d = 653, and with heat 5050 the key is 653 / 5050 =
                // 0.12930693, formatted as 0.1293.
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format(Locale.ROOT, "%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            val right = o2.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format(Locale.ROOT, "%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            return compareValues(left, right)
        }
    }

    /**
     * Sorts the 4901-5000 band with the same rounded cost-per-heat key.
     */
    class FourthCostPerHeatComparator : Comparator<CoalSourceBean> {
        override fun compare(o1: CoalSourceBean, o2: CoalSourceBean): Int {
            val left = o1.run {
                // Worked case: price 550, freight 80. Then 80 / 0.95 = 84.21, plus 1 is 85.21,
                // truncated to 85, so d = 635, and with heat 4950 the key is 0.128282, which
                // rounds to 0.1283.
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format(Locale.ROOT, "%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            val right = o2.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format(Locale.ROOT, "%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            return compareValues(left, right)
        }
    }

    /**
     * Sorts the 4801-4900 band with the same rounded cost-per-heat key.
     */
    class FifthCostPerHeatComparator : Comparator<CoalSourceBean> {
        override fun compare(o1: CoalSourceBean, o2: CoalSourceBean): Int {
            val left = o1.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format(Locale.ROOT, "%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            val right = o2.run {
                // For the same delivered cost, more heat lowers the key: d = 606 over heat 4850 is
                // 0.124948, kept as 0.1249.
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format(Locale.ROOT, "%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            return compareValues(left, right)
        }
    }

    /**
     * Sorts the 4701-4800 band with the same rounded cost-per-heat key.
     */
    class SixthCostPerHeatComparator : Comparator<CoalSourceBean> {
        override fun compare(o1: CoalSourceBean, o2: CoalSourceBean): Int {
            val left = o1.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format(Locale.ROOT, "%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            val right = o2.run {
                // With equal d = 606, heat 4710 gives 0.1287 and heat 4790 gives 0.1265, so the
                // hotter source sorts first.
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format(Locale.ROOT, "%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            return compareValues(left, right)
        }
    }

    /**
     * Sorts the 4601-4700 band with the same rounded cost-per-heat key.
     */
    class SeventhCostPerHeatComparator : Comparator<CoalSourceBean> {
        override fun compare(o1: CoalSourceBean, o2: CoalSourceBean): Int {
            val left = o1.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format(Locale.ROOT, "%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            val right = o2.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format(Locale.ROOT, "%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            // A negative result places o1 before o2 in the sorted band, and 0 leaves them in their
            // existing order.
            return compareValues(left, right)
        }
    }

    /**
     * Sorts the 4501-4600 band with the same rounded cost-per-heat key.
     */
    class EighthCostPerHeatComparator : Comparator<CoalSourceBean> {
        override fun compare(o1: CoalSourceBean, o2: CoalSourceBean): Int {
            val left = o1.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format(Locale.ROOT, "%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            val right = o2.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format(Locale.ROOT, "%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            return compareValues(left, right)
        }
    }

    /**
     * Sorts the 4401-4500 band with the same rounded cost-per-heat key.
     */
    class NinthCostPerHeatComparator : Comparator<CoalSourceBean> {
        override fun compare(o1: CoalSourceBean, o2: CoalSourceBean): Int {
            val left = o1.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format(Locale.ROOT, "%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            val right = o2.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format(Locale.ROOT, "%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            return compareValues(left, right)
        }
    }

    /**
     * Sorts the 4301-4400 band with the same rounded cost-per-heat key.
     */
    class TenthCostPerHeatComparator : Comparator<CoalSourceBean> {
        override fun compare(o1: CoalSourceBean, o2: CoalSourceBean): Int {
            val left = o1.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format(Locale.ROOT, "%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            val right = o2.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format(Locale.ROOT, "%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            return compareValues(left, right)
        }
    }

    /**
     * Sorts the 4201-4300 band; the nine bands from 3201 to 4200 use other comparators chosen in
     * initData.
     */
    class EleventhCostPerHeatComparator : Comparator<CoalSourceBean> {
        override fun compare(o1: CoalSourceBean, o2: CoalSourceBean): Int {
            val left = o1.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format(Locale.ROOT, "%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            val right = o2.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format(Locale.ROOT, "%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            return compareValues(left, right)
        }
    }

    /**
     * Sorts the 3101-3200 band with the same rounded cost-per-heat key.
     */
    class TwelfthCostPerHeatComparator : Comparator<CoalSourceBean> {
        override fun compare(o1: CoalSourceBean, o2: CoalSourceBean): Int {
            val left = o1.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format(Locale.ROOT, "%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            val right = o2.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format(Locale.ROOT, "%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            return compareValues(left, right)
        }
    }

    /**
     * Sorts the 3001-3100 band with the same rounded cost-per-heat key.
     */
    class ThirteenthCostPerHeatComparator : Comparator<CoalSourceBean> {
        override fun compare(o1: CoalSourceBean, o2: CoalSourceBean): Int {
            val left = o1.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format(Locale.ROOT, "%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            val right = o2.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format(Locale.ROOT, "%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            return compareValues(left, right)
        }
    }

    /**
     * Sorts the 2901-3000 band with the same rounded cost-per-heat key.
     */
    class FourteenthCostPerHeatComparator : Comparator<CoalSourceBean> {
        override fun compare(o1: CoalSourceBean, o2: CoalSourceBean): Int {
            val left = o1.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format(Locale.ROOT, "%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            val right = o2.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format(Locale.ROOT, "%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            return compareValues(left, right)
        }
    }

    /**
     * Sorts the 2801-2900 band; the 2701-2800 band that follows uses CoalRankingComparator34
     * instead.
     */
    class FifteenthCostPerHeatComparator : Comparator<CoalSourceBean> {
        override fun compare(o1: CoalSourceBean, o2: CoalSourceBean): Int {
            val left = o1.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format(Locale.ROOT, "%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            val right = o2.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format(Locale.ROOT, "%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            return compareValues(left, right)
        }
    }

    /**
     * Sorts the 2601-2700 band with the same rounded cost-per-heat key.
     */
    class SixteenthCostPerHeatComparator : Comparator<CoalSourceBean> {
        override fun compare(o1: CoalSourceBean, o2: CoalSourceBean): Int {
            val left = o1.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format(Locale.ROOT, "%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            val right = o2.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format(Locale.ROOT, "%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            return compareValues(left, right)
        }
    }

    /**
     * Sorts the 2501-2600 band with the same rounded cost-per-heat key.
     */
    class SeventeenthCostPerHeatComparator : Comparator<CoalSourceBean> {
        override fun compare(o1: CoalSourceBean, o2: CoalSourceBean): Int {
            val left = o1.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format(Locale.ROOT, "%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            val right = o2.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format(Locale.ROOT, "%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            return compareValues(left, right)
        }
    }

    /**
     * Sorts the 2401-2500 band, the lowest band given a nested comparator. Heat is at least 2401
     * in every band these comparators sort, so the division here never has a zero divisor.
     */
    class EighteenthCostPerHeatComparator : Comparator<CoalSourceBean> {
        override fun compare(o1: CoalSourceBean, o2: CoalSourceBean): Int {
            val left = o1.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format(Locale.ROOT, "%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            val right = o2.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format(Locale.ROOT, "%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            return compareValues(left, right)
        }
    }
}
