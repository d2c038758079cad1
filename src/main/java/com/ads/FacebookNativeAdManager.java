/*
 * Holds one native ad from the com.facebook.ads SDK and serves it on request. showAd either reuses
 * an ad that is loaded and not yet shown, or starts a new load guarded by the loading flag. When a
 * cached ad may show itself, renderNativeAd inflates a layout and fills it from the ad's metadata.
 * It then picks the clickable views from grayRatio or clickableMask, registers them with the SDK
 * and puts the view in the container. The shown flag and displayTime set there are read later:
 * isNativeCached refuses an ad already shown, and reportClickEvent sorts the time from display to
 * click into tracking events. Listener objects get this manager and change its package-private
 * fields loading, shown and the two callbacks.
 */
package com.ads;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;
import java.util.List;

public class FacebookNativeAdManager {
  static final String TAG = "gls";

  /**
   * Threshold passed to DeviceInfo.isUserInPercent; when that check returns true, only the
   * call-to-action button is made clickable and clickableMask is ignored.
   */
  private float grayRatio;
  private int clickableMask;
  /**
   * Wall-clock millis of the last render, or 0 when no render is waiting for a click;
   * reportClickEvent measures against it and then resets it.
   */
  private long displayTime;
  int layoutRes;
  /**
   * Replaced with a new object on each uncached load in showAd; listeners pass this field, not the
   * SDK's ad argument, to the callbacks.
   */
  NativeAd nativeAd;
  ViewGroup adContainer;
  /**
   * When true, showAd never renders the cached ad itself, even when autoShow is set.
   */
  boolean noSelfShow;
  boolean shown = false;   // 避免二次显示相同cached的Ad
  /**
   * Events go to preferredCallback when it is set, otherwise to fallbackCallback, never to both.
   */
  AdEventListener preferredCallback;
  AdEventListener fallbackCallback;
  // 正在loading，避免重复加载
  boolean loading = false;

  /**
   * Records the click with AdChecker under from, then logs one event chosen by the first upper
   * bound the elapsed time falls below. For example, 750 ms after display logs ACT_FB_NATIVE_1000,
   * and 600000 ms or more logs ACT_FB_NATIVE_OVER.
   */
  final void reportClickEvent(Context context, String from, String placementId) {
    long elapsedTime = System.currentTimeMillis() - displayTime;
    Log.d(TAG, "reportClickEvent : " + elapsedTime);

    AdChecker.getInstance(context).recordFbClick(from);
    // Zero means no render since the last timed click, so the elapsed value would be the whole
    // clock time and is not put in a bucket.
    if (displayTime == 0) {
      EventTracker.getInstance(context).logEvent("ACT_FB_NATIVE_0", placementId);
      return;
    }

    if (elapsedTime < 100) {
      EventTracker.getInstance(context).logEvent("ACT_FB_NATIVE_100", placementId);
    } else if (elapsedTime < 200) {
      EventTracker.getInstance(context).logEvent("ACT_FB_NATIVE_200", placementId);
    } else if (elapsedTime < 500) {
      EventTracker.getInstance(context).logEvent("ACT_FB_NATIVE_500", placementId);
    } else if (elapsedTime < 1000) {
      EventTracker.getInstance(context).logEvent("ACT_FB_NATIVE_1000", placementId);
    } else if (elapsedTime < 1500) {
      EventTracker.getInstance(context).logEvent("ACT_FB_NATIVE_1500", placementId);
    } else if (elapsedTime < 3000) {
      EventTracker.getInstance(context).logEvent("ACT_FB_NATIVE_3000", placementId);
    } else if (elapsedTime < 5000) {
      EventTracker.getInstance(context).logEvent("ACT_FB_NATIVE_5000", placementId);
    } else if (elapsedTime < 10000) {
      EventTracker.getInstance(context).logEvent("ACT_FB_NATIVE_10000", placementId);
    } else if (elapsedTime < 30000) {
      EventTracker.getInstance(context).logEvent("ACT_FB_NATIVE_30000", placementId);
    } else if (elapsedTime < 60000) {
      EventTracker.getInstance(context).logEvent("ACT_FB_NATIVE_60000", placementId);
    } else if (elapsedTime < 120000) {
      EventTracker.getInstance(context).logEvent("ACT_FB_NATIVE_120000", placementId);
    } else if (elapsedTime < 300000) {
      EventTracker.getInstance(context).logEvent("ACT_FB_NATIVE_300000", placementId);
    } else if (elapsedTime < 600000) {
      EventTracker.getInstance(context).logEvent("ACT_FB_NATIVE_600000", placementId);
    } else {
      EventTracker.getInstance(context).logEvent("ACT_FB_NATIVE_OVER", placementId);
    }

    // After this reset, a second click on the same render is logged as ACT_FB_NATIVE_0 rather than
    // timed again.
    displayTime = 0;
  }

