/*
 * Sixteen constant ints named as layout resource IDs for headers, dialogs, rows, panels and other
 * parts. Each is a compile-time constant, so readers in other classes embed the value when
 * compiled and keep the old one until they are recompiled.
 */
package com.ads;

/**
 * Layout resource IDs for UI components.
 */
public final class LayoutResourceIds {
  public static final int layoutHeader = 2131427352;
  public static final int layoutFooter = 2131427355;
  public static final int layoutContent = 2131427342;
  public static final int layoutDialog = 2131427339;
  public static final int layoutItem = 2131427330;
  public static final int layoutGroup = 2131427334;
  public static final int layoutRow = 2131427345;
  public static final int layoutCell = 2131427346;
  public static final int layoutMain = 2131427328;
  public static final int layoutLabel = 2131427331;
  public static final int layoutTitle = 2131427335;
  public static final int layoutAction = 2131427343;
  public static final int layoutExtra = 2131427437;
  public static final int layoutIcon = 2131427333;
  public static final int layoutOverlay = 2131427353;
  public static final int layoutPanel = 2131427347;
}
