/*
 * Inflates the boost done layout, starts its SVGA animation and hooks a BoostOkCallback so the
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
 * Done page for the boost flow. When its animation finishes, the boost listener's cancel callback
 * runs.
 */
public class BoostOkFragment extends ScanPageBase {

    /**
     * Package-visible and static so BoostOkCallback can log under the same tag.
     */
    static String TAG = "gew";

    private void initViews(View view) {
        SVGAImageView svgaImageView = view.findViewById(R.id.b3);
        SvgaLoader.loadSvga(MyAPP.getOrCreateInstance(), svgaImageView,"svga_boost_ok.svga",1);
        // The callback reaches owner.boostListener; without setListener(BoostCallback) the end of
        // playback is only logged.
        svgaImageView.setCallback(new BoostOkCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.ba, viewGroup, false);
        initViews(view);
        return view;
    }
}
