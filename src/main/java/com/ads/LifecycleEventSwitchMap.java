package com.ads;

/**
 * Maps each {@link LifecycleEvent} ordinal to its switch case number.
 */
public class LifecycleEventSwitchMap {
  /**
   * Indexed by ordinal; any constant not given a case keeps the default 0, so a zero entry means
   * no switch case.
   */
  public static final int[] eventSwitchMap = new int[LifecycleEvent.values().length];

  static {
    // Each store has its own try so a constant missing at runtime raises NoSuchFieldError that is
    // swallowed, leaving later entries still filled.
    try {
      eventSwitchMap[LifecycleEvent.ON_CREATE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      eventSwitchMap[LifecycleEvent.ON_START.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      eventSwitchMap[LifecycleEvent.ON_RESUME.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      eventSwitchMap[LifecycleEvent.ON_PAUSE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      eventSwitchMap[LifecycleEvent.ON_STOP.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      eventSwitchMap[LifecycleEvent.ON_DESTROY.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      eventSwitchMap[LifecycleEvent.ON_ANY.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
  }
}
