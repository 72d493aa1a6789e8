/*
 * Interface whose nested helper passes resId to ToastUtils.show; the loadable argument is not
 * used.
 */
package app.status;

import toast.ToastUtils;

public interface Loadable {
    /**
     * {@link Loadable} default implementations.
     */
    public abstract class ProgressHostDefaults {

        public static void showProgress(Loadable loadable, int resId) {
            ToastUtils.show(resId);
        }
    }
}