  /**
   * Returns silently for a null ad or container. Views are looked up by AdViewIds ids, so the
   * inflated layout must contain every id used here, or a setter throws; showAd catches such
   * exceptions and reports error -8.
   */
  final void renderNativeAd(Context context,
                            String from,
                            String placementId,
                            NativeAd nativeAd,
                            int layoutRes,
                            ViewGroup adContainer) {
    Log.d(TAG, "displayNative");
    if (nativeAd == null) {
      return;
    }

    if (adContainer == null) {
      return;
    }

    if (layoutRes == 0) {
      // 假如无法获取,也设置一个默认的layout
      layoutRes = AdLayoutIds.bigAdLayout;
    }
    // Inflated without attaching, so the container itself is only changed in the final block.
    View adView = LayoutInflater.from(context).inflate(layoutRes, adContainer, false);
    NativeAdLayout nativeAdLayout = adView.findViewById(AdViewIds.nativeAdRoot);

    // Clears any earlier view registration of this ad before it is registered below with the new
    // view.
    nativeAd.unregisterView();

    // Create native UI using the ad metadata.
    MediaView nativeAdIcon = adView.findViewById(AdViewIds.nativeAdIcon);
    nativeAdIcon.setVisibility(View.VISIBLE);

    TextView nativeAdTitle = adView.findViewById(AdViewIds.nativeAdTitle);
    nativeAdTitle.setText(nativeAd.getAdvertiserName());
    Log.d(TAG, "title : " + nativeAd.getAdvertiserName());
    EventTracker.getInstance(context).logEvent("FB_NATIVE_TITLE", nativeAd.getAdvertiserName());

    TextView nativeAdBody = adView.findViewById(AdViewIds.nativeAdBody);
    nativeAdBody.setText(nativeAd.getAdBodyText());
    Log.d(TAG, "body : " + nativeAd.getAdBodyText());

    TextView nativeAdSubtitle = adView.findViewById(AdViewIds.nativeAdSubtitle);
    // Subtitle and social context are made visible only when the ad gives non-blank text;
    // otherwise they keep the layout's own visibility.
    if (!StringUtils.isBlank(nativeAd.getSponsoredTranslation())) {
      nativeAdSubtitle.setVisibility(View.VISIBLE);
      nativeAdSubtitle.setText(nativeAd.getSponsoredTranslation());
    }

    ViewGroup nativeAdChoicesContainer = adView.findViewById(AdViewIds.nativeAdChoicesContainer);
    // AdOptionsView is built on the NativeAdLayout root; index 0 puts it first in the emptied
    // choices container.
    AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);
    nativeAdChoicesContainer.removeAllViews();
    nativeAdChoicesContainer.addView(adOptionsView, 0);

    TextView nativeAdSocialContext = adView.findViewById(AdViewIds.nativeAdSocialContext);
    if (!StringUtils.isBlank(nativeAd.getAdSocialContext())) {
      nativeAdSocialContext.setVisibility(View.VISIBLE);
      nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
    }

    Log.d(TAG, "nativeAdMedia before");
    MediaView nativeAdMedia = adView.findViewById(AdViewIds.nativeAdMedia);
    nativeAdMedia.setVisibility(View.VISIBLE);
    nativeAdMedia.setListener(new FbMediaListener(this, context, placementId));

