/*
 * Ties the main screen's ad events to two views. When an ad loads or comes from cache, the promo
 * view is shown and the phone-boost card is disabled. When the ad is closed or clicked, the promo
 * view is hidden and the card is enabled again. The other events are only logged. Each view is
 * null-checked on its own, so an event that arrives before a view exists skips only that view.
 */
package com.ads;

import android.util.Log;
import android.view.View;

import calvero.forfree.boostcleaner.ui.activity.MainActivity;

public class MainAdListener extends AdCallback {
    final MainActivity activity;

    public MainAdListener(MainActivity activity){
        this.activity=activity;
    }
    @Override
    public <T> void onLoaded(T ad) {
        super.onLoaded(ad);
        Log.d(MainActivity.getTag(), "onAdLoaded: ");
        if(MainActivity.getPromoView(activity) !=null)
            MainActivity.getPromoView(activity).setVisibility(View.VISIBLE);
        if(MainActivity.getPhoneBoostCard(activity)!=null)
            MainActivity.getPhoneBoostCard(activity).setEnabled(false);
    }

    @Override
    public <T> void onCacheLoaded(T ad) {
        super.onCacheLoaded(ad);
        // onCacheLoaded behaves the same as onLoaded for these views.
        Log.d(MainActivity.getTag(), "onCacheLoaded: ");
        if(MainActivity.getPromoView(activity) !=null)
            MainActivity.getPromoView(activity).setVisibility(View.VISIBLE);
        if(MainActivity.getPhoneBoostCard(activity)!=null)
            MainActivity.getPhoneBoostCard(activity).setEnabled(false);
    }

    @Override
    public <T> void onNoCached(T ad) {
        super.onNoCached(ad);
        Log.d(MainActivity.getTag(), "onNoCached");
    }

    /**
     * A shown event goes only to the base callback and changes no view.
     */
    @Override
    public <T> void onShown(T ad) {
        super.onShown(ad);

    }

    @Override
    public <T> void onClosed(T ad) {
        super.onClosed(ad);
        Log.d(MainActivity.getTag(), "onClosed: ");
        if(MainActivity.getPromoView(activity)!=null)
            MainActivity.getPromoView(activity).setVisibility(View.GONE);
        if(MainActivity.getPhoneBoostCard(activity)!=null)
            MainActivity.getPhoneBoostCard(activity).setEnabled(true);
    }

    @Override
    public void onError(int errorCode, String message) {
        super.onError(errorCode, message);
        // Errors leave both views as they are, so a promo shown earlier stays visible until a
        // close or click.
        Log.d(MainActivity.getTag(), "onError: errorMsg = "+message);
    }

    @Override
    public <T> void onClicked(T ad) {
        super.onClicked(ad);
        Log.d(MainActivity.getTag(), "onClicked: ");
        if(MainActivity.getPromoView(activity)!=null)
            MainActivity.getPromoView(activity).setVisibility(View.GONE);
        if(MainActivity.getPhoneBoostCard(activity)!=null)
            MainActivity.getPhoneBoostCard(activity).setEnabled(true);
    }
}
