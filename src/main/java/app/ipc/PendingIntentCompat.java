package app.ipc;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Compatibility helpers for PendingIntent flags.
 */
public abstract class PendingIntentCompat {
    /**
     * Creates an activity PendingIntent with the given flags.
     *
     * @see PendingIntent#getActivity(Context, int, Intent, int)
     */
    public static PendingIntent getActivityCompat(Context context, int requestCode,
            Intent intent, int flags) {
        // Flags pass through unchanged; callers OR in mutabilityFlag themselves when they need a
        // mutable intent.
        return PendingIntent.getActivity(context, requestCode,
                intent, flags);
    }

    /**
     * {@link PendingIntent#FLAG_MUTABLE} where the platform supports it, otherwise 0.
     */
    public static final int mutabilityFlag;

    static {
        // FLAG_MUTABLE exists from API 31; older releases get 0, so OR-ing it in changes nothing
        // there.
        if (Build.VERSION.SDK_INT >= 31) {
            mutabilityFlag = PendingIntent.FLAG_MUTABLE;
        } else if (Build.VERSION.SDK_INT >= 30 && Build.VERSION.CODENAME.length() == 1
                && Build.VERSION.CODENAME.charAt(0) >= 'S'
                && Build.VERSION.CODENAME.charAt(0) <= 'Z') {
            // Preview builds report SDK 30 with a single-letter codename from S to Z.
            mutabilityFlag = PendingIntent.FLAG_MUTABLE;
        } else {
            mutabilityFlag = 0;
        }
    }


}
