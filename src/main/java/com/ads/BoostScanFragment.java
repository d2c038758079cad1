/*
 * Shows the boost scan animation with a progress bar and a number. A controller pushes values
 * through setScanProgress, which overrides the no-op in ScanPageBase. The onCreate override only
 * calls the parent.
 */
package com.ads;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import calvero.forfree.boostcleaner.MyAPP;
import calvero.forfree.boostcleaner.R;

import com.opensource.svgaplayer.SVGAImageView;

public class BoostScanFragment extends ScanPageBase {
    private static final String TAG = "gfb";

    private ProgressBar progressBar;
    private TextView progressText;
    private SVGAImageView scanAnimation ;

    private void initViews(View view) {
        scanAnimation = view.findViewById(R.id.b5);
        progressBar = view.findViewById(R.id.g9);
        progressText = view.findViewById(R.id.je);

        SvgaLoader.loadSvga(MyAPP.getOrCreateInstance(), scanAnimation, "svga_boost_scan.svga");

    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.bd, viewGroup, false);
        initViews(view);
        return view;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }


    /**
     * Each call is logged without its value. The views are null until onCreateView runs, so values
     * sent earlier are dropped rather than stored.
     */
    @Override
    public void setScanProgress(int progress) {
        Log.d(TAG, "setScanProgress: ");
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
        if (progressText != null) {
            progressText.setText(String.valueOf(progress));
        }
    }

}
