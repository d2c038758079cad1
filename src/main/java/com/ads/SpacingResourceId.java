package com.ads;

/**
 * Spacing resource ID.
 */
public final class SpacingResourceId {
  /**
   * Fixed generated value that must match the packaged resources.
   */
  public static final int spacingDefault = 2131099732;
}
