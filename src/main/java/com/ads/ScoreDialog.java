/*
 * Rating dialog built on an AlertDialog with five star images, an SVGA animation view, a guide
 * view and a close view. Tapping star n fills stars 1 through n and plays a happy animation for
 * five stars or a sad one for fewer. The close view resets the stars, then opens the app's store
 * page for a five-star rating or shows a toast for a lower one, and dismisses. Views are inflated
 * and wired in the constructor, so showDialog only attaches and shows them.
 */
package com.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import calvero.forfree.boostcleaner.MyAPP;
import calvero.forfree.boostcleaner.R;

import com.opensource.svgaplayer.SVGAImageView;

public class ScoreDialog implements View.OnClickListener {
    static final String TAG = "geh";

    private Activity activity;
    private AlertDialog dialog;
    private View dialogView;

    private View guideView;
    private SVGAImageView svgaView;
    private ImageView star1;
    private ImageView star2;
    private ImageView star3;
    private ImageView star4;
    private ImageView star5;
    private View closeView;

    /**
     * Current rating. It starts at 5, so closing without tapping a star still counts as five and
     * opens the store.
     */
    private int starNum =5;
    /**
     * Drawable ids for filled and empty stars. Both are 0 until initView sets them.
     */
    private int starOn=0;

    private int starDefault=0;


    public ScoreDialog(Activity activity) {
        Log.d(TAG, "ScoreDialog: ");
        this.activity = activity;
        this.dialog=new AlertDialog.Builder(activity).create();
        dialog.setCanceledOnTouchOutside(false);
        this.dialogView = LayoutInflater.from(MyAPP.getOrCreateInstance()).inflate(R.layout.bl, null, false);
        initView(dialogView);
    }


    /**
     * Example: changeStarNum(3) fills stars 1 to 3, empties stars 4 and 5, and loads the cry
     * animation. Star 1 is filled for every rating.
     */
    private void changeStarNum(int starNum) {
        Log.d(TAG, "changeStarNum : " + starNum);
        this.starNum = starNum;
        star1.setImageResource(this.starOn);
        star2.setImageResource(starNum >= 2 ? this.starOn : this.starDefault);
        star3.setImageResource(starNum >= 3 ? this.starOn : this.starDefault);
        star4.setImageResource(starNum >= 4 ? this.starOn : this.starDefault);
        star5.setImageResource(starNum >= 5 ? this.starOn : this.starDefault);

        if (starNum == 5) {
            SvgaLoader.loadSvga(activity, svgaView, "svga_score_nice.svga");
        } else {

            SvgaLoader.loadSvga(activity, svgaView, "svga_score_cry.svga");
        }

    }

    /**
     * Binds the views by id, sets the star drawable ids and starts the guide animation before any
     * star is chosen; tapping the guide view dismisses the dialog.
     */
    private void initView(View view) {
        Log.d(TAG, "initView: ");
        this.guideView = view.findViewById(R.id.h2);

        this.svgaView = view.findViewById(R.id.gz);
        this.star1 = view.findViewById(R.id.i2);
        this.star2 = view.findViewById(R.id.i3);
        this.star3 = view.findViewById(R.id.i4);
        this.star4 = view.findViewById(R.id.i5);
        this.star5 = view.findViewById(R.id.i6);

        this.closeView = view.findViewById(R.id.h1);
        this.star1.setOnClickListener(this);
        this.star2.setOnClickListener(this);
        this.star3.setOnClickListener(this);
        this.star4.setOnClickListener(this);
        this.star5.setOnClickListener(this);

        starDefault=R.drawable.gj;
        starOn=R.drawable.gi;


        SvgaLoader.loadSvga(activity, svgaView, "svga_score_guide.svga");

        guideView.setOnClickListener(new ScoreGuideClickListener(this));
        star1.setOnClickListener(this);
        star2.setOnClickListener(this);
        star3.setOnClickListener(this);
        star4.setOnClickListener(this);
        star5.setOnClickListener(this);
        closeView.setOnClickListener(this);

    }

    public void dismissDialog() {
        Log.d(TAG, "dlg close");
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Returns early if the dialog is already showing, so repeated calls do not show it twice.
     */
    public void showDialog() {

        if (dialog == null
                || dialogView == null
                || dialog.isShowing()) {
            return;
        }

        dialog.show();
        // show() installs the AlertDialog's own layout when the dialog is first created, so the
        // custom view is set afterwards to replace it; set earlier, it would be overwritten.
        dialog.setContentView(dialogView);

        if (dialog.getWindow() == null)
            return;

        // A transparent window background leaves only the layout visible.
        dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Tries to open the app's listing in the Play Store app through its launch intent. Any
     * exception, such as a null intent when that app is missing, falls back to the web listing
     * opened with ACTION_VIEW.
     */
    public void openStore(Context mContext) {

        try {


            final String googlePlayStore = "com.android.vending";

            PackageManager packageManagerForGooglePlay = mContext.getPackageManager();

            final Intent intent = packageManagerForGooglePlay.getLaunchIntentForPackage(googlePlayStore);

            final ComponentName componentName = new ComponentName(googlePlayStore, "com.google.android.finsky.activities.LaunchUrlHandlerActivity");

            // NEW_TASK is needed because the caller passes the application context, which cannot
            // start an activity without it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

            intent.setData(Uri.parse("market://details?id=" + mContext.getPackageName()));

            mContext.startActivity(intent);
        } catch (Exception ex) {

            ex.printStackTrace();
            try {

                Intent intent = new Intent(Intent.ACTION_VIEW);

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + mContext.getPackageName()));

                mContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.i2:
                changeStarNum(1);
                break;
            case R.id.i3:
                changeStarNum(2);
                break;
            case R.id.i4:
                changeStarNum(3);
                break;
            case R.id.i5:
                changeStarNum(4);
                break;
            case R.id.i6:
                changeStarNum(5);
                break;

            // The stars are reset to empty but starNum is kept, so the store-or-toast choice uses
            // the last rating.
            case R.id.h1:
                star1.setImageResource(R.drawable.gj);
                star2.setImageResource(R.drawable.gj);
                star3.setImageResource(R.drawable.gj);
                star4.setImageResource(R.drawable.gj);
                star5.setImageResource(R.drawable.gj);

                if(starNum>=5){
                    openStore(MyAPP.getOrCreateInstance());
                }else{
                    Toast.makeText(MyAPP.getOrCreateInstance(),R.string.dt,Toast.LENGTH_SHORT).show();
                }
                dismissDialog();
                break;
        }
    }
}
