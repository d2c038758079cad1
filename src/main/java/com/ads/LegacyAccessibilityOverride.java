package com.ads;

import java.lang.reflect.AccessibleObject;

final class LegacyAccessibilityOverride extends AccessibilityOverride {
   @Override
   public void makeAccessible(AccessibleObject object) {
      // Turns off Java access checks for the given member or constructor.
      object.setAccessible(true);
   }
}
