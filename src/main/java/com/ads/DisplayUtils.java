/*
 * Converts density-independent pixels to pixels and reads the default display's size into a Point.
 */
package com.ads;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public class DisplayUtils {

    public static int dpToPx(final Context context, final int dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to nearest: density 2.75 and 10 dp give 27.5 + 0.5 =
        // 28.
        return (int) (scale * dp + 0.5f);
    }

    public static Point getScreenSize(Context context) {
        final Point size = new Point();
        fillScreenSize(context, size);
        return size;
    }

    /**
     * Leaves size unchanged when no window manager or display is available, so getScreenSize then
     * returns 0 by 0.
     */
    public static void fillScreenSize(Context context, Point size) {
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null && wm.getDefaultDisplay() != null) {
            wm.getDefaultDisplay().getSize(size);
        }
    }


}
