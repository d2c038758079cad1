/*
 * Shows the battery clean animation and the progress value held in ScanPageBase. The number is
 * read once while the view is built, so setProgress must come before onCreateView for it to show,
 * and later changes do not update the text.
 */
package com.ads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import calvero.forfree.boostcleaner.MyAPP;
import calvero.forfree.boostcleaner.R;

import com.opensource.svgaplayer.SVGAImageView;

public class BatteryCleanFragment extends ScanPageBase {

    private void initViews(View view) {
        SVGAImageView svgaImageView = view.findViewById(R.id.av);
        TextView textView = view.findViewById(R.id.jc);
        textView.setText(String.valueOf(getProgress()));
        SvgaLoader.loadSvga(MyAPP.getOrCreateInstance(), svgaImageView,"svga_battery_clean.svga");

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.b4, viewGroup, false);
        initViews(view);
        return view;
    }

}
