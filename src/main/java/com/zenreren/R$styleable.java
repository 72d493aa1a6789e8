/*
 * Pairs the VerificationCodeEditText array, which holds the R$attr IDs in the same order, with the
 * indexes 0 to 4 of each slot in a TypedArray read through it.
 */
package com.zenreren;

public final class R$styleable {
  public static int VerificationCodeEditText_codeCursorHeight = 0;
  public static int VerificationCodeEditText_codeCursorImg = 1;
  public static int VerificationCodeEditText_codeTextBackgroud = 2;
  public static int VerificationCodeEditText_codeTextColor = 3;
  public static int VerificationCodeEditText_codeTextSize = 4;
  public static int[] VerificationCodeEditText = {
    0x7f040172, 0x7f040173, 0x7f040174, 0x7f040175,
    0x7f040176
  };

  private R$styleable() {}
}
