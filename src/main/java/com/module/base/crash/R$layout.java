/*
 * Holds the single static int layout identifier; the private constructor prevents instances.
 */
package com.module.base.crash;

public final class R$layout {
    public static int act_crash = 2131623964;

    private R$layout() {
    }
}
