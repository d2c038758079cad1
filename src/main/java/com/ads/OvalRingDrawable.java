package com.ads;

import android.graphics.Outline;

public class OvalRingDrawable extends GradientRingDrawable {

    @Override
    public void getOutline(Outline outline) {
        copyBounds(bounds);
        outline.setOval(bounds);
    }
}
