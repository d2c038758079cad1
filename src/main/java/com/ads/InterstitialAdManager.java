/*
 * Keeps one interstitial ad from the com.facebook.ads SDK and answers repeated show requests from
 * it. showInterstitialAd shows a loaded, unshown ad right away when allowed. Otherwise it creates
 * and loads a new ad with InterstitialAutoShowListener, which may show it once it loads. The two
 * listener classes share this manager's package-private state: loading blocks parallel loads,
 * shown marks the cached ad as used, displayTime times clicks, and the callback fields decide who
 * is told.
 */
package com.ads;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.InterstitialAd;

/**
 * 封装的插屏广告sdk
 */

public class InterstitialAdManager {
  static final String TAG = "glp";

  /**
   * Set by a listener when the ad is displayed; 0 means there has been no display since the last
   * timed click.
   */
  long displayTime;
  InterstitialAd interstitialAd;
  AdEventListener preferredCallback;
  AdEventListener fallbackCallback;
  boolean noSelfShow;
  boolean shown = false;   // 避免二次显示相同cached的Ad
  boolean loading = false; // 避免重复加载

  /**
   * Uses the same buckets as the native manager with ACT_FB_INTER_ events; for example, a click
   * 2500 ms after display logs ACT_FB_INTER_3000. The AdChecker record comes before any branch.
   */
  final void reportClickEvent(Context context, String from, String placementId) {
    long elapsedTime = System.currentTimeMillis() - displayTime;
    Log.d(TAG, "reportClickEvent : " + elapsedTime);

    AdChecker.getInstance(context).recordFbClick(from);
    // Nothing to time since the last click, so only the untimed event is logged.
    if (displayTime == 0) {
      EventTracker.getInstance(context).logEvent("ACT_FB_INTER_0", placementId);
      return;
    }

    if (elapsedTime < 100) {
      EventTracker.getInstance(context).logEvent("ACT_FB_INTER_100", placementId);
    } else if (elapsedTime < 200) {
      EventTracker.getInstance(context).logEvent("ACT_FB_INTER_200", placementId);
    } else if (elapsedTime < 500) {
      EventTracker.getInstance(context).logEvent("ACT_FB_INTER_500", placementId);
    } else if (elapsedTime < 1000) {
      EventTracker.getInstance(context).logEvent("ACT_FB_INTER_1000", placementId);
    } else if (elapsedTime < 1500) {
      EventTracker.getInstance(context).logEvent("ACT_FB_INTER_1500", placementId);
    } else if (elapsedTime < 3000) {
      EventTracker.getInstance(context).logEvent("ACT_FB_INTER_3000", placementId);
    } else if (elapsedTime < 5000) {
      EventTracker.getInstance(context).logEvent("ACT_FB_INTER_5000", placementId);
    } else if (elapsedTime < 10000) {
      EventTracker.getInstance(context).logEvent("ACT_FB_INTER_10000", placementId);
    } else if (elapsedTime < 30000) {
      EventTracker.getInstance(context).logEvent("ACT_FB_INTER_30000", placementId);
    } else if (elapsedTime < 60000) {
      EventTracker.getInstance(context).logEvent("ACT_FB_INTER_60000", placementId);
    } else if (elapsedTime < 120000) {
      EventTracker.getInstance(context).logEvent("ACT_FB_INTER_120000", placementId);
    } else if (elapsedTime < 300000) {
      EventTracker.getInstance(context).logEvent("ACT_FB_INTER_300000", placementId);
    } else if (elapsedTime < 600000) {
      EventTracker.getInstance(context).logEvent("ACT_FB_INTER_600000", placementId);
    } else {
      EventTracker.getInstance(context).logEvent("ACT_FB_INTER_OVER", placementId);
    }

    // Further clicks before the next display fall into the zero branch.
    displayTime = 0;
  }

  public boolean isLoading() {
    return loading;
  }


  /**
   * The callbacks and noSelfShow are stored on the manager on every call, including calls that
   * return early because a load is in flight. Both listeners read these fields when events arrive,
   * so events from an earlier request go to the callbacks of the latest call. The preferred
   * callback always wins over the fallback.
   */
  public void showInterstitialAd(Context context, final String from,
                                 final String placementId,
                                 final AdEventListener fallbackCallback,
                                 final boolean autoShow,
                                 final AdEventListener callback,
                                 boolean noSelfShow) {

    this.fallbackCallback = fallbackCallback;
    this.preferredCallback = callback;
    this.noSelfShow = noSelfShow;

    Log.d(TAG, "showInterstitialAd");
    // Cached path: reports onCacheLoaded, replaces the listener with InterstitialEventListener for
    // this request's placementId and from, and shows the ad only when autoShow is true and
    // noSelfShow is false.
    if (isInterstitialCached()) {
      Log.d(TAG, "cached");
      EventTracker.getInstance(context).onEvent("FBshowInterstitialAdLoadedCache", placementId);

      if (this.preferredCallback != null) {
        this.preferredCallback.onCacheLoaded(interstitialAd);
      } else if (this.fallbackCallback != null) {
        this.fallbackCallback.onCacheLoaded(interstitialAd);
      }

      // 可能每次都已经加载好了，不需要再loading，直接显示
      // 但是 placementId 和 from 会变化
      interstitialAd.setAdListener(new InterstitialEventListener(this, context, placementId, from));
      // 显示Ad
      if (!noSelfShow && autoShow) {
        EventTracker.getInstance(context).onEvent("FBshowInterstitialAdSelfShow", placementId);
        interstitialAd.show();

        // Marks the ad as used so isInterstitialCached returns false until a listener sees a new
        // load.
        shown = true;
      }
      return;
    }

    Log.d(TAG, "no cache : " + loading);
    // 正在加载中，直接返回
    if (this.loading) {
      return;
    }

    // Only a listener's onAdLoaded or onError clears this, so a load that never reports back
    // leaves every later uncached call returning early.
    this.loading = true;
    // 创建Ad
    interstitialAd = new InterstitialAd(context, placementId);
    // 设置事件监听器
    interstitialAd.setAdListener(new InterstitialAutoShowListener(this, context, placementId, from, autoShow));
    // 加载Ad
    interstitialAd.loadAd();

    // 记录网络广告加载尝试
    EventTracker.getInstance(context).onEvent("FBshowInterstitialAd", placementId);
  }

  /**
   * True only for a non-null ad that the SDK reports loaded and that has not been shown since its
   * last load.
   */
  public boolean isInterstitialCached() {
    if (interstitialAd == null) {
      return false;
    }

    if (!interstitialAd.isAdLoaded()) {
      return false;
    }

    return !shown;
  }
}
