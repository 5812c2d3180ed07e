package com.sylaza.caa65eb4ac;

/** AAPT generated resource constants for class 'plurals'. */
public final class R$plurals {
  /**
   * Plurals use type 0x10. This single entry therefore takes index zero, and any new plural
   * resource sorted before it would take this value.
   */
  public static final int mtrl_badge_content_description = 0x7f100000;
}
