/*
 * Fourteen constant ints named as string resource IDs, such as app name, cancel, retry and
 * warning. As compile-time constants they are copied into every class that reads them, so a
 * changed value reaches those classes only after recompiling.
 */
package com.ads;

/**
 * String resource IDs.
 */
public final class StringResourceIds {
  public static final int stringAppName = 2131623965;
  public static final int stringCancel = 2131623960;
  public static final int stringDone = 2131623959;
  public static final int stringError = 2131623940;
  public static final int stringHint = 2131623957;
  public static final int stringInfo = 2131623962;
  public static final int stringLabel = 2131623963;
  public static final int stringLoading = 2131623937;
  public static final int stringMessage = 2131623941;
  public static final int stringNone = 2131623958;
  public static final int stringOk = 2131623961;
  public static final int stringRetry = 2131623956;
  public static final int stringUnknown = 2131623969;
  public static final int stringWarning = 2131623964;
}
