/*
 * Inflates the junk clean layout and starts its SVGA animation; the page holds no state of its
 * own.
 */
package com.ads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import calvero.forfree.boostcleaner.MyAPP;
import calvero.forfree.boostcleaner.R;

import com.opensource.svgaplayer.SVGAImageView;

public class JunkCleanFragment extends ScanPageBase {

    private void initViews(View view) {
        SVGAImageView svgaImageView = view.findViewById(R.id.ef);
        SvgaLoader.loadSvga(MyAPP.getOrCreateInstance(), svgaImageView,"svga_junk_clean.svga");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.b8, viewGroup, false);
        initViews(view);
        return view;
    }

}
