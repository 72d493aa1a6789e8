/*
 * Holds three XML resource IDs, which Resources.getXml can open as a parser.
 */
package com.zenreren;

import androidx.annotation.XmlRes;

public final class R$xml {
  @XmlRes public static int backup_rules = 0x7f180000;
  @XmlRes public static int data_extraction_rules = 0x7f180001;
  @XmlRes public static int file_paths = 0x7f180002;

  private R$xml() {}
}
