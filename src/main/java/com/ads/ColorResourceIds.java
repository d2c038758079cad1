/*
 * Six constant ints named as colour resource IDs; being compile-time constants, their values are
 * copied into any class that reads them.
 */
package com.ads;

/**
 * Color resource IDs.
 */
public final class ColorResourceIds {
  public static final int colorPrimary = 2131034131;
  public static final int colorAccent = 2131034134;
  public static final int colorBackground = 2131034130;
  public static final int colorDivider = 2131034132;
  public static final int colorText = 2131034135;
  public static final int colorSurface = 2131034133;
}
