/*
 * Holds two raw resource IDs, which Resources.openRawResource accepts.
 */
package com.zenreren;

import androidx.annotation.RawRes;

public final class R$raw {
  @RawRes public static int loading = 0x7f130004;
  @RawRes public static int loading_ad = 0x7f130005;

  private R$raw() {}
}
