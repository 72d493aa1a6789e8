/*
 * Loads a fixed set of sample coal sources, splits them into heat bands and picks a representative
 * from each band. groupByHeat drives everything: it clears the two output lists, reloads sources
 * through loadSources, and puts each source into one band. For whole-number heat values the bands
 * are 100 units wide from 2001 to 6000, plus one band above 6000 and one at 2000 or below. Each
 * band is sorted with its own comparator. Bands are then walked from the highest heat to the
 * lowest to fill groups and representatives. All lists are properties of this singleton object and
 * are shared by every caller, so groups and representatives hold nothing until groupByHeat has
 * run.
 */
package app.coal.sort

import android.util.Log

import com.zenreren.ui.bean.CoalSourceBean
import com.zenreren.ui.activity.CoalRankingActivity
import com.zenreren.ui.activity.CoalRankingComparatorV
import com.zenreren.ui.activity.CoalRankingComparatorW
import com.zenreren.ui.activity.CoalRankingComparatorX
import com.zenreren.ui.activity.CoalRankingComparatorY
import com.zenreren.ui.activity.CoalRankingComparatorZ
import com.zenreren.ui.activity.CoalRankingComparator1
import com.zenreren.ui.activity.CoalRankingComparator10
import com.zenreren.ui.activity.CoalRankingComparator11
import com.zenreren.ui.activity.CoalRankingComparator12
import com.zenreren.ui.activity.CoalRankingComparator13
import com.zenreren.ui.activity.CoalRankingComparator14
import com.zenreren.ui.activity.CoalRankingComparator15
import com.zenreren.ui.activity.CoalRankingComparator16
import com.zenreren.ui.activity.CoalRankingComparator17
import com.zenreren.ui.activity.CoalRankingComparator2
import com.zenreren.ui.activity.CoalRankingComparator20
import com.zenreren.ui.activity.CoalRankingComparator3
import com.zenreren.ui.activity.CoalRankingComparator34
import com.zenreren.ui.activity.CoalRankingComparator4
import com.zenreren.ui.activity.CoalRankingComparator5
import com.zenreren.ui.activity.CoalRankingComparator6
import com.zenreren.ui.activity.CoalRankingComparator7
import com.zenreren.ui.activity.CoalRankingComparator8
import com.zenreren.ui.activity.CoalRankingComparator9

/**
 * A singleton, so every caller sees the same lists, and each groupByHeat call refills them in
 * place for anyone holding a reference.
 */
object CoalSourceSorter {

    val pendingSources: MutableList<CoalSourceBean> = ArrayList()

    val selectedSources: MutableList<CoalSourceBean> = ArrayList()
    val archivedSources: MutableList<CoalSourceBean> = ArrayList()
    val draftSources: MutableList<CoalSourceBean> = ArrayList()
    /**
     * Filled only by loadSources, which clears it first. groupByHeat reads it by index and does
     * not change it.
     */
    val sources: MutableList<CoalSourceBean> = ArrayList()//煤源信息
    /**
     * Filled in band order from the highest heat to the lowest. A non-empty band adds its first
     * sorted source. If that source's type is 煤泥, the band may also add one later source of
     * another type. So this list can be longer than groups, and its positions do not line up with
     * group positions.
     */
    val representatives: MutableList<CoalSourceBean> = ArrayList()//代表源
    /**
     * Each element is the sorted copy of one non-empty band, added in descending heat order. Empty
     * bands add nothing, so an index here does not stand for a fixed heat range. For example, if
     * only the 5301 and 3201 bands have sources, groups[0] is the 5301 band.
     */
    val groups: MutableList<List<CoalSourceBean>> = ArrayList()
    /**
     *模拟数据
     */
    fun loadSources() {
        // Clearing first makes each call replace the sample set rather than append to it.
        // groupByHeat calls this method every time, so without the clear, repeated grouping would
        // duplicate every entry in the bands.
        sources.clear()
        // Entries are added in the order written. sortedWith is a stable sort, so sources that a
        // band's comparator ranks as equal keep this order within their band.
        sources.add(CoalSourceBean(1,"东坡煤矿原煤","原煤","巴图塔站台",3300,1.6,281,133.0,10000,"是"))
        sources.add(CoalSourceBean(2,"南梁煤矿","原煤","巴图塔站台",5400,0.5,485,185.0,10000,"是"))
        sources.add(CoalSourceBean(3,"担水沟煤矿小原煤","原煤","巴图塔站台",4000,2.7,360,148.0,10000,"是"))
        sources.add(CoalSourceBean(4,"山阴2号","原煤","巴图塔站台",2300,2.3,140,153.0,10000,"是"))
        sources.add(CoalSourceBean(5,"山阴1号原煤","原煤","巴图塔站台",3400,0.5,280,153.0,10000,"是"))
        sources.add(CoalSourceBean(6,"担水沟煤矿原煤","原煤","巴图塔站台",4800,2.3,520,148.0,10000,"是"))
        sources.add(CoalSourceBean(7,"宁武南岔原煤","原煤","巴图塔站台",4200,2.0,390,159.0,10000,"是"))
        sources.add(CoalSourceBean(8,"昶旭大混块","原煤","巴图塔站台",5900,0.2,600,173.0,10000,"是"))
        sources.add(CoalSourceBean(11,"宏亚3号原煤","原煤","巴图塔站台",5200,0.3,480,190.0,10000,"是"))
        // This entry and the next carry 粉煤 and 否 where the earlier entries carry 原煤 and 是. None of
        // the string arguments in this sample set is 煤泥, the value that the type checks in
        // groupByHeat look for.
        sources.add(CoalSourceBean(15,"昶旭水洗粉煤","粉煤","巴图塔站台",5300,0.3,560,173.0,10000,"否"))
        sources.add(CoalSourceBean(19,"满来梁粉煤","粉煤","巴图塔站台",4900,0.5,450,192.0,10000,"否"))

    }

