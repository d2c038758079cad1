// Stand-in for Google Mobile Ads' RewardedVideoAdListener under the name the code uses
// (onAdFinished is the video's completion).
package com.ads;

/**
 * Hears what happens to a rewarded video ad. Leaving the app never comes from the stand-in.
 */
public interface RewardAdCallback {
    void onAdLoaded();

    void onAdFailedToLoad(int errorCode);

    void onAdOpened();

    void onVideoStarted();

    void onAdFinished();

    void onRewarded(RewardData reward);

    void onAdLeftApplication();

    void onAdClosed();
}
