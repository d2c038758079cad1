/*
 * Twelve constant ints named as dimension resource IDs, with no logic. Because each is static
 * final with a constant value, classes that read one embed it when compiled and keep the old value
 * until they are recompiled.
 */
package com.ads;

/**
 * Dimension resource IDs.
 */
public final class DimenResourceIds {
  public static final int dimenStart = 2131099700;
  public static final int dimenEnd = 2131099699;
  public static final int dimenPadding = 2131099658;
  public static final int dimenMargin = 2131099689;
  public static final int dimenHeight = 2131099927;
  public static final int dimenWidth = 2131099929;
  public static final int dimenInset = 2131099657;
  public static final int dimenGap = 2131099670;
  public static final int dimenRadius = 2131099690;
  public static final int dimenOffset = 2131099926;
  public static final int dimenStroke = 2131099671;
  public static final int dimenWide = 2131099930;
}