    Button nativeAdCallToAction = adView.findViewById(AdViewIds.nativeAdCallToAction);
    nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
    // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no call to
    // action.
    nativeAdCallToAction.setVisibility(
            nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

    Log.d(TAG, "callAction : " + nativeAd.getAdCallToAction() + ", " + nativeAd.hasCallToAction());

    List<View> clickableViews = new ArrayList<>();
    Log.d(TAG, "adId : " + DeviceInfo.getUserId(context) + ", checkGray : " + DeviceInfo.isUserInPercent(context, grayRatio));
    // only callAction triggerd
    if (DeviceInfo.isUserInPercent(context, grayRatio)) {
      EventTracker.getInstance(context).logEvent("ACT_CTA", "");
      clickableViews.add(nativeAdCallToAction);
    } else {
      EventTracker.getInstance(context).logEvent("ACT_CTR", "" + clickableMask);

      // clickableMask 按位决定哪些视图可点击
      if ((clickableMask & 1) > 0) {
        clickableViews.add(nativeAdCallToAction);
      }

      if ((clickableMask & 2) > 0) {
        clickableViews.add(nativeAdMedia);
      }

      if ((clickableMask & 4) > 0) {
        clickableViews.add(nativeAdTitle);
      }

      if ((clickableMask & 8) > 0) {
        clickableViews.add(nativeAdBody);
        clickableViews.add(nativeAdSubtitle);
        clickableViews.add(nativeAdSocialContext);
      }

      if ((clickableMask & 0x10) > 0) {
        clickableViews.add(nativeAdIcon);
      }

      // Zero adds the same seven views as mask 0x1F.
      if (clickableMask == 0) {
        clickableViews.add(nativeAdIcon);
        clickableViews.add(nativeAdMedia);

        clickableViews.add(nativeAdTitle);

        clickableViews.add(nativeAdBody);
        clickableViews.add(nativeAdSubtitle);
        clickableViews.add(nativeAdSocialContext);
        clickableViews.add(nativeAdCallToAction);
      }

    }

    // Register the clickable views to listen for clicks.
    nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);

    hideDefaultViews(adView);

