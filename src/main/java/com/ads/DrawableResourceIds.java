/*
 * Four constant ints named as drawable resource IDs; the class holds values only, no behaviour.
 */
package com.ads;

/**
 * Resource IDs for drawing.
 */
public final class DrawableResourceIds {
  public static final int drawableFirst = 2131034166;
  public static final int drawableBase = 2131034165;
  public static final int drawableLeft = 2131034167;
  public static final int drawableRight = 2131034168;
}
