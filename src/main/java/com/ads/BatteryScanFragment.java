/*
 * Shows the battery scan animation with a progress bar and a number. A controller pushes values
 * through setScanProgress, which ScanPageBase declares as a no-op and this page overrides.
 */
package com.ads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import calvero.forfree.boostcleaner.MyAPP;
import calvero.forfree.boostcleaner.R;

import com.opensource.svgaplayer.SVGAImageView;

public class BatteryScanFragment extends ScanPageBase {

    private ProgressBar progressBar;
    private TextView percentText;
    private SVGAImageView scanAnimation ;

    private void initViews(View view) {
        scanAnimation = view.findViewById(R.id.ay);
        progressBar = view.findViewById(R.id.g8);
        percentText = view.findViewById(R.id.jd);

        SvgaLoader.loadSvga(MyAPP.getOrCreateInstance(), scanAnimation, "svga_battery_scan.svga");

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.b6, viewGroup, false);
        initViews(view);
        return view;
    }

    /**
     * The view fields are null until onCreateView runs, so values pushed earlier are dropped
     * rather than stored, and the display then starts from its layout defaults.
     */
    @Override
    public void setScanProgress(int progress) {
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
        if (percentText != null) {
            percentText.setText(String.valueOf(progress));
        }
    }

}
