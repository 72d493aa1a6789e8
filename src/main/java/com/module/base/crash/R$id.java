/*
 * Holds nine static int view identifiers. The fields are non-final public statics, so any code may
 * reassign them. The private constructor prevents instances.
 */
package com.module.base.crash;

public final class R$id {
    public static int dl_crash_drawer = 2131427738;
    public static int iv_crash_info = 2131428013;
    public static int iv_crash_restart = 2131428014;
    public static int iv_crash_share = 2131428015;
    public static int ll_crash_bar = 2131428109;
    public static int ll_crash_info = 2131428110;
    public static int tv_crash_info = 2131428774;
    public static int tv_crash_message = 2131428775;
    public static int tv_crash_title = 2131428776;

    private R$id() {
    }
}
