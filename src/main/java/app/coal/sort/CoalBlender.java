/*
 * Searches two-coal blends and keeps one result per B coal heat. calculate writes the inputs to
 * static fields, reloads the 41-entry coalBeans table through initCoalBeans, then runs either
 * searchAllPercents (A share 5 to 95) or searchCurrentPercent (one share). Each search mixes
 * coalPrice, used as the A coal heat, with every bean's getHeat at the current shares, and keeps a
 * BlendResult when the mixed heat lies within minHeat and maxHeat inclusive. pickBestPerGroup then
 * buckets those results by B coal heat, sorts each bucket with its PriceDescComparator and appends
 * each bucket's head to the static results list, which getResults returns. Inputs, bean table and
 * results are all static, so every caller and INSTANCE share one copy, and each calculate call
 * replaces the previous output.
 */
package app.coal.sort;

import android.util.Log;

import com.zenreren.ui.bean.CalculatorBean;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * 煤种搭配求解器
 * 负责：
 * 1. 维护煤种数据库 (coalBeans)
 * 2. 执行配煤计算算法 (calculate)
 * 3. 结果筛选与排序 (pickBestPerGroup)
 */
public final class CoalBlender {

    // ==========================================
    //             1. 输入参数 (Inputs)
    // ==========================================
    public static double buyPrice;           // 采购价格
    /**
     * Inclusive lower bound on the blended heat; both searches also copy it into every result's
     * targetValue.
     */
    public static int minHeat;               // 最小热值
    /**
     * Inclusive upper bound on the blended heat; it is not stored in the results.
     */
    public static int maxHeat;               // 最大热值
    /**
     * Multiplied by the A share as the A coal's heat in the blend formula, never as a price, and
     * stored in each result's aPercentage field.
     */
    public static int coalPrice;             // A 煤热值
    /**
     * Scaled by the A share and subtracted from buyPrice to give priceResult; e.g. 100 at 5%
     * removes 5.
     */
    public static double singlePrice;        // 单品价格
    /**
     * Current A share in whole percent; calculate sets it, and searchAllPercents advances it
     * itself, leaving it at 96 after a full sweep.
     */
    public static int aPercent;              // A 煤占比

    /**
     * The methods keep no per-instance state, so this and any other instance read and write the
     * same static fields.
     */
    public static final CoalBlender INSTANCE = new CoalBlender();

    // ==========================================
    //             2. 核心数据存储
    // ==========================================
    //存储当前搭配的煤种数据
    public static final List coalBeans = new ArrayList();

    //存储最终筛选出的结果（每个热值组别的一条结果）
    public static List results = new ArrayList();

    // ==========================================
    //         3. 内部类 (Inner Class)
    // ==========================================
    /**
     * ResultBean
     * 封装单个搭配结果的数据结构
     */
    public static final class BlendResult {
        
        /**
         * The two searches pass the A share in percent here, coalPrice into aPercentage and
         * minHeat into targetValue; equals and hashCode cover all eight fields.
         */
        public final int aCoalCost;         // A煤占比
        public final int bPercentage;       // B煤占比
        /**
         * Holds the coalPrice value the searches pass, the heat used for the A coal.
         */
        public final int aPercentage;       // A煤热值
        public final int bCoalHeat;         // B煤热值
        /**
         * Stores buyPrice as given, before the A-share deduction.
         */
        public final double expressionBuyPrice;      // 采购价
        public final double expressionASinglePrice;  // 单品A煤价
        /**
         * Within one search buyPrice and singlePrice are fixed, so this varies only with the A
         * share: buyPrice 600 and singlePrice 100 give 595 at 5% and 590 at 10%.
         */
        public final double priceResult;             // 计算结果：采购价 - A煤占比 * 单品价
        /**
         * Both searches set this to minHeat.
         */
        public final int targetValue;    // 目标最小热值

        /**
         * Returns the aPercentage field, which holds coalPrice, not the aCoalCost field.
         */
        public final int getACoalCost() {
            return this.aPercentage;
        }

        /**
         * Returns the aCoalCost field, which holds the A share in percent.
         */
        public final int getAPercentage() {
            return this.aCoalCost;
        }

        /**
         * B coal heat copied from the bean; pickBestPerGroup buckets results on this value.
         */
        public final int getBCoalHeat() {
            return this.bCoalHeat;
        }

