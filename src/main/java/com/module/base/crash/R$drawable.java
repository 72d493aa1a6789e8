/*
 * Holds three static int drawable identifiers; the private constructor prevents instances.
 */
package com.module.base.crash;

public final class R$drawable {
    public static int info_ic = 2131231550;
    public static int reboot_ic = 2131231898;
    public static int share_ic = 2131231915;

    private R$drawable() {
    }
}
