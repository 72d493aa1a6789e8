/*
 * Holds the two animation resource IDs that Android animation calls accept.
 */
package com.zenreren;

import androidx.annotation.AnimRes;

public final class R$anim {
  @AnimRes public static int pop_in_anim = 0x7f010045;
  @AnimRes public static int pop_out_anim = 0x7f010046;

  private R$anim() {}
}