    // Each view is tagged with its SDK component role; the media view is tagged both as media and
    // as cover image.
    NativeAdBase.NativeComponentTag.tagView(nativeAdIcon, NativeAdBase.NativeComponentTag.AD_ICON);
    NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE);
    NativeAdBase.NativeComponentTag.tagView(nativeAdSubtitle, NativeAdBase.NativeComponentTag.AD_SUBTITLE);
    NativeAdBase.NativeComponentTag.tagView(nativeAdMedia, NativeAdBase.NativeComponentTag.AD_MEDIA);
    NativeAdBase.NativeComponentTag.tagView(nativeAdMedia, NativeAdBase.NativeComponentTag.AD_COVER_IMAGE);

    NativeAdBase.NativeComponentTag.tagView(adOptionsView, NativeAdBase.NativeComponentTag.AD_OPTIONS_VIEW);
    NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY);
    NativeAdBase.NativeComponentTag.tagView(nativeAdSocialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
    NativeAdBase.NativeComponentTag.tagView(nativeAdCallToAction, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);


    // 防止生成多次
    if (adView.getParent() == null) {
      Log.d(TAG, "showNative");
      adContainer.removeAllViews();
      adContainer.addView(adView);
      adContainer.setVisibility(View.VISIBLE);

      EventTracker.getInstance(context).onEvent("FBshowNativeAdAddSuccess", placementId);
    }
    // These run even when the parent check fails: shown makes isNativeCached return false so this
    // ad is not served again, and displayTime starts the click timer.
    shown = true;
    displayTime = System.currentTimeMillis();
    AdChecker.getInstance(context).recordFbShow(from);
  }

  /**
   * Each of the six ids must exist in the inflated layout; GONE also removes their space.
   */
  private void hideDefaultViews(View adView) {
    adView.findViewById(AdViewIds.hiddenViewFirst).setVisibility(View.GONE);
    adView.findViewById(AdViewIds.hiddenViewSecond).setVisibility(View.GONE);
    adView.findViewById(AdViewIds.hiddenViewThird).setVisibility(View.GONE);
    adView.findViewById(AdViewIds.hiddenViewFourth).setVisibility(View.GONE);
    adView.findViewById(AdViewIds.hiddenViewFifth).setVisibility(View.GONE);
    adView.findViewById(AdViewIds.hiddenViewSixth).setVisibility(View.GONE);
  }

  /**
   * An ad counts as cached only if it exists, the SDK reports it loaded, and it has not been
   * rendered since a listener last cleared shown on load.
   */
  public boolean isNativeCached() {
    if (nativeAd == null) {
      return false;
    }

    if (!nativeAd.isAdLoaded()) {
      return false;
    }

    return !shown;
  }

  public boolean isLoading() {
    return loading;
  }

  /**
   * Stores container, layout, mask, ratio, callbacks and noSelfShow before any check, so even a
   * call that returns early changes what listeners of an earlier request read. autoShow is not
   * stored; only the load listener receives it.
   */
  public void showAd(Context context,
                     String from,
                     String placementId,
                     ViewGroup adContainer,
                     int layoutRes,
                     int clickableMask,
                     float grayRatio,
                     AdEventListener fallbackCallback,
                     boolean autoShow,
                     AdEventListener callback,
                     boolean noSelfShow) {
    this.adContainer = adContainer;
    this.layoutRes = layoutRes;
    this.fallbackCallback = fallbackCallback;
    this.preferredCallback = callback;
    this.noSelfShow = noSelfShow;
    this.clickableMask = clickableMask;
    this.grayRatio = grayRatio;

    Log.d(TAG, "showAd");
    if (isNativeCached()) {
      Log.d(TAG, "cached");
      EventTracker.getInstance(context).onEvent("FBshowNativeAdCacheLoaded", placementId);

      if (this.preferredCallback != null) {
        this.preferredCallback.onCacheLoaded(nativeAd);
      } else if (this.fallbackCallback != null) {
        this.fallbackCallback.onCacheLoaded(nativeAd);
      }

      // 可能每次都已经加载好了，不需要再loading，直接显示

      // 设置事件监听
      nativeAd.setAdListener(new NativeEventListener(this, placementId, context, from));

      // 显示Ad
      if (!noSelfShow && autoShow && this.adContainer != null) {
        EventTracker.getInstance(context).onEvent("FBshowNativeAdSelfShow", placementId);
        try {
          // Renders with the fields just stored rather than with the parameters.
          renderNativeAd(context, from, placementId, this.nativeAd, this.layoutRes, this.adContainer);

          // 最终显示了，再回调onShown
          if (this.preferredCallback != null) {
            this.preferredCallback.onShown(nativeAd);
          } else if (this.fallbackCallback != null) {
            this.fallbackCallback.onShown(nativeAd);
          }
        } catch (Exception e) {
          // Any exception while rendering becomes error -8 for the chosen callback, and onShown is
          // skipped. If the exception comes before shown is set, the ad stays cached.
          if (this.preferredCallback != null) {
            this.preferredCallback.onError(-8, "msg : " + e.getMessage());
          } else if (this.fallbackCallback != null) {
            this.fallbackCallback.onError(-8, "msg : " + e.getMessage());
          }
        }

        Log.d(TAG, "adContainer add end");
      }

      return;
    }

    Log.d(TAG, "showNativeAd : " + loading);
    // 正在加载中，直接返回
    if (loading) {
      return;
    }

    // Set before loadAd so that a call during the load returns early; the ad listener must clear
    // it on load or error, or every later uncached call stops here.
    loading = true;

    // 加载新的Ad
    nativeAd = new NativeAd(context, placementId);

    // 每次都需要设置监听
    nativeAd.setAdListener(new FbNativeListener(this, placementId, context, autoShow, from));

    nativeAd.loadAd();


    // 记录网络广告加载尝试
    EventTracker.getInstance(context).onEvent("FBshowNativeAd", placementId);
  }
}
