/*
 * Inflates the junk done layout, starts its SVGA animation and hooks a JunkOkCallback so the flow
 * moves on when playback ends.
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
 * Done page for the junk flow. When its animation finishes, the junk listener's cancel callback
 * runs.
 */
public class JunkOkFragment extends ScanPageBase {

    /**
     * Takes the simple name of BatteryOkFragment, not of this class, so junk done logs share that
     * tag.
     */
    static String TAG = BatteryOkFragment.class.getSimpleName();

    private void initViews(View view) {
        SVGAImageView svgaImageView = view.findViewById(R.id.eg);
        SvgaLoader.loadSvga(MyAPP.getOrCreateInstance(), svgaImageView,"svga_junk_ok.svga",1);
        // The callback reaches owner.junkListener; without setListener(CleanCallback) the end of
        // playback is only logged.
        svgaImageView.setCallback(new JunkOkCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.b7, viewGroup, false);
        initViews(view);
        return view;
    }
}
