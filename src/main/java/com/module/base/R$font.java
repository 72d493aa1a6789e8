/*
 * Resource IDs of the module's font files, each resolved to a Typeface through a Resources or
 * compat font lookup.
 */
package com.module.base;

public final class R$font {
  public static int din_alternate_bold = 2131296256;

  public static int pingfang_blod = 2131296257;

  public static int pingfang_heavy = 2131296258;

  public static int pingfang_medium = 2131296259;

  public static int youshebiaotihei = 2131296261;

  private R$font() {}
}
