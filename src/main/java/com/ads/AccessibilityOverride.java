package com.ads;

import java.lang.reflect.AccessibleObject;

public abstract class AccessibilityOverride {
   /**
    * Picked once at class load: SDK levels below 9 get the legacy override.
    */
   private static final AccessibilityOverride instance = AndroidSdk.getSdkVersion() < 9 ? new LegacyAccessibilityOverride() : new ModernAccessibilityOverride();

   public static AccessibilityOverride getInstance() {
      return instance;
   }

   public abstract void makeAccessible(AccessibleObject object);
}
