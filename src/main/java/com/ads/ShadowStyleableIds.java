/*
 * Holds one int array to pass to obtainStyledAttributes, and thirteen constants naming its slots.
 * The returned TypedArray has one slot per entry, in the same order.
 */
package com.ads;

/**
 * Styleable attribute array and the indices into it.
 */
public final class ShadowStyleableIds {
  /**
   * The constants are listed out of slot order but cover slots 0 to 12 once each, so shadowNone =
   * 11 reads the twelfth entry, 2130903214.
   */
  public static final int shadowNone = 11;
  public static final int shadowLevel = 6;
  public static final int shadowRadius = 5;
  public static final int shadowGap = 0;
  public static final int shadowNear = 3;
  public static final int shadowDepth = 8;
  public static final int shadowCorner = 9;
  public static final int shadowOffset = 1;
  public static final int shadowHeight = 4;
  public static final int shadowJoin = 7;
  public static final int shadowWidth = 2;
  public static final int shadowElevation = 12;
  public static final int shadowUpper = 10;

  public static final int[] shadowStyleable = {
      16843071, 16843072, 2130903141, 2130903142, 2130903143, 2130903144, 2130903145, 2130903146,
      2130903211, 2130903212, 2130903213, 2130903214, 2130903215
  };
}