        public final int getBPercentage() {
            return this.bPercentage;
        }

        public final double getExpressionASinglePrice() {
            return this.expressionASinglePrice;
        }

        public final double getExpressionBuyPrice() {
            return this.expressionBuyPrice;
        }

        @Override
        public boolean equals(Object other) {
            // Field-by-field value equality; doubles go through Double.compare, so two NaN prices
            // count as equal while 0.0 and -0.0 do not.
            if (this == other) {
                return true;
            } else {
                if (other instanceof BlendResult) {
                    BlendResult that = (BlendResult) other;
                    if (this.aCoalCost != that.aCoalCost) {
                        return false;
                    }

                    if (this.bPercentage != that.bPercentage) {
                        return false;
                    }

                    if (this.aPercentage != that.aPercentage) {
                        return false;
                    }

                    if (this.bCoalHeat != that.bCoalHeat) {
                        return false;
                    }

                    if (Double.compare(this.expressionBuyPrice, that.expressionBuyPrice) != 0) {
                        return false;
                    }

                    if (Double.compare(this.expressionASinglePrice, that.expressionASinglePrice) != 0) {
                        return false;
                    }

                    if (Double.compare(this.priceResult, that.priceResult) != 0) {
                        return false;
                    }

                    if (this.targetValue != that.targetValue) {
                        return false;
                    }
                } else {
                    return false;
                }

                return true;
            }
        }

        public final double getPriceResult() {
            return this.priceResult;
        }

        public final int getTargetValue() {
            return this.targetValue;
        }

        @Override
        public int hashCode() {
            // Combines the same eight fields as equals with the 31 multiplier, so equal results
            // always share a hash.
            int result = Integer.hashCode(this.aCoalCost);
            result = result * 31 + Integer.hashCode(this.bPercentage);
            result = result * 31 + Integer.hashCode(this.aPercentage);
            result = result * 31 + Integer.hashCode(this.bCoalHeat);
            result = result * 31 + Double.hashCode(this.expressionBuyPrice);
            result = result * 31 + Double.hashCode(this.expressionASinglePrice);
            result = result * 31 + Double.hashCode(this.priceResult);
            result = result * 31 + Integer.hashCode(this.targetValue);
            return result;
        }

        /**
         * Stores every argument unchanged with no range check; the searches supply aCoalCost and
         * bPercentage that sum to 100.
         */
        public BlendResult(int aCoalCost, int bPercentage, int aPercentage, int bCoalHeat, double expressionBuyPrice, double expressionASinglePrice, double priceResult, int targetValue) {
            super();
            this.aCoalCost = aCoalCost;
            this.bPercentage = bPercentage;
            this.aPercentage = aPercentage;
            this.bCoalHeat = bCoalHeat;
            this.expressionBuyPrice = expressionBuyPrice;
            this.expressionASinglePrice = expressionASinglePrice;
            this.priceResult = priceResult;
            this.targetValue = targetValue;
        }

        @Override
        public String toString() {
            // Prints the aCoalCost field under the label aPercentage and the aPercentage field
            // under the label a, matching what getAPercentage and getACoalCost return.
            return "ResultBean(aPercentage=" + this.aCoalCost + ", bPercentage=" + this.bPercentage + ", a=" + this.aPercentage + ", b=" + this.bCoalHeat + ", expressionBuyPrice=" + this.expressionBuyPrice + ", expressionASinglePrice=" + this.expressionASinglePrice + ", priceResult=" + this.priceResult + ", targetValue=" + this.targetValue + ")";
        }
    }

