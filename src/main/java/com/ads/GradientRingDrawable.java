package com.ads;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class GradientRingDrawable extends Drawable {
    private ColorStateList colorStateList;
    private boolean dirty = true;
    private int color1;
    private int color2;
    private int color3;
    private int color4;

    private int currentColor;
    private float rotation;
    float strokeWidth;

    final Rect bounds = new Rect();
    final RectF rectF = new RectF();

    final RingDrawableState constantState = new RingDrawableState(this);
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GradientRingDrawable() {
        this.paint.setStyle(Paint.Style.STROKE);
    }

    private Shader createGradient() {
        Rect rect = bounds;
        copyBounds(rect);
        float f = this.strokeWidth / rect.height();
        return new LinearGradient(0, rect.top, 0, rect.bottom, new int[]{
                ColorBlend.composite(color1, currentColor),
                ColorBlend.composite(color2, currentColor),
                ColorBlend.composite(ColorBlend.withAlpha(color2, 0), currentColor),
                ColorBlend.composite(ColorBlend.withAlpha(color4, 0), currentColor),
                ColorBlend.composite(color4, currentColor),
                ColorBlend.composite(color3, currentColor)},
                new float[]{0, f, 0.5f, 0.5f, 1 - f, 1},
                Shader.TileMode.CLAMP);
    }

    @Override
    public void draw(Canvas canvas) {
        if (dirty) {
            paint.setShader(createGradient());
            dirty = false;
        }
        float sw = paint.getStrokeWidth() / 2;
        final RectF rectF = this.rectF;
        copyBounds(bounds);
        rectF.set(bounds);
        rectF.left += sw;
        rectF.top += sw;
        rectF.right -= sw;
        rectF.bottom -= sw;
        canvas.save();
        canvas.rotate(rotation, rectF.centerX(), rectF.centerY());
        canvas.drawOval(rectF, paint);
        canvas.restore();
    }

    public final void setRotation(float rotation) {
        if (rotation != this.rotation) {
            this.rotation = rotation;
            invalidateSelf();
        }
    }

    @Override // android.graphics.drawable.Drawable
    public Drawable.ConstantState getConstantState() {
        return constantState;
    }

    @Override // android.graphics.drawable.Drawable
    public int getOpacity() {
        return this.strokeWidth > 0 ? PixelFormat.TRANSLUCENT : PixelFormat.TRANSPARENT;
    }

    @Override // android.graphics.drawable.Drawable
    public boolean getPadding(Rect rect) {
        int round = Math.round(this.strokeWidth);
        rect.set(round, round, round, round);
        return true;
    }

    @Override // android.graphics.drawable.Drawable
    public boolean isStateful() {
        ColorStateList colorStateList = this.colorStateList;
        return (colorStateList != null && colorStateList.isStateful()) || super.isStateful();
    }

    public void setStrokeWidth(float strokeWidth) {
        if (this.strokeWidth != strokeWidth) {
            this.strokeWidth = strokeWidth;
            this.paint.setStrokeWidth(strokeWidth * 1.3333f);
            this.dirty = true;
            invalidateSelf();
        }
    }

    public void setColors(int i, int i2, int i3, int i4) {
        this.color1 = i;
        this.color2 = i2;
        this.color3 = i3;
        this.color4 = i4;
    }

    public void setColorStateList(ColorStateList colorStateList) {
        if (colorStateList != null) {
            this.currentColor = colorStateList.getColorForState(getState(), this.currentColor);
        }
        this.colorStateList = colorStateList;
        this.dirty = true;
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    protected void onBoundsChange(Rect rect) {
        this.dirty = true;
    }

    @Override // android.graphics.drawable.Drawable
    protected boolean onStateChange(int[] iArr) {
        if (this.colorStateList != null) {
            int colorForState = this.colorStateList.getColorForState(iArr, this.currentColor);
            if (colorForState != this.currentColor) {
                this.dirty = true;
                this.currentColor = colorForState;
            }
        }
        if (this.dirty) {
            invalidateSelf();
        }
        return this.dirty;
    }

    @Override // android.graphics.drawable.Drawable
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }
}
