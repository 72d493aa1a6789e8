package com.zenreren.ui.activity

import com.zenreren.ui.bean.CoalSourceBean

class CoalRankingActivity {
    // Each comparator orders coal sources by delivered cost per heat unit:
    // price plus freight grossed up by 0.95, divided by heat, rounded to four decimals.
    class FirstCostPerHeatComparator : Comparator<CoalSourceBean> {
        override fun compare(o1: CoalSourceBean, o2: CoalSourceBean): Int {
            val left = o1.run {
                // Adding 1 before toInt() rounds up to the next whole unit above freight / 0.95,
                // even when that quotient is already whole. For example, freight 100 gives 105.26,
                // plus 1 is 106.26, kept as 106; with price 500, d is 606.
                val d = price + (freight / 0.95 + 1).toInt()
                // With d 606 and heat 5000 the ratio is 0.1212; with heat 5500 it is 0.110181...,
                // formatted as "0.1102". A heat of zero gives Infinity, or NaN when d is also
                // zero, and both survive the round trip through text.
                val format = String.format("%.4f", *arrayOf(d.toDouble() / heat))
                // Parsing the four-decimal text back makes costs that differ by less than about
                // 0.00005 compare as equal, so a stable sort keeps such sources in their input
                // order.
                format.toDouble()
            }
            // This must stay identical to the left-hand computation, or the ordering becomes
            // asymmetric and sorting can fail.
            val right = o2.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format("%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            // Ascending, so the cheapest cost per heat sorts first. Infinity sorts after every
            // finite cost, and NaN after Infinity, because Double comparison places NaN last.
            return compareValues(left, right)
        }
    }

    /**
     * Computes the same key as FirstCostPerHeatComparator, so it gives the same order.
     */
    class SecondCostPerHeatComparator : Comparator<CoalSourceBean> {
        override fun compare(o1: CoalSourceBean, o2: CoalSourceBean): Int {
            val left = o1.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format("%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            val right = o2.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format("%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            return compareValues(left, right)
        }
    }

    /**
     * Same key and order as FirstCostPerHeatComparator; changing one alone makes them disagree.
     */
    class ThirdCostPerHeatComparator : Comparator<CoalSourceBean> {
        override fun compare(o1: CoalSourceBean, o2: CoalSourceBean): Int {
            val left = o1.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format("%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            val right = o2.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format("%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            return compareValues(left, right)
        }
    }

    /**
     * Same key and order as FirstCostPerHeatComparator.
     */
    class FourthCostPerHeatComparator : Comparator<CoalSourceBean> {
        override fun compare(o1: CoalSourceBean, o2: CoalSourceBean): Int {
            val left = o1.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format("%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            val right = o2.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format("%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            return compareValues(left, right)
        }
    }

    /**
     * Same key and order as FirstCostPerHeatComparator.
     */
    class FifthCostPerHeatComparator : Comparator<CoalSourceBean> {
        override fun compare(o1: CoalSourceBean, o2: CoalSourceBean): Int {
            val left = o1.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format("%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            val right = o2.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format("%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            return compareValues(left, right)
        }
    }

    /**
     * Same key and order as FirstCostPerHeatComparator.
     */
    class SixthCostPerHeatComparator : Comparator<CoalSourceBean> {
        override fun compare(o1: CoalSourceBean, o2: CoalSourceBean): Int {
            val left = o1.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format("%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            val right = o2.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format("%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            return compareValues(left, right)
        }
    }

    /**
     * Same key and order as FirstCostPerHeatComparator.
     */
    class SeventhCostPerHeatComparator : Comparator<CoalSourceBean> {
        override fun compare(o1: CoalSourceBean, o2: CoalSourceBean): Int {
            val left = o1.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format("%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            val right = o2.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format("%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            return compareValues(left, right)
        }
    }