    // ==========================================
    //             4. 初始化数据方法 (Data Loader)
    // ==========================================
    /**
     * initCoalBeans
     * 作用：构建煤种数据库
     * 调用时机：每次计算前重置并加载数据
     */
    public final void initCoalBeans() {
        // Clearing first keeps repeated calculate calls from appending a second copy of the 41
        // beans, which would duplicate every candidate.
        coalBeans.clear();
        // The label and fifth argument run 2000 to 6000 in steps of 100, one bean per step,
        // matching the 41 buckets in pickBestPerGroup; the searches read nothing but getHeat from
        // these beans.
        coalBeans.add(new CalculatorBean(1, "2000热值", "原煤", "巴图塔站台", 2000, 0.3, 650, 25.0, 10000, 1));
        coalBeans.add(new CalculatorBean(2, "2100热值", "粉煤", "巴图塔站台", 2100, 0.3, 635, 25.0, 10000, 1));
        coalBeans.add(new CalculatorBean(3, "2200热值", "原煤", "巴图塔站台", 2200, 2.0, 435, 40.0, 10000, 1));
        coalBeans.add(new CalculatorBean(4, "2300热值", "原煤", "巴图塔站台", 2300, 1.2, 430, 38.0, 10000, 1));
        coalBeans.add(new CalculatorBean(5, "2400热值", "粉煤", "巴图塔站台", 2400, 0.3, 430, 38.0, 10000, 1));
        coalBeans.add(new CalculatorBean(6, "2500热值", "粉煤", "巴图塔站台", 2500, 0.3, 470, 36.0, 10000, 1));
        coalBeans.add(new CalculatorBean(7, "2600热值", "原煤", "巴图塔站台", 2600, 0.4, 490, 36.0, 10000, 1));
        coalBeans.add(new CalculatorBean(8, "2700热值", "粉煤", "巴图塔站台", 2700, 1.1, 435, 37.5, 10000, 1));
        coalBeans.add(new CalculatorBean(9, "2800热值", "原煤", "巴图塔站台", 2800, 1.0, 395, 37.5, 10000, 1));
        coalBeans.add(new CalculatorBean(10, "2900热值", "原煤", "巴图塔站台", 2900, 2.0, 315, 39.0, 10000, 1));
        coalBeans.add(new CalculatorBean(11, "3000热值", "煤泥", "巴图塔站台", 3000, 0.1, 55, 39.0, 10000, 1));
        coalBeans.add(new CalculatorBean(12, "3100热值", "原煤", "巴图塔站台", 3100, 0.5, 130, 39.0, 10000, 1));
        coalBeans.add(new CalculatorBean(13, "3200热值", "原煤", "巴图塔站台", 3200, 0.8, 310, 37.5, 10000, 1));
        coalBeans.add(new CalculatorBean(14, "3300热值", "原煤", "巴图塔站台", 3300, 1.0, 385, 37.5, 10000, 1));
        coalBeans.add(new CalculatorBean(15, "3400热值", "原煤", "巴图塔站台", 3400, 1.8, 375, 52.0, 10000, 1));
        coalBeans.add(new CalculatorBean(16, "3500热值", "粉煤", "巴图塔站台", 3500, 1.0, 355, 52.0, 10000, 1));
        coalBeans.add(new CalculatorBean(17, "3600热值", "原煤", "巴图塔站台", 3600, 1.2, 455, 39.0, 10000, 1));
        coalBeans.add(new CalculatorBean(18, "3700热值", "原煤", "巴图塔站台", 3700, 1.0, 395, 39.0, 10000, 1));
        coalBeans.add(new CalculatorBean(19, "3800热值", "原煤", "巴图塔站台", 3800, 1.2, 335, 39.0, 10000, 1));
        coalBeans.add(new CalculatorBean(20, "3900热值", "粉煤", "巴图塔站台", 3900, 1.2, 360, 56.5, 10000, 1));
        coalBeans.add(new CalculatorBean(21, "4000热值", "粉煤", "巴图塔站台", 4000, 0.2, 510, 38.0, 10000, 1));
        coalBeans.add(new CalculatorBean(22, "4100热值", "粉煤", "巴图塔站台", 4100, 0.1, 20, 38.0, 10000, 1));
        coalBeans.add(new CalculatorBean(23, "4200热值", "粉煤", "巴图塔站台", 4200, 0.2, 530, 40.0, 10000, 1));
        coalBeans.add(new CalculatorBean(24, "4300热值", "粉煤", "巴图塔站台", 4300, 0.3, 546, 37.5, 10000, 1));
        coalBeans.add(new CalculatorBean(25, "4400热值", "粉煤", "巴图塔站台", 4400, 0.55, 463, 37.5, 10000, 2));
        coalBeans.add(new CalculatorBean(26, "4500热值", "原煤", "巴图塔站台", 4500, 0.26, 545, 40.0, 10000, 1));
        coalBeans.add(new CalculatorBean(27, "4600热值", "原煤", "巴图塔站台", 4600, 0.53, 627, 34.0, 10000, 1));
        coalBeans.add(new CalculatorBean(28, "4700热值", "粉煤", "巴图塔站台", 4700, 0.1, 248, 34.0, 10000, 1));
        coalBeans.add(new CalculatorBean(29, "4800热值", "原煤", "巴图塔站台", 4800, 0.2, 600, 22.0, 10000, 1));
        coalBeans.add(new CalculatorBean(30, "4900热值", "原煤", "巴图塔站台", 4900, 0.3, 455, 22.0, 10000, 1));
        coalBeans.add(new CalculatorBean(31, "5000热值", "原煤", "巴图塔站台", 5000, 0.4, 415, 25.0, 10000, 1));
        coalBeans.add(new CalculatorBean(32, "5100热值", "粉煤", "巴图塔站台", 5100, 0.5, 570, 25.0, 10000, 1));
        coalBeans.add(new CalculatorBean(33, "5200热值", "原煤", "巴图塔站台", 5200, 0.2, 695, 35.0, 10000, 1));
        coalBeans.add(new CalculatorBean(34, "5300热值", "原煤", "巴图塔站台", 5300, 0.3, 635, 35.0, 10000, 1));
        coalBeans.add(new CalculatorBean(35, "5400热值", "原煤", "巴图塔站台", 5400, 0.2, 665, 42.0, 10000, 1));
        coalBeans.add(new CalculatorBean(36, "5500热值", "粉煤", "巴图塔站台", 5500, 0.2, 665, 42.0, 10000, 1));
        coalBeans.add(new CalculatorBean(37, "5600热值", "原煤", "巴图塔站台", 5600, 0.3, 295, 30.0, 10000, 1));
        coalBeans.add(new CalculatorBean(38, "5700热值", "原煤", "巴图塔站台", 5700, 0.5, 460, 40.0, 10000, 1));
        coalBeans.add(new CalculatorBean(39, "5800热值", "原煤", "巴图塔站台", 5800, 0.7, 485, 40.0, 10000, 1));
        coalBeans.add(new CalculatorBean(40, "5900热值", "原煤", "巴图塔站台", 5900, 0.6, 595, 40.0, 10000, 1));
        coalBeans.add(new CalculatorBean(41, "6000热值", "粉煤", "巴图塔站台", 6000, 0.3, 690, 45.0, 10000, 1));
    }

