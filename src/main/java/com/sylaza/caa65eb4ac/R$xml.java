/*
 * Gives five XML resources the int IDs 0x7f150000 to 0x7f150004, sharing type byte 0x15 and
 * indexed 0 to 4 in name order.
 */
package com.sylaza.caa65eb4ac;

/** AAPT generated resource constants for class 'xml'. */
public final class R$xml {
  public static final int file_paths = 0x7f150000;
  public static final int http_config = 0x7f150001;
  public static final int network_security_config = 0x7f150002;
  public static final int provider_paths = 0x7f150003;
  public static final int util_code_provider_paths = 0x7f150004;
}
