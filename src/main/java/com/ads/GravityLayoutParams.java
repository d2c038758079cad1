/*
 * Layout parameters that add a gravity value to the margins of ViewGroup.MarginLayoutParams. Built
 * from XML, gravity comes from the styleableGravity attribute or stays NO_GRAVITY. Built from a
 * width and height, it is START | CENTER_VERTICAL. Copying from another GravityLayoutParams keeps
 * the source's gravity.
 */
package com.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

/**
 * ViewGroup.LayoutParams with gravity.
 */
public class GravityLayoutParams extends ViewGroup.MarginLayoutParams {
  public int gravity = Gravity.NO_GRAVITY;

  public GravityLayoutParams(int width, int height) {
    super(width, height);
    this.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
  }

  public GravityLayoutParams(Context c, AttributeSet attrs) {
    super(c, attrs);
    TypedArray a = c.obtainStyledAttributes(attrs, StyleableIds.styleableGravity);
    this.gravity = a.getInt(StyleableIds.gravityIndex, Gravity.NO_GRAVITY);
    a.recycle();
  }

  /**
   * Java picks this overload whenever the caller's static type is not GravityLayoutParams, so
   * gravity keeps its NO_GRAVITY default and super(p) copies only width and height.
   */
  public GravityLayoutParams(ViewGroup.LayoutParams p) {
    super(p);
  }

  public GravityLayoutParams(GravityLayoutParams source) {
    super(source);
    this.gravity = source.gravity;
  }
}