    // ==========================================
    //           5. 核心计算方法 (Entry Point)
    // ==========================================
    /**
     * calculate
     * 作用：主计算入口
     * 逻辑：起始占比为 0 时全范围搜索，否则只搜索给定的 A 煤占比
     */
    public final void calculate(double newBuyPrice, int newMinHeat, int newMaxHeat, int newCoalPrice, double newSinglePrice, int startPercent) {
        // Inputs go into the statics before initCoalBeans and the search run, because the search
        // methods read them from there rather than from parameters.
        buyPrice = newBuyPrice;   // 采购价
        minHeat = newMinHeat;     // 最小热值
        maxHeat = newMaxHeat;     // 最大热值

        coalPrice = newCoalPrice;      // A 煤热值
        singlePrice = newSinglePrice;  // 单品价
        // Reloading here means changes made through the public coalBeans list are reset on every
        // calculate call.
        this.initCoalBeans();  // 加载原始数据
        // Zero selects the full sweep, which ignores startPercent and starts from 5%.
        if (startPercent == 0) {
            // Only the starting value; searchAllPercents reads and increments aPercent directly.
            aPercent = 5; // 初始化 A 煤起始比例
            this.searchAllPercents();  // 模式A：全范围暴力搜索
        } else {
            // Any nonzero value is used as is; e.g. 100 gives a B share of 0, so every bean blends
            // to exactly coalPrice and all 41 pass or fail together.
            aPercent = startPercent;
            this.searchCurrentPercent(); // 模式B：当前比例搜索
        }
    }

    /**
     * Returns the live static list, not a copy; the next pickBestPerGroup clears and refills this
     * same object.
     */
    public final List getResults() {
        return results;
    }