    /**
     * Same key and order as FirstCostPerHeatComparator.
     */
    class EighthCostPerHeatComparator : Comparator<CoalSourceBean> {
        override fun compare(o1: CoalSourceBean, o2: CoalSourceBean): Int {
            val left = o1.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format("%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            val right = o2.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format("%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            return compareValues(left, right)
        }
    }

    /**
     * Same key and order as FirstCostPerHeatComparator.
     */
    class NinthCostPerHeatComparator : Comparator<CoalSourceBean> {
        override fun compare(o1: CoalSourceBean, o2: CoalSourceBean): Int {
            val left = o1.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format("%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            val right = o2.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format("%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            return compareValues(left, right)
        }
    }

    /**
     * Same key and order as FirstCostPerHeatComparator.
     */
    class TenthCostPerHeatComparator : Comparator<CoalSourceBean> {
        override fun compare(o1: CoalSourceBean, o2: CoalSourceBean): Int {
            val left = o1.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format("%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            val right = o2.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format("%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            return compareValues(left, right)
        }
    }

    /**
     * Same key and order as FirstCostPerHeatComparator.
     */
    class EleventhCostPerHeatComparator : Comparator<CoalSourceBean> {
        override fun compare(o1: CoalSourceBean, o2: CoalSourceBean): Int {
            val left = o1.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format("%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            val right = o2.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format("%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            return compareValues(left, right)
        }
    }

    /**
     * Same key and order as FirstCostPerHeatComparator.
     */
    class TwelfthCostPerHeatComparator : Comparator<CoalSourceBean> {
        override fun compare(o1: CoalSourceBean, o2: CoalSourceBean): Int {
            val left = o1.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format("%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            val right = o2.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format("%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            return compareValues(left, right)
        }
    }

    /**
     * Same key and order as FirstCostPerHeatComparator.
     */
    class ThirteenthCostPerHeatComparator : Comparator<CoalSourceBean> {
        override fun compare(o1: CoalSourceBean, o2: CoalSourceBean): Int {
            val left = o1.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format("%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            val right = o2.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format("%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            return compareValues(left, right)
        }
    }

    /**
     * Same key and order as FirstCostPerHeatComparator.
     */
    class FourteenthCostPerHeatComparator : Comparator<CoalSourceBean> {
        override fun compare(o1: CoalSourceBean, o2: CoalSourceBean): Int {
            val left = o1.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format("%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            val right = o2.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format("%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            return compareValues(left, right)
        }
    }

    /**
     * Same key and order as FirstCostPerHeatComparator.
     */
    class FifteenthCostPerHeatComparator : Comparator<CoalSourceBean> {
        override fun compare(o1: CoalSourceBean, o2: CoalSourceBean): Int {
            val left = o1.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format("%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            val right = o2.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format("%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            return compareValues(left, right)
        }
    }

    /**
     * Same key and order as FirstCostPerHeatComparator.
     */
    class SixteenthCostPerHeatComparator : Comparator<CoalSourceBean> {
        override fun compare(o1: CoalSourceBean, o2: CoalSourceBean): Int {
            val left = o1.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format("%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            val right = o2.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format("%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            return compareValues(left, right)
        }
    }

    /**
     * Same key and order as FirstCostPerHeatComparator.
     */
    class SeventeenthCostPerHeatComparator : Comparator<CoalSourceBean> {
        override fun compare(o1: CoalSourceBean, o2: CoalSourceBean): Int {
            val left = o1.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format("%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            val right = o2.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format("%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            return compareValues(left, right)
        }
    }

    /**
     * Same key and order as FirstCostPerHeatComparator, including equal results for costs that
     * match to four decimals.
     */
    class EighteenthCostPerHeatComparator : Comparator<CoalSourceBean> {
        override fun compare(o1: CoalSourceBean, o2: CoalSourceBean): Int {
            val left = o1.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format("%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            val right = o2.run {
                val d = price + (freight / 0.95 + 1).toInt()
                val format = String.format("%.4f", *arrayOf(d.toDouble() / heat))
                format.toDouble()
            }
            return compareValues(left, right)
        }
    }
}
