/*
 * Two constant ints, miscFlag and miscCount, named as resource IDs.
 */
package com.ads;

/**
 * Miscellaneous resource IDs.
 */
public final class MiscResourceIds {
  public static final int miscFlag = 2131689813;
  public static final int miscCount = 2131689477;
}
