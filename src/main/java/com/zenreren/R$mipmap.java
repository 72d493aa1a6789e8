/*
 * Holds three launcher mipmap IDs; ic_launcher_foreground here is not the R$drawable field of the
 * same name.
 */
package com.zenreren;

import androidx.annotation.MipmapRes;

public final class R$mipmap {
  @MipmapRes public static int ic_launcher = 0x7f110000;
  @MipmapRes public static int ic_launcher_foreground = 0x7f110001;
  @MipmapRes public static int ic_launcher_round = 0x7f110002;

  private R$mipmap() {}
}