    // ==========================================
    //           6. 辅助筛选方法 (Filter/Sort)
    // ==========================================
    /**
     * pickBestPerGroup
     * 作用：将所有搜索到的合格搭配，按 B 煤热值 2000-6000 分类
     * 逻辑排序：组内按 priceResult 从高到低排序
     * 结果去重：最后每个热值只保留 1 条（priceResult 最高的那条）
     */
    public final void pickBestPerGroup(List blends) {
        // Clearing here drops the previous run's output, so an empty blends list leaves results
        // empty.
        results.clear();
        // One bucket per B heat from 6000 down to 2000 in steps of 100, the same ladder as the
        // bean table.
        ArrayList list6000 = new ArrayList();
        ArrayList list5900 = new ArrayList();
        ArrayList list5800 = new ArrayList();
        ArrayList list5700 = new ArrayList();
        ArrayList list5600 = new ArrayList();
        ArrayList list5500 = new ArrayList();
        ArrayList list5400 = new ArrayList();
        ArrayList list5300 = new ArrayList();
        ArrayList list5200 = new ArrayList();
        ArrayList list5100 = new ArrayList();
        ArrayList list5000 = new ArrayList();
        ArrayList list4900 = new ArrayList();
        ArrayList list4800 = new ArrayList();
        ArrayList list4700 = new ArrayList();
        ArrayList list4600 = new ArrayList();
        ArrayList list4500 = new ArrayList();
        ArrayList list4400 = new ArrayList();
        ArrayList list4300 = new ArrayList();
        ArrayList list4200 = new ArrayList();
        ArrayList list4100 = new ArrayList();
        ArrayList list4000 = new ArrayList();
        ArrayList list3900 = new ArrayList();
        ArrayList list3800 = new ArrayList();
        ArrayList list3700 = new ArrayList();
        ArrayList list3600 = new ArrayList();
        ArrayList list3500 = new ArrayList();
        ArrayList list3400 = new ArrayList();
        ArrayList list3300 = new ArrayList();
        ArrayList list3200 = new ArrayList();
        ArrayList list3100 = new ArrayList();
        ArrayList list3000 = new ArrayList();
        ArrayList list2900 = new ArrayList();
        ArrayList list2800 = new ArrayList();
        ArrayList list2700 = new ArrayList();
        ArrayList list2600 = new ArrayList();
        ArrayList list2500 = new ArrayList();
        ArrayList list2400 = new ArrayList();
        ArrayList list2300 = new ArrayList();
        ArrayList list2200 = new ArrayList();
        ArrayList list2100 = new ArrayList();
        ArrayList list2000 = new ArrayList();
        int size = blends.size();

        for(int index = 0; index < size; ++index) {
            // Every element must be a BlendResult, or the cast throws ClassCastException.
            switch (((BlendResult) blends.get(index)).getBCoalHeat()) {
                case 6000:
                    list6000.add(blends.get(index));
                    break;
                case 5900:
                    list5900.add(blends.get(index));
                    break;
                case 5800:
                    list5800.add(blends.get(index));
                    break;
                case 5700:
                    list5700.add(blends.get(index));
                    break;
                case 5600:
                    list5600.add(blends.get(index));
                    break;
                case 5500:
                    list5500.add(blends.get(index));
                    break;
                case 5400:
                    list5400.add(blends.get(index));
                    break;
                case 5300:
                    list5300.add(blends.get(index));
                    break;
                case 5200:
                    list5200.add(blends.get(index));
                    break;
                case 5100:
                    list5100.add(blends.get(index));
                    break;
                case 5000:
                    list5000.add(blends.get(index));
                    break;
                case 4900:
                    list4900.add(blends.get(index));
                    break;
                case 4800:
                    list4800.add(blends.get(index));
                    break;
                case 4700:
                    list4700.add(blends.get(index));
                    break;
                case 4600:
                    list4600.add(blends.get(index));
                    break;
                case 4500:
                    list4500.add(blends.get(index));
                    break;
                case 4400:
                    list4400.add(blends.get(index));
                    break;
                case 4300:
                    list4300.add(blends.get(index));
                    break;
                case 4200:
                    list4200.add(blends.get(index));
                    break;
                case 4100:
                    list4100.add(blends.get(index));
                    break;
                case 4000:
                    list4000.add(blends.get(index));
                    break;
                case 3900:
                    list3900.add(blends.get(index));
                    break;
                case 3800:
                    list3800.add(blends.get(index));
                    break;
                case 3700:
                    list3700.add(blends.get(index));
                    break;
                case 3600:
                    list3600.add(blends.get(index));
                    break;
                case 3500:
                    list3500.add(blends.get(index));
                    break;
                case 3400:
                    list3400.add(blends.get(index));
                    break;
                case 3300:
                    list3300.add(blends.get(index));
                    break;
                case 3200:
                    list3200.add(blends.get(index));
                    break;
                case 3100:
                    list3100.add(blends.get(index));
                    break;
                case 3000:
                    list3000.add(blends.get(index));
                    break;
                case 2900:
                    list2900.add(blends.get(index));
                    break;
                case 2800:
                    list2800.add(blends.get(index));
                    break;
                case 2700:
                    list2700.add(blends.get(index));
                    break;
                case 2600:
                    list2600.add(blends.get(index));
                    break;
                case 2500:
                    list2500.add(blends.get(index));
                    break;
                case 2400:
                    list2400.add(blends.get(index));
                    break;
                case 2300:
                    list2300.add(blends.get(index));
                    break;
                case 2200:
                    list2200.add(blends.get(index));
                    break;
                case 2100:
                    list2100.add(blends.get(index));
                    break;
                case 2000:
                    list2000.add(blends.get(index));
                    break;
                // Heats outside 2000 to 6000 or not on a multiple of 100 fall here and are
                // dropped.
                default:
                    break;
            }
        }

        // Each nonempty bucket yields exactly one entry: CollectionsKt.sortedWith returns a sorted
        // copy and get(0) takes its head, leaving the bucket in insertion order. Results are
        // appended from 6000 down to 2000, at most 41 entries.
        if (!list6000.isEmpty()) {
            // All entries in a bucket share buyPrice and singlePrice, so when singlePrice is
            // nonzero the ranking is really by A share; sortedWith is stable, so on equal
            // priceResult the earlier-added, lower share stays first.
            results.add(CollectionsKt.sortedWith((Iterable)list6000, (Comparator)(new PriceDescComparator6000())).get(0));
        }

        if (!list5900.isEmpty()) {
            results.add(CollectionsKt.sortedWith((Iterable)list5900, (Comparator)(new PriceDescComparator5900())).get(0));
        }

        if (!list5800.isEmpty()) {
            results.add(CollectionsKt.sortedWith((Iterable)list5800, (Comparator)(new PriceDescComparator5800())).get(0));
        }

        if (!list5700.isEmpty()) {
            results.add(CollectionsKt.sortedWith((Iterable)list5700, (Comparator)(new PriceDescComparator5700())).get(0));
        }

        if (!list5600.isEmpty()) {
            results.add(CollectionsKt.sortedWith((Iterable)list5600, (Comparator)(new PriceDescComparator5600())).get(0));
        }

        if (!list5500.isEmpty()) {
            results.add(CollectionsKt.sortedWith((Iterable)list5500, (Comparator)(new PriceDescComparator5500())).get(0));
        }

        if (!list5400.isEmpty()) {
            results.add(CollectionsKt.sortedWith((Iterable)list5400, (Comparator)(new PriceDescComparator5400())).get(0));
        }

        if (!list5300.isEmpty()) {
            results.add(CollectionsKt.sortedWith((Iterable)list5300, (Comparator)(new PriceDescComparator5300())).get(0));
        }

        if (!list5200.isEmpty()) {
            results.add(CollectionsKt.sortedWith((Iterable)list5200, (Comparator)(new PriceDescComparator5200())).get(0));
        }

        if (!list5100.isEmpty()) {
            results.add(CollectionsKt.sortedWith((Iterable)list5100, (Comparator)(new PriceDescComparator5100())).get(0));
        }

        if (!list5000.isEmpty()) {
            results.add(CollectionsKt.sortedWith((Iterable)list5000, (Comparator)(new PriceDescComparator5000())).get(0));
        }

        if (!list4900.isEmpty()) {
            results.add(CollectionsKt.sortedWith((Iterable)list4900, (Comparator)(new PriceDescComparator4900())).get(0));
        }

        if (!list4800.isEmpty()) {
            results.add(CollectionsKt.sortedWith((Iterable)list4800, (Comparator)(new PriceDescComparator4800())).get(0));
        }

        if (!list4700.isEmpty()) {
            results.add(CollectionsKt.sortedWith((Iterable)list4700, (Comparator)(new PriceDescComparator4700())).get(0));
        }

        if (!list4600.isEmpty()) {
            results.add(CollectionsKt.sortedWith((Iterable)list4600, (Comparator)(new PriceDescComparator4600())).get(0));
        }

        if (!list4500.isEmpty()) {
            results.add(CollectionsKt.sortedWith((Iterable)list4500, (Comparator)(new PriceDescComparator4500())).get(0));
        }

        if (!list4400.isEmpty()) {
            results.add(CollectionsKt.sortedWith((Iterable)list4400, (Comparator)(new PriceDescComparator4400())).get(0));
        }

        if (!list4300.isEmpty()) {
            results.add(CollectionsKt.sortedWith((Iterable)list4300, (Comparator)(new PriceDescComparator4300())).get(0));
        }

        if (!list4200.isEmpty()) {
            results.add(CollectionsKt.sortedWith((Iterable)list4200, (Comparator)(new PriceDescComparator4200())).get(0));
        }

        if (!list4100.isEmpty()) {
            results.add(CollectionsKt.sortedWith((Iterable)list4100, (Comparator)(new PriceDescComparator4100())).get(0));
        }

        if (!list4000.isEmpty()) {
            results.add(CollectionsKt.sortedWith((Iterable)list4000, (Comparator)(new PriceDescComparator4000())).get(0));
        }

        if (!list3900.isEmpty()) {
            results.add(CollectionsKt.sortedWith((Iterable)list3900, (Comparator)(new PriceDescComparator3900())).get(0));
        }

        if (!list3800.isEmpty()) {
            results.add(CollectionsKt.sortedWith((Iterable)list3800, (Comparator)(new PriceDescComparator3800())).get(0));
        }

        if (!list3700.isEmpty()) {
            results.add(CollectionsKt.sortedWith((Iterable)list3700, (Comparator)(new PriceDescComparator3700())).get(0));
        }

        if (!list3600.isEmpty()) {
            results.add(CollectionsKt.sortedWith((Iterable)list3600, (Comparator)(new PriceDescComparator3600())).get(0));
        }

        if (!list3500.isEmpty()) {
            results.add(CollectionsKt.sortedWith((Iterable)list3500, (Comparator)(new PriceDescComparator3500())).get(0));
        }

        if (!list3400.isEmpty()) {
            results.add(CollectionsKt.sortedWith((Iterable)list3400, (Comparator)(new PriceDescComparator3400())).get(0));
        }

        if (!list3300.isEmpty()) {
            results.add(CollectionsKt.sortedWith((Iterable)list3300, (Comparator)(new PriceDescComparator3300())).get(0));
        }

        if (!list3200.isEmpty()) {
            results.add(CollectionsKt.sortedWith((Iterable)list3200, (Comparator)(new PriceDescComparator3200())).get(0));
        }

        if (!list3100.isEmpty()) {
            results.add(CollectionsKt.sortedWith((Iterable)list3100, (Comparator)(new PriceDescComparator3100())).get(0));
        }

        if (!list3000.isEmpty()) {
            results.add(CollectionsKt.sortedWith((Iterable)list3000, (Comparator)(new PriceDescComparator3000())).get(0));
        }

        if (!list2900.isEmpty()) {
            results.add(CollectionsKt.sortedWith((Iterable)list2900, (Comparator)(new PriceDescComparator2900())).get(0));
        }

        if (!list2800.isEmpty()) {
            results.add(CollectionsKt.sortedWith((Iterable)list2800, (Comparator)(new PriceDescComparator2800())).get(0));
        }

        if (!list2700.isEmpty()) {
            results.add(CollectionsKt.sortedWith((Iterable)list2700, (Comparator)(new PriceDescComparator2700())).get(0));
        }

        if (!list2600.isEmpty()) {
            results.add(CollectionsKt.sortedWith((Iterable)list2600, (Comparator)(new PriceDescComparator2600())).get(0));
        }

        if (!list2500.isEmpty()) {
            results.add(CollectionsKt.sortedWith((Iterable)list2500, (Comparator)(new PriceDescComparator2500())).get(0));
        }

        if (!list2400.isEmpty()) {
            results.add(CollectionsKt.sortedWith((Iterable)list2400, (Comparator)(new PriceDescComparator2400())).get(0));
        }

        if (!list2300.isEmpty()) {
            results.add(CollectionsKt.sortedWith((Iterable)list2300, (Comparator)(new PriceDescComparator2300())).get(0));
        }

        if (!list2200.isEmpty()) {
            results.add(CollectionsKt.sortedWith((Iterable)list2200, (Comparator)(new PriceDescComparator2200())).get(0));
        }

        if (!list2100.isEmpty()) {
            results.add(CollectionsKt.sortedWith((Iterable)list2100, (Comparator)(new PriceDescComparator2100())).get(0));
        }

        if (!list2000.isEmpty()) {
            results.add(CollectionsKt.sortedWith((Iterable)list2000, (Comparator)(new PriceDescComparator2000())).get(0));
        }
    }

