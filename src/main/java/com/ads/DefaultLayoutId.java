package com.ads;

/**
 * Single resource ID.
 */
public final class DefaultLayoutId {
  /**
   * Fixed generated value; must match the packaged resource table.
   */
  public static final int defaultLayoutId = 2130968576;
}
