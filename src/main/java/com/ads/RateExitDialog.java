/*
 * Offer dialog for one feature type. It fills an icon, a title, an action label and a found-app
 * count from a scan, and reports clicks to a DialogActionListener. The type set at construction
 * picks the resources and the scanner for types 1, 2 and 3; other values keep the defaults and
 * skip the scan. The layout is inflated and bound in onCreate. After a click, the dialog dismisses
 * only when its context is a ToolbarActivity.
 */
package com.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import calvero.forfree.boostcleaner.MyAPP;
import calvero.forfree.boostcleaner.R;

import java.util.List;

/**
 * @description 退出应用弹窗
 */
public class RateExitDialog extends Dialog implements View.OnClickListener {

    private final String TAG = RateExitDialog.class.getSimpleName();
    private Button actionButton;
    private int type;
    private Button exitButton;
    private View closeView;
    private ImageView iconView;
    private TextView countText;
    private TextView titleText;
    private DialogActionListener mListener;
    private Context mContext;

    public RateExitDialog(Context context, int type, DialogActionListener l) {
        super(context);
        this.mContext = context;
        // Touches outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false);
        this.type = type;
        this.mListener = l;
    }

    /**
     * Finds the views, makes this dialog their click listener and fills them for the current type;
     * the scan runs here, while the dialog is being created.
     */
    private void bindViews(View root) {
        actionButton = root.findViewById(R.id.b_);
        exitButton = root.findViewById(R.id.ba);
        closeView = root.findViewById(R.id.e_);
        iconView = root.findViewById(R.id.eb);
        countText = root.findViewById(R.id.jg);
        titleText = root.findViewById(R.id.jh);


        actionButton.setOnClickListener(this);
        exitButton.setOnClickListener(this);
        closeView.setOnClickListener(this);

        int actionTextId = R.string.br;
        int unitTextId = R.string.al;
        int titleTextId = R.string.bu;
        int drawableId = R.drawable.fn;
        List apps = null;
        switch (this.type) {
            case 1:
                drawableId = R.drawable.fu;
                apps = MemoryScanner.getInstance().scanBoostApps();
                unitTextId = R.string.al;
                titleTextId = R.string.bu;
                break;
            case 2:
                drawableId = R.drawable.fx;
                apps = AppCacheScanner.getInstance().scanJunkApps();
                unitTextId = R.string.d0;
                titleTextId = R.string.bv;
                actionTextId = R.string.bs;
                break;

            case 3:
                drawableId = R.drawable.ft;
                apps = MemoryScanner.getInstance().scanBoostApps();
                unitTextId = R.string.dp;
                titleTextId = R.string.bw;
                actionTextId = R.string.bt;
                break;
        }
        try {

            iconView.setImageResource(drawableId);
            titleText.setText(titleTextId);
            actionButton.setText(actionTextId);
            // A null or empty scan is shown as a count of 1. For example, 7 found apps show "7",
            // then a space, then the unit string.
            String count = apps == null ? "1" : apps.size() + "";
            if (apps != null && apps.size() == 0) {
                count = "1";
            }
            countText.setText(count + " " + MyAPP.getOrCreateInstance().getString(unitTextId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With a null context or one that is not a ToolbarActivity, the dialog stays open after the
     * click.
     */
    private void closeIfHost() {
        try {
            if (mContext == null)
                return;

            if (!(mContext instanceof ToolbarActivity))
                return;

            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // The listener runs before the dismiss check, so the action or exit takes effect even when
        // the dialog stays open.
        switch (view.getId()) {
            case R.id.b_:
                if (mListener != null) {
                    mListener.onAction(type);
                }
                closeIfHost();
                break;
            case R.id.ba://退出
                if (mListener != null) {
                    mListener.onExit();
                }
                closeIfHost();

                break;

            case R.id.e_:

                closeIfHost();
                break;
            default:
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View inflate = LayoutInflater.from(getContext()).inflate(R.layout.bf, null);
        // A transparent window background lets only the inflated layout show.
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        setContentView(inflate);
        bindViews(inflate);
    }
}
