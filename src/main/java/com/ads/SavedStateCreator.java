package com.ads;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.design.widget.BottomSheetBehavior.SavedState;

/**
 * Rebuilds bottom sheet saved state from a parcel; the one-argument form passes a null class
 * loader.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {

    public SavedState createFromParcel(Parcel in) {
        return new SavedState(in, null);
    }

    public SavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new SavedState(in, loader);
    }

    public SavedState[] newArray(int size) {
        return new SavedState[size];
    }
}
