package com.ads;

/**
 * Single resource ID.
 */
public final class ThemeLayoutId {
  /**
   * Fixed generated value that must match the packaged resources.
   */
  public static final int themeLayoutId = 2130903147;
}
