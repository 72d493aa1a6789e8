/*
 * Holds one static int color identifier; the private constructor prevents instances.
 */
package com.module.base.crash;

public final class R$color {
    public static int svg_icon_color = 2131100634;

    private R$color() {
    }
}
