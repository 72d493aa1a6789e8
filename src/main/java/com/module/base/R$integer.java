/*
 * Resource IDs of two integer values, read through Resources.getInteger at run time.
 */
package com.module.base;

public final class R$integer {
  public static int animation_duration = 2131492867;

  public static int window_anim_duration = 2131492979;

  private R$integer() {}
}
