package util;

import kotlin.comparisons.ComparisonsKt;

/** Natural order of two numbers, as Kotlin's compareValues gives it (NaN last). */
public final class NumberComparator {
    private NumberComparator() {
    }

    public static int compare(double first, double second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
