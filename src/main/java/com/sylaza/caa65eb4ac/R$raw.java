package com.sylaza.caa65eb4ac;

/** AAPT generated resource constants for class 'raw'. */
public final class R$raw {
  /**
   * Raw resources use type 0x11. Entries follow the sorted file names, so an added raw file can
   * renumber those that follow.
   */
  public static final int api_nsmxkib_com = 0x7f110000;
  /**
   * Pass these IDs to the raw-resource open call, not to a drawable or string lookup. The type
   * byte tells the resource table which kind is being read.
   */
  public static final int beep = 0x7f110001;
  public static final int panda_pro = 0x7f110002;
  public static final int panda_uat = 0x7f110003;
  public static final int test_nsmxkib_com = 0x7f110004;
}
