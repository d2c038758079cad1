/*
 * Applies an int or float value to a view; subclasses decide how.
 */
package com.ads;

import android.view.View;

public abstract class ViewPropertySetter {
   public abstract void applyInt(View view, int value);

   public abstract void applyFloat(View view, float value);
}