    /**
     * 分热值带
     */
    fun groupByHeat() {
        // Both output lists are cleared before any band is built, so a rerun starts from empty
        // output. sources is reset separately by the loadSources call further down.
        representatives.clear()
        groups.clear()
        // Holds only heat strictly above 6000. A heat of exactly 6000 goes to regheatList5901
        // instead.
        val regheatList6000: MutableList<CoalSourceBean> = ArrayList()
        // Holds heat from 5901 through 6000 inclusive, which makes this band one unit wider at the
        // top than the label suggests.
        val regheatList5901: MutableList<CoalSourceBean> = ArrayList()
        // From here down, each list holds a 100-wide inclusive range that starts at the number in
        // its name. For example, regheatList5801 takes 5801 to 5900 and regheatList4201 takes 4201
        // to 4300.
        val regheatList5801: MutableList<CoalSourceBean> = ArrayList()
        val regheatList5701: MutableList<CoalSourceBean> = ArrayList()
        val regheatList5601: MutableList<CoalSourceBean> = ArrayList()
        val regheatList5501: MutableList<CoalSourceBean> = ArrayList()
        val regheatList5401: MutableList<CoalSourceBean> = ArrayList()
        val regheatList5301: MutableList<CoalSourceBean> = ArrayList()
        val regheatList5201: MutableList<CoalSourceBean> = ArrayList()
        val regheatList5101: MutableList<CoalSourceBean> = ArrayList()
        val regheatList5001: MutableList<CoalSourceBean> = ArrayList()
        val regheatList4901: MutableList<CoalSourceBean> = ArrayList()
        val regheatList4801: MutableList<CoalSourceBean> = ArrayList()
        val regheatList4701: MutableList<CoalSourceBean> = ArrayList()
        val regheatList4601: MutableList<CoalSourceBean> = ArrayList()
        val regheatList4501: MutableList<CoalSourceBean> = ArrayList()
        val regheatList4401: MutableList<CoalSourceBean> = ArrayList()
        val regheatList4301: MutableList<CoalSourceBean> = ArrayList()
        val regheatList4201: MutableList<CoalSourceBean> = ArrayList()
        val regheatList4101: MutableList<CoalSourceBean> = ArrayList()
        val regheatList4001: MutableList<CoalSourceBean> = ArrayList()
        val regheatList3901: MutableList<CoalSourceBean> = ArrayList()
        val regheatList3801: MutableList<CoalSourceBean> = ArrayList()
        val regheatList3701: MutableList<CoalSourceBean> = ArrayList()
        val regheatList3601: MutableList<CoalSourceBean> = ArrayList()
        val regheatList3501: MutableList<CoalSourceBean> = ArrayList()
        val regheatList3401: MutableList<CoalSourceBean> = ArrayList()
        val regheatList3301: MutableList<CoalSourceBean> = ArrayList()
        val regheatList3201: MutableList<CoalSourceBean> = ArrayList()
        val regheatList3101: MutableList<CoalSourceBean> = ArrayList()
        val regheatList3001: MutableList<CoalSourceBean> = ArrayList()
        val regheatList2901: MutableList<CoalSourceBean> = ArrayList()
        val regheatList2801: MutableList<CoalSourceBean> = ArrayList()
        val regheatList2701: MutableList<CoalSourceBean> = ArrayList()
        val regheatList2601: MutableList<CoalSourceBean> = ArrayList()
        val regheatList2501: MutableList<CoalSourceBean> = ArrayList()
        val regheatList2401: MutableList<CoalSourceBean> = ArrayList()
        val regheatList2301: MutableList<CoalSourceBean> = ArrayList()
        val regheatList2201: MutableList<CoalSourceBean> = ArrayList()
        val regheatList2101: MutableList<CoalSourceBean> = ArrayList()
        // The lowest 100-wide band, taking 2001 to 2100.
        val regheatList2001: MutableList<CoalSourceBean> = ArrayList()
        // Catch-all for heat of 2000 or below, which includes zero and negative values.
        val regheatList: MutableList<CoalSourceBean> = ArrayList()

        // Runs after the clears and before bucketing, so grouping always works on a fresh copy of
        // the sample data. Any changes a caller made to sources beforehand are discarded here.
        loadSources()
        // Every source is tested against all 42 conditions below. They are separate ifs, not
        // else-if, so correctness depends on the ranges not overlapping. A source matching two
        // ranges would appear in two groups and could be picked twice as a representative.
        for (i in sources.indices) {
            // Strict comparison: a heat of 6000 fails here and is caught by the next check.
            if (sources[i].heat > 6000) {
                regheatList6000.add(sources[i])
            }
            // For whole numbers, 6001 > heat means heat ≤ 6000. For example, 6000 and 5950 both
            // land here, while 5900 fails the lower bound and falls to the next band.
            if (6001 > sources[i].heat && sources[i].heat >= 5901) {
                regheatList5901.add(sources[i])
            }
            // Every band check from here on has the form N+100 > heat >= N. For example, 5850
            // passes 5901 > 5850 and 5850 >= 5801.
            if (5901 > sources[i].heat && sources[i].heat >= 5801) {
                regheatList5801.add(sources[i])
            }
            if (5801 > sources[i].heat && sources[i].heat >= 5701) {
                regheatList5701.add(sources[i])
            }
            if (5701 > sources[i].heat && sources[i].heat >= 5601) {
                regheatList5601.add(sources[i])
            }
            if (5601 > sources[i].heat && sources[i].heat >= 5501) {
                regheatList5501.add(sources[i])
            }
            // 5401 to 5500. A heat of 5401 is the lowest value admitted, since 5400 fails the
            // lower bound.
            if (5501 > sources[i].heat && sources[i].heat >= 5401) {
                regheatList5401.add(sources[i])
            }
            // A heat of 5400 lands here: 5401 > 5400 and 5400 >= 5301. If the upper bound were
            // changed to 5400, that value would fall into no band.
            if (5401 > sources[i].heat && sources[i].heat >= 5301) {
                regheatList5301.add(sources[i])
            }
            // 5201 to 5300. For example, 5200 fails 5200 >= 5201 and moves down to the 5101 band.
            if (5301 > sources[i].heat && sources[i].heat >= 5201) {
                regheatList5201.add(sources[i])
            }
            if (5201 > sources[i].heat && sources[i].heat >= 5101) {
                regheatList5101.add(sources[i])
            }
            if (5101 > sources[i].heat && sources[i].heat >= 5001) {
                regheatList5001.add(sources[i])
            }
            // 4901 to 5000. 5000 lands here because 5001 > 5000, not in the 5001 band above.
            if (5001 > sources[i].heat && sources[i].heat >= 4901) {
                regheatList4901.add(sources[i])
            }
            if (4901 > sources[i].heat && sources[i].heat >= 4801) {
                regheatList4801.add(sources[i])
            }
            if (4801 > sources[i].heat && sources[i].heat >= 4701) {
                regheatList4701.add(sources[i])
            }
            if (4701 > sources[i].heat && sources[i].heat >= 4601) {
                regheatList4601.add(sources[i])
            }
            if (4601 > sources[i].heat && sources[i].heat >= 4501) {
                regheatList4501.add(sources[i])
            }
            if (4501 > sources[i].heat && sources[i].heat >= 4401) {
                regheatList4401.add(sources[i])
            }
            if (4401 > sources[i].heat && sources[i].heat >= 4301) {
                regheatList4301.add(sources[i])
            }
            if (4301 > sources[i].heat && sources[i].heat >= 4201) {
                regheatList4201.add(sources[i])
            }
            if (4201 > sources[i].heat && sources[i].heat >= 4101) {
                regheatList4101.add(sources[i])
            }
            // 4001 to 4100. For example, 4000 fails the lower bound here and is caught by the 3901
            // check below.
            if (4101 > sources[i].heat && sources[i].heat >= 4001) {
                regheatList4001.add(sources[i])
            }
            if (4001 > sources[i].heat && sources[i].heat >= 3901) {
                regheatList3901.add(sources[i])
            }
            if (3901 > sources[i].heat && sources[i].heat >= 3801) {
                regheatList3801.add(sources[i])
            }
            if (3801 > sources[i].heat && sources[i].heat >= 3701) {
                regheatList3701.add(sources[i])
            }
            if (3701 > sources[i].heat && sources[i].heat >= 3601) {
                regheatList3601.add(sources[i])
            }
            if (3601 > sources[i].heat && sources[i].heat >= 3501) {
                regheatList3501.add(sources[i])
            }
            if (3501 > sources[i].heat && sources[i].heat >= 3401) {
                regheatList3401.add(sources[i])
            }
            // 3301 to 3400. A heat of 3300 does not qualify, because 3300 >= 3301 is false.
            if (3401 > sources[i].heat && sources[i].heat >= 3301) {
                regheatList3301.add(sources[i])
            }
            // A heat of 3300 lands here: 3301 > 3300 and 3300 >= 3201.
            if (3301 > sources[i].heat && sources[i].heat >= 3201) {
                regheatList3201.add(sources[i])
            }
            if (3201 > sources[i].heat && sources[i].heat >= 3101) {
                regheatList3101.add(sources[i])
            }
            if (3101 > sources[i].heat && sources[i].heat >= 3001) {
                regheatList3001.add(sources[i])
            }
            if (3001 > sources[i].heat && sources[i].heat >= 2901) {
                regheatList2901.add(sources[i])
            }
            if (2901 > sources[i].heat && sources[i].heat >= 2801) {
                regheatList2801.add(sources[i])
            }
            if (2801 > sources[i].heat && sources[i].heat >= 2701) {
                regheatList2701.add(sources[i])
            }
            if (2701 > sources[i].heat && sources[i].heat >= 2601) {
                regheatList2601.add(sources[i])
            }
            if (2601 > sources[i].heat && sources[i].heat >= 2501) {
                regheatList2501.add(sources[i])
            }
            if (2501 > sources[i].heat && sources[i].heat >= 2401) {
                regheatList2401.add(sources[i])
            }
            // 2301 to 2400. For example, 2300 falls through to the 2201 band.
            if (2401 > sources[i].heat && sources[i].heat >= 2301) {
                regheatList2301.add(sources[i])
            }
            if (2301 > sources[i].heat && sources[i].heat >= 2201) {
                regheatList2201.add(sources[i])
            }
            if (2201 > sources[i].heat && sources[i].heat >= 2101) {
                regheatList2101.add(sources[i])
            }
            // The last 100-wide band. 2001 is its lowest member, and 2000 goes to the catch-all
            // below.
            if (2101 > sources[i].heat && sources[i].heat >= 2001) {
                regheatList2001.add(sources[i])
            }
            // Unlike the bands above, this check has no lower bound, so every heat of 2000 or less
            // ends up here.
            if (2000 >= sources[i].heat) {
                regheatList.add(sources[i])
            }
        }
        //每个热值带取排序后的第一条作代表源；第一条为煤泥时，再补充排序最靠前的非煤泥源
        val sortedregheatList = regheatList6000.sortedWith(CoalRankingComparator1())
        // Each band is sorted by its own comparator instance. The comparator class names do not
        // follow the band order, so changing how one band is ranked means editing that band's line
        // here. sortedWith leaves the band list unchanged and returns a new stably sorted list.
        // The sorted list, not the band list, is what gets stored and picked from.
        val sortedregheat5901List = regheatList5901.sortedWith(CoalRankingActivity.FirstCostPerHeatComparator())
        val sortedregheat5801List = regheatList5801.sortedWith(CoalRankingActivity.SecondCostPerHeatComparator())
        val sortedregheat5701List = regheatList5701.sortedWith(CoalRankingComparator2())
        val sortedregheat5601List = regheatList5601.sortedWith(CoalRankingComparator4())
        val sortedregheat5501List = regheatList5501.sortedWith(CoalRankingComparator6())
        val sortedregheat5401List = regheatList5401.sortedWith(CoalRankingComparator8())
        val sortedregheat5301List = regheatList5301.sortedWith(CoalRankingComparator10())
        val sortedregheat5201List = regheatList5201.sortedWith(CoalRankingComparator12())
        val sortedregheat5101List = regheatList5101.sortedWith(CoalRankingComparator20())
        val sortedregheat5001List = regheatList5001.sortedWith(CoalRankingActivity.ThirdCostPerHeatComparator())
        val sortedregheat4901List = regheatList4901.sortedWith(CoalRankingActivity.FourthCostPerHeatComparator())
        val sortedregheat4801List = regheatList4801.sortedWith(CoalRankingActivity.FifthCostPerHeatComparator())
        val sortedregheat4701List = regheatList4701.sortedWith(CoalRankingActivity.SixthCostPerHeatComparator())
        val sortedregheat4601List = regheatList4601.sortedWith(CoalRankingActivity.SeventhCostPerHeatComparator())
        val sortedregheat4501List = regheatList4501.sortedWith(CoalRankingActivity.EighthCostPerHeatComparator())
        val sortedregheat4401List = regheatList4401.sortedWith(CoalRankingActivity.NinthCostPerHeatComparator())
        val sortedregheat4301List = regheatList4301.sortedWith(CoalRankingActivity.TenthCostPerHeatComparator())
        val sortedregheat4201List = regheatList4201.sortedWith(CoalRankingActivity.EleventhCostPerHeatComparator())
        val sortedregheat4101List = regheatList4101.sortedWith(CoalRankingComparator3())
        val sortedregheat4001List = regheatList4001.sortedWith(CoalRankingComparator5())
        val sortedregheat3901List = regheatList3901.sortedWith(CoalRankingComparator7())
        val sortedregheat3801List = regheatList3801.sortedWith(CoalRankingComparator9())
        val sortedregheat3701List = regheatList3701.sortedWith(CoalRankingComparator11())
        val sortedregheat3601List = regheatList3601.sortedWith(CoalRankingComparator13())
        val sortedregheat3501List = regheatList3501.sortedWith(CoalRankingComparator14())
        val sortedregheat3401List = regheatList3401.sortedWith(CoalRankingComparator15())
        val sortedregheat3301List = regheatList3301.sortedWith(CoalRankingComparator16())
        val sortedregheat3201List = regheatList3201.sortedWith(CoalRankingComparator17())
        val sortedregheat3101List = regheatList3101.sortedWith(CoalRankingActivity.TwelfthCostPerHeatComparator())
        val sortedregheat3001List = regheatList3001.sortedWith(CoalRankingActivity.ThirteenthCostPerHeatComparator())
        val sortedregheat2901List = regheatList2901.sortedWith(CoalRankingActivity.FourteenthCostPerHeatComparator())
        val sortedregheat2801List = regheatList2801.sortedWith(CoalRankingActivity.FifteenthCostPerHeatComparator())
        val sortedregheat2701List = regheatList2701.sortedWith(CoalRankingComparator34())
        val sortedregheat2601List = regheatList2601.sortedWith(CoalRankingActivity.SixteenthCostPerHeatComparator())
        val sortedregheat2501List = regheatList2501.sortedWith(CoalRankingActivity.SeventeenthCostPerHeatComparator())
        val sortedregheat2401List = regheatList2401.sortedWith(CoalRankingActivity.EighteenthCostPerHeatComparator())
        val sortedregheat2301List = regheatList2301.sortedWith(CoalRankingComparatorV())
        val sortedregheat2201List = regheatList2201.sortedWith(CoalRankingComparatorW())
        val sortedregheat2101List = regheatList2101.sortedWith(CoalRankingComparatorX())
        val sortedregheat2001List = regheatList2001.sortedWith(CoalRankingComparatorY())
        val sortedregheatList2000List = regheatList.sortedWith(CoalRankingComparatorZ())
        // The blocks from here to the end run from the highest band to the lowest. This fixes the
        // descending heat order of both representatives and groups. Reordering the blocks changes
        // that order for every consumer.
        if (sortedregheatList.isNotEmpty()) {
            // Index 0 is read only behind the isNotEmpty guard, so an empty band adds nothing and
            // cannot throw.
            representatives.add(sortedregheatList[0])
            // The sorted copy is stored, so groups shows each band in ranked order.
            groups.add(sortedregheatList)
            // Type is compared by string equality with 煤泥. Any other value, including a
            // differently spelled one, counts as non-煤泥 and leaves a single representative for
            // this band.
            if(sortedregheatList[0].type=="煤泥"){
                // The scan starts at index 0, which is already known to be 煤泥, so the first real
                // candidate is index 1. break limits the extra pick to one. If every entry is 煤泥,
                // only the first is added. Example: sorted [煤泥, 煤泥, 原煤, 粉煤] adds index 0 and then
                // index 2.
                for (i in sortedregheatList.indices){
                    if(sortedregheatList[i].type!="煤泥"){
                        representatives.add(sortedregheatList[i])
                        break
                    }
                }
            }
        }
        // 5901 to 6000 band, same pick rule. Example: sorted [煤泥 A, 原煤 B] adds A and B to
        // representatives but only one group, so representatives grows by two while groups grows
        // by one.
        if (sortedregheat5901List.isNotEmpty()) {
            representatives.add(sortedregheat5901List[0])
            groups.add(sortedregheat5901List)
            if(sortedregheat5901List[0].type=="煤泥"){
                for (i in sortedregheat5901List.indices){
                   if(sortedregheat5901List [i].type!="煤泥"){
                       representatives.add(sortedregheat5901List[i])
                       break
                   }
                }
            }
        }
        // 5801 to 5900 band. Its picks follow those of the two higher bands in representatives.
        if (sortedregheat5801List.isNotEmpty()) {
            representatives.add(sortedregheat5801List[0])
            groups.add(sortedregheat5801List)
            if(sortedregheat5801List[0].type=="煤泥"){
                for (i in sortedregheat5801List.indices){
                    if(sortedregheat5801List [i].type!="煤泥"){
                        representatives.add(sortedregheat5801List[i])
                        break
                    }
                }
            }
        }
        // 5701 to 5800 band, handled identically. Only the list name differs from the block above.
        if (sortedregheat5701List.isNotEmpty()) {
            representatives.add(sortedregheat5701List[0])
            groups.add(sortedregheat5701List)
            if(sortedregheat5701List[0].type=="煤泥"){
                for (i in sortedregheat5701List.indices){
                    if(sortedregheat5701List [i].type!="煤泥"){
                        representatives.add(sortedregheat5701List[i])
                        break
                    }
                }
            }
        }
        // 5601 to 5700 band. With a single-member band, that member is the representative whatever
        // its type, because the scan finds nothing else.
        if (sortedregheat5601List.isNotEmpty()) {
            representatives.add(sortedregheat5601List[0])
            groups.add(sortedregheat5601List)
            if(sortedregheat5601List[0].type=="煤泥"){
                for (i in sortedregheat5601List.indices){
                    if(sortedregheat5601List [i].type!="煤泥"){
                        representatives.add(sortedregheat5601List[i])
                        break
                    }
                }
            }
        }
        // 5501 to 5600 band, same first-entry and 煤泥 fallback rule.
        if (sortedregheat5501List.isNotEmpty()) {
            representatives.add(sortedregheat5501List[0])
            groups.add(sortedregheat5501List)
            if(sortedregheat5501List[0].type=="煤泥"){
                for (i in sortedregheat5501List.indices){
                    if(sortedregheat5501List [i].type!="煤泥"){
                        representatives.add(sortedregheat5501List[i])
                        break
                    }
                }
            }
        }
        // 5401 to 5500 band, same rule.
        if (sortedregheat5401List.isNotEmpty()) {
            representatives.add(sortedregheat5401List[0])
            groups.add(sortedregheat5401List)
            if(sortedregheat5401List[0].type=="煤泥"){
                for (i in sortedregheat5401List.indices){
                    if(sortedregheat5401List [i].type!="煤泥"){
                        representatives.add(sortedregheat5401List[i])
                        break
                    }
                }
            }
        }
        // 5301 to 5400 band. A heat of 5400 ends up here, as traced in the bucketing loop.
        if (sortedregheat5301List.isNotEmpty()) {
            representatives.add(sortedregheat5301List[0])
            groups.add(sortedregheat5301List)
            if(sortedregheat5301List[0].type=="煤泥"){
                for (i in sortedregheat5301List.indices){
                    if(sortedregheat5301List [i].type!="煤泥"){
                        representatives.add(sortedregheat5301List[i])
                        break
                    }
                }
            }
        }
        // 5201 to 5300 band, same rule.
        if (sortedregheat5201List.isNotEmpty()) {
            representatives.add(sortedregheat5201List[0])
            groups.add(sortedregheat5201List)
            if(sortedregheat5201List[0].type=="煤泥"){
                for (i in sortedregheat5201List.indices){
                    if(sortedregheat5201List [i].type!="煤泥"){
                        representatives.add(sortedregheat5201List[i])
                        break
                    }
                }
            }
        }
        // 5101 to 5200 band. This band is sorted with CoalRankingComparator20, so its order comes
        // from that comparator alone.
        if (sortedregheat5101List.isNotEmpty()) {
            representatives.add(sortedregheat5101List[0])
            groups.add(sortedregheat5101List)
            if(sortedregheat5101List[0].type=="煤泥"){
                for (i in sortedregheat5101List.indices){
                    if(sortedregheat5101List [i].type!="煤泥"){
                        representatives.add(sortedregheat5101List[i])
                        break
                    }
                }
            }
        }
        // 5001 to 5100 band, same rule.
        if (sortedregheat5001List.isNotEmpty()) {
            representatives.add(sortedregheat5001List[0])
            groups.add(sortedregheat5001List)
            if(sortedregheat5001List[0].type=="煤泥"){
                for (i in sortedregheat5001List.indices){
                    if(sortedregheat5001List [i].type!="煤泥"){
                        representatives.add(sortedregheat5001List[i])
                        break
                    }
                }
            }
        }
        // 4901 to 5000 band. It includes 5000 itself.
        if (sortedregheat4901List.isNotEmpty()) {
            representatives.add(sortedregheat4901List[0])
            groups.add(sortedregheat4901List)
            if(sortedregheat4901List[0].type=="煤泥"){
                for (i in sortedregheat4901List.indices){
                    if(sortedregheat4901List [i].type!="煤泥"){
                        representatives.add(sortedregheat4901List[i])
                        break
                    }
                }
            }
        }
        // 4801 to 4900 band, same rule.
        if (sortedregheat4801List.isNotEmpty()) {
            representatives.add(sortedregheat4801List[0])
            groups.add(sortedregheat4801List)
            if(sortedregheat4801List[0].type=="煤泥"){
                for (i in sortedregheat4801List.indices){
                    if(sortedregheat4801List [i].type!="煤泥"){
                        representatives.add(sortedregheat4801List[i])
                        break
                    }
                }
            }
        }
        // 4701 to 4800 band, same rule.
        if (sortedregheat4701List.isNotEmpty()) {
            representatives.add(sortedregheat4701List[0])
            groups.add(sortedregheat4701List)
            if(sortedregheat4701List[0].type=="煤泥"){
                for (i in sortedregheat4701List.indices){
                    if(sortedregheat4701List [i].type!="煤泥"){
                        representatives.add(sortedregheat4701List[i])
                        break
                    }
                }
            }
        }
        // 4601 to 4700 band, same rule.
        if (sortedregheat4601List.isNotEmpty()) {
            representatives.add(sortedregheat4601List[0])
            groups.add(sortedregheat4601List)
            if(sortedregheat4601List[0].type=="煤泥"){
                for (i in sortedregheat4601List.indices){
                    if(sortedregheat4601List [i].type!="煤泥"){
                        representatives.add(sortedregheat4601List[i])
                        break
                    }
                }
            }
        }
        // 4501 to 4600 band, same rule.
        if (sortedregheat4501List.isNotEmpty()) {
            representatives.add(sortedregheat4501List[0])
            groups.add(sortedregheat4501List)
            if(sortedregheat4501List[0].type=="煤泥"){
                for (i in sortedregheat4501List.indices){
                    if(sortedregheat4501List [i].type!="煤泥"){
                        representatives.add(sortedregheat4501List[i])
                        break
                    }
                }
            }
        }
        // 4401 to 4500 band, same rule.
        if (sortedregheat4401List.isNotEmpty()) {
            representatives.add(sortedregheat4401List[0])
            groups.add(sortedregheat4401List)
            if(sortedregheat4401List[0].type=="煤泥"){
                for (i in sortedregheat4401List.indices){
                    if(sortedregheat4401List [i].type!="煤泥"){
                        representatives.add(sortedregheat4401List[i])
                        break
                    }
                }
            }
        }
        // 4301 to 4400 band, same rule.
        if (sortedregheat4301List.isNotEmpty()) {
            representatives.add(sortedregheat4301List[0])
            groups.add(sortedregheat4301List)
            if(sortedregheat4301List[0].type=="煤泥"){
                for (i in sortedregheat4301List.indices){
                    if(sortedregheat4301List [i].type!="煤泥"){
                        representatives.add(sortedregheat4301List[i])
                        break
                    }
                }
            }
        }
        // 4201 to 4300 band, same rule.
        if (sortedregheat4201List.isNotEmpty()) {
            representatives.add(sortedregheat4201List[0])
            groups.add(sortedregheat4201List)
            if(sortedregheat4201List[0].type=="煤泥"){
                for (i in sortedregheat4201List.indices){
                    if(sortedregheat4201List [i].type!="煤泥"){
                        representatives.add(sortedregheat4201List[i])
                        break
                    }
                }
            }
        }
        // 4101 to 4200 band, same rule.
        if (sortedregheat4101List.isNotEmpty()) {
            representatives.add(sortedregheat4101List[0])
            groups.add(sortedregheat4101List)
            if(sortedregheat4101List[0].type=="煤泥"){
                for (i in sortedregheat4101List.indices){
                    if(sortedregheat4101List [i].type!="煤泥"){
                        representatives.add(sortedregheat4101List[i])
                        break
                    }
                }
            }
        }
        // 4001 to 4100 band, same rule.
        if (sortedregheat4001List.isNotEmpty()) {
            representatives.add(sortedregheat4001List[0])
            groups.add(sortedregheat4001List)
            if(sortedregheat4001List[0].type=="煤泥"){
                for (i in sortedregheat4001List.indices){
                    if(sortedregheat4001List [i].type!="煤泥"){
                        representatives.add(sortedregheat4001List[i])
                        break
                    }
                }
            }
        }
        // 3901 to 4000 band. It includes 4000.
        if (sortedregheat3901List.isNotEmpty()) {
            representatives.add(sortedregheat3901List[0])
            groups.add(sortedregheat3901List)
            if(sortedregheat3901List[0].type=="煤泥"){
                for (i in sortedregheat3901List.indices){
                    if(sortedregheat3901List [i].type!="煤泥"){
                        representatives.add(sortedregheat3901List[i])
                        break
                    }
                }
            }
        }
        // 3801 to 3900 band, same rule.
        if (sortedregheat3801List.isNotEmpty()) {
            representatives.add(sortedregheat3801List[0])
            groups.add(sortedregheat3801List)
            if(sortedregheat3801List[0].type=="煤泥"){
                for (i in sortedregheat3801List.indices){
                    if(sortedregheat3801List [i].type!="煤泥"){
                        representatives.add(sortedregheat3801List[i])
                        break
                    }
                }
            }
        }
        // 3701 to 3800 band, same rule.
        if (sortedregheat3701List.isNotEmpty()) {
            representatives.add(sortedregheat3701List[0])
            groups.add(sortedregheat3701List)
            if(sortedregheat3701List[0].type=="煤泥"){
                for (i in sortedregheat3701List.indices){
                    if(sortedregheat3701List [i].type!="煤泥"){
                        representatives.add(sortedregheat3701List[i])
                        break
                    }
                }
            }
        }
        // 3601 to 3700 band, same rule.
        if (sortedregheat3601List.isNotEmpty()) {
            representatives.add(sortedregheat3601List[0])
            groups.add(sortedregheat3601List)
            if(sortedregheat3601List[0].type=="煤泥"){
                for (i in sortedregheat3601List.indices){
                    if(sortedregheat3601List [i].type!="煤泥"){
                        representatives.add(sortedregheat3601List[i])
                        break
                    }
                }
            }
        }
        // 3501 to 3600 band, same rule.
        if (sortedregheat3501List.isNotEmpty()) {
            representatives.add(sortedregheat3501List[0])
            groups.add(sortedregheat3501List)
            if(sortedregheat3501List[0].type=="煤泥"){
                for (i in sortedregheat3501List.indices){
                    if(sortedregheat3501List [i].type!="煤泥"){
                        representatives.add(sortedregheat3501List[i])
                        break
                    }
                }
            }
        }
        // 3401 to 3500 band, same rule.
        if (sortedregheat3401List.isNotEmpty()) {
            representatives.add(sortedregheat3401List[0])
            groups.add(sortedregheat3401List)
            if(sortedregheat3401List[0].type=="煤泥"){
                for (i in sortedregheat3401List.indices){
                    if(sortedregheat3401List [i].type!="煤泥"){
                        representatives.add(sortedregheat3401List[i])
                        break
                    }
                }
            }
        }
        // 3301 to 3400 band, same rule.
        if (sortedregheat3301List.isNotEmpty()) {
            representatives.add(sortedregheat3301List[0])
            groups.add(sortedregheat3301List)
            if(sortedregheat3301List[0].type=="煤泥"){
                for (i in sortedregheat3301List.indices){
                    if(sortedregheat3301List [i].type!="煤泥"){
                        representatives.add(sortedregheat3301List[i])
                        break
                    }
                }
            }
        }
        // 3201 to 3300 band. A heat of 3300 ends up here.
        if (sortedregheat3201List.isNotEmpty()) {
            representatives.add(sortedregheat3201List[0])
            groups.add(sortedregheat3201List)
            if(sortedregheat3201List[0].type=="煤泥"){
                for (i in sortedregheat3201List.indices){
                    if(sortedregheat3201List [i].type!="煤泥"){
                        representatives.add(sortedregheat3201List[i])
                        break
                    }
                }
            }
        }
        // 3101 to 3200 band, same rule.
        if (sortedregheat3101List.isNotEmpty()) {
            representatives.add(sortedregheat3101List[0])
            groups.add(sortedregheat3101List)
            if(sortedregheat3101List[0].type=="煤泥"){
                for (i in sortedregheat3101List.indices){
                    if(sortedregheat3101List [i].type!="煤泥"){
                        representatives.add(sortedregheat3101List[i])
                        break
                    }
                }
            }
        }
        // 3001 to 3100 band, same rule.
        if (sortedregheat3001List.isNotEmpty()) {
            representatives.add(sortedregheat3001List[0])
            groups.add(sortedregheat3001List)
            if(sortedregheat3001List[0].type=="煤泥"){
                for (i in sortedregheat3001List.indices){
                    if(sortedregheat3001List [i].type!="煤泥"){
                        representatives.add(sortedregheat3001List[i])
                        break
                    }
                }
            }
        }
        // 2901 to 3000 band, same rule.
        if (sortedregheat2901List.isNotEmpty()) {
            representatives.add(sortedregheat2901List[0])
            groups.add(sortedregheat2901List)
            if(sortedregheat2901List[0].type=="煤泥"){
                for (i in sortedregheat2901List.indices){
                    if(sortedregheat2901List [i].type!="煤泥"){
                        representatives.add(sortedregheat2901List[i])
                        break
                    }
                }
            }
        }
        // 2801 to 2900 band, same rule.
        if (sortedregheat2801List.isNotEmpty()) {
            representatives.add(sortedregheat2801List[0])
            groups.add(sortedregheat2801List)
            if(sortedregheat2801List[0].type=="煤泥"){
                for (i in sortedregheat2801List.indices){
                    if(sortedregheat2801List [i].type!="煤泥"){
                        representatives.add(sortedregheat2801List[i])
                        break
                    }
                }
            }
        }
        // 2701 to 2800 band, sorted with CoalRankingComparator34. Otherwise the same rule applies.
        if (sortedregheat2701List.isNotEmpty()) {
            representatives.add(sortedregheat2701List[0])
            groups.add(sortedregheat2701List)
            if(sortedregheat2701List[0].type=="煤泥"){
                for (i in sortedregheat2701List.indices){
                    if(sortedregheat2701List [i].type!="煤泥"){
                        representatives.add(sortedregheat2701List[i])
                        break
                    }
                }
            }
        }
        // 2601 to 2700 band, same rule.
        if (sortedregheat2601List.isNotEmpty()) {
            representatives.add(sortedregheat2601List[0])
            groups.add(sortedregheat2601List)
            if(sortedregheat2601List[0].type=="煤泥"){
                for (i in sortedregheat2601List.indices){
                    if(sortedregheat2601List [i].type!="煤泥"){
                        representatives.add(sortedregheat2601List[i])
                        break
                    }
                }
            }
        }
        // 2501 to 2600 band, same rule.
        if (sortedregheat2501List.isNotEmpty()) {
            representatives.add(sortedregheat2501List[0])
            groups.add(sortedregheat2501List)
            if(sortedregheat2501List[0].type=="煤泥"){
                for (i in sortedregheat2501List.indices){
                    if(sortedregheat2501List [i].type!="煤泥"){
                        representatives.add(sortedregheat2501List[i])
                        break
                    }
                }
            }
        }
        // 2401 to 2500 band, same rule.
        if (sortedregheat2401List.isNotEmpty()) {
            representatives.add(sortedregheat2401List[0])
            groups.add(sortedregheat2401List)
            if(sortedregheat2401List[0].type=="煤泥"){
                for (i in sortedregheat2401List.indices){
                    if(sortedregheat2401List [i].type!="煤泥"){
                        representatives.add(sortedregheat2401List[i])
                        break
                    }
                }
            }
        }
        // 2301 to 2400 band, same rule.
        if (sortedregheat2301List.isNotEmpty()) {
            representatives.add(sortedregheat2301List[0])
            groups.add(sortedregheat2301List)
            if(sortedregheat2301List[0].type=="煤泥"){
                for (i in sortedregheat2301List.indices){
                    if(sortedregheat2301List [i].type!="煤泥"){
                        representatives.add(sortedregheat2301List[i])
                        break
                    }
                }
            }
        }
        // 2201 to 2300 band, same rule.
        if (sortedregheat2201List.isNotEmpty()) {
            representatives.add(sortedregheat2201List[0])
            groups.add(sortedregheat2201List)
            if(sortedregheat2201List[0].type=="煤泥"){
                for (i in sortedregheat2201List.indices){
                    if(sortedregheat2201List [i].type!="煤泥"){
                        representatives.add(sortedregheat2201List[i])
                        break
                    }
                }
            }
        }
        // 2101 to 2200 band, same rule.
        if (sortedregheat2101List.isNotEmpty()) {
            representatives.add(sortedregheat2101List[0])
            groups.add(sortedregheat2101List)
            if(sortedregheat2101List[0].type=="煤泥"){
                for (i in sortedregheat2101List.indices){
                    if(sortedregheat2101List [i].type!="煤泥"){
                        representatives.add(sortedregheat2101List[i])
                        break
                    }
                }
            }
        }
        // 2001 to 2100 band, the last 100-wide band handled.
        if (sortedregheat2001List.isNotEmpty()) {
            representatives.add(sortedregheat2001List[0])
            groups.add(sortedregheat2001List)
            if(sortedregheat2001List[0].type=="煤泥"){
                for (i in sortedregheat2001List.indices){
                    if(sortedregheat2001List [i].type!="煤泥"){
                        representatives.add(sortedregheat2001List[i])
                        break
                    }
                }
            }
        }
        // The 2000-or-below catch-all is handled last, so its picks always sit at the end of
        // representatives and its group at the end of groups.
        if (sortedregheatList2000List.isNotEmpty()) {
            representatives.add(sortedregheatList2000List[0])
            groups.add(sortedregheatList2000List)
            if(sortedregheatList2000List[0].type=="煤泥"){
                for (i in sortedregheatList2000List.indices){
                    if(sortedregheatList2000List [i].type!="煤泥"){
                        representatives.add(sortedregheatList2000List[i])
                        break
                    }
                }
            }
        }
        // Logs the representative count at error priority under the tag jieguo. The count equals
        // the number of non-empty bands plus one for each band whose 煤泥 fallback found a match.
        // For example, 3 non-empty bands with one fallback match logs 4.
        Log.e("jieguo","排序后的源数据有："+representatives.size+"条")

    }
}
