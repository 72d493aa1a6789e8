/*
 * Resource IDs of two XML resource files, readable through Resources.getXml.
 */
package com.module.base;

public final class R$xml {
  public static int file_paths_public = 2132279299;

  public static int network_security_config = 2132279300;

  private R$xml() {}
}