    // ==========================================
    //           7. 循环搜索算法 (區間 95)
    // ==========================================
    /**
     * searchAllPercents
     * 作用：从当前 A 煤占比逐一递增到 95 进行搜索
     */
    public final void searchAllPercents() {
        // Gathers every candidate across all shares before grouping; at most 91 shares times 41
        // beans, i.e. 3731 entries.
        ArrayList resultsBlends = new ArrayList();
        int coalCount = coalBeans.size();
        // The inclusive 95 keeps the B share at least 5%; if aPercent already exceeds 95 the loop
        // is skipped and results end up empty.
        while(aPercent <= 95) {
            int bPercentage = 100 - aPercent;
            // Dividing by a double keeps the fraction; integer division would turn every share
            // below 100 into zero.
            double aRatio = (double) aPercent / (double)100.0F;
            double bRatio = (double) bPercentage / (double)100.0F;

            // Each bean is tried as the B coal against the same A heat; table order sets the
            // insertion order within each bucket.
            for(int index = 0; index < coalCount; ++index) {
                // A、B 两种煤按占比混合后的热值
                double pricePerHeat = (double) coalPrice * aRatio + ((CalculatorBean) coalBeans.get(index)).getHeat() * bRatio;
                // Both bounds are inclusive. Example: coalPrice 5500 at 5% with bean heat 4000
                // gives 275 + 3800 = 4075, kept for minHeat 4000 and maxHeat 4500.
                if (pricePerHeat >= (double) minHeat && pricePerHeat <= (double) maxHeat) {
                    // With buyPrice 600 and singlePrice 100 at 5% this is 600 - 0.05 * 100 = 595;
                    // the bean does not affect it.
                    double finalPrice = buyPrice - aRatio * singlePrice;
                    BlendResult blend = new BlendResult(aPercent, bPercentage, coalPrice, ((CalculatorBean) coalBeans.get(index)).getHeat(), buyPrice, singlePrice, finalPrice, minHeat);
                    resultsBlends.add(blend);
                }
            }
            // Incrementing the static field itself moves the sweep; it ends at 96.
            aPercent++;
        }
        // Logs the candidate count before grouping, at error level.
        Log.e("jieguo", "煤种搭配的结果数量：" + resultsBlends.size());
        // Grouping replaces the shared results list.
        this.pickBestPerGroup(resultsBlends);
    }

