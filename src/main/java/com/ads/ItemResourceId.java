package com.ads;

/**
 * Item resource ID.
 */
public final class ItemResourceId {
  /**
   * Fixed generated value that must match the packaged resources.
   */
  public static final int itemDefault = 2131689670;
}
