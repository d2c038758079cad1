package com.ads;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Action bar display element with title, subtitle, icon and custom view.
 */
@Deprecated
public abstract class ActionBarDisplay {

  /**
   * Get the action bar title.
   *
   * @return action bar title
   */
  public abstract CharSequence getTitle();

  /**
   * Get the action bar subtitle.
   *
   * @return action bar subtitle
   */
  public abstract CharSequence getSubtitle();

  /**
   * Get the action bar icon.
   *
   * @return action bar icon
   */
  public abstract Drawable getIcon();

  /**
   * Hide the action bar.
   */
  public abstract void hide();

  /**
   * Get the action bar custom view.
   *
   * @return the custom view displayed in the action bar
   */
  public abstract View getCustomView();
}