    // ==========================================
    //           8. 单次搜索方法
    // ==========================================
    /**
     * searchCurrentPercent
     * 作用：只按当前 A 煤占比搜索一次
     */
    public final void searchCurrentPercent() {
        // Same filter and price formula as one pass of searchAllPercents, run at the current
        // aPercent without changing it.
        ArrayList resultsBlends = new ArrayList();
        int coalCount = coalBeans.size();
        // aPercent is not range-checked here; values above 100 give a negative B share.
        int bPercentage = 100 - aPercent;
        double aRatio = (double) aPercent / (double)100.0F;
        double bRatio = (double) bPercentage / (double)100.0F;

        for(int index = 0; index < coalCount; ++index) {
            double pricePerHeat = (double) coalPrice * aRatio + ((CalculatorBean) coalBeans.get(index)).getHeat() * bRatio;
            if (pricePerHeat >= (double) minHeat && pricePerHeat <= (double) maxHeat) {
                // Bean heats are distinct, so each bucket receives at most one result and
                // pickBestPerGroup keeps every match.
                resultsBlends.add(new BlendResult(aPercent, bPercentage, coalPrice, ((CalculatorBean) coalBeans.get(index)).getHeat(), buyPrice, singlePrice, buyPrice - aRatio * singlePrice, minHeat));
            }
        }
        Log.e("jieguo", "煤种搭配的结果数量：" + resultsBlends.size());

        // Grouping replaces the shared results list.
        this.pickBestPerGroup(resultsBlends);
    }

}
