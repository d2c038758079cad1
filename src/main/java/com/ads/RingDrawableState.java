package com.ads;

import android.graphics.drawable.Drawable;

class RingDrawableState extends Drawable.ConstantState {

    final GradientRingDrawable ring;

    RingDrawableState(GradientRingDrawable ring) {
        this.ring = ring;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public int getChangingConfigurations() {
        return 0;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public Drawable newDrawable() {
        return ring;
    }
}
