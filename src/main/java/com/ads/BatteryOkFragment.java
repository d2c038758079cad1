/*
 * Inflates the battery done layout, starts its SVGA animation and hooks a BatteryOkCallback so the
 * flow moves on when playback ends.
 */
package com.ads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import calvero.forfree.boostcleaner.MyAPP;
import calvero.forfree.boostcleaner.R;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Done page for the battery flow. When its animation finishes, the battery listener's cancel
 * callback runs.
 */
public class BatteryOkFragment extends ScanPageBase {

    /**
     * Package-visible and static so BatteryOkCallback can log under the same tag.
     */
    static String TAG = "gek";


    private void initViews(View view) {

        SVGAImageView svgaImageView = view.findViewById(R.id.aw);
        SvgaLoader.loadSvga(MyAPP.getOrCreateInstance(), svgaImageView,"svga_battery_ok.svga",1);
        // The callback reaches owner.batteryListener; if setListener(ScanCallback) was never
        // called, the end of playback is only logged.
        svgaImageView.setCallback(new BatteryOkCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.b3, viewGroup, false);
        initViews(view);
        return view;
    }
}
