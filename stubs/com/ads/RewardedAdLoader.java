// Stand-in for Google Mobile Ads' MobileAds.getRewardedVideoAdInstance under the name the code
// uses.
package com.ads;

import android.content.Context;

/**
 * Hands out rewarded video ads.
 */
public class RewardedAdLoader {

    public static RewardAdUnit getRewardAd(Context context) {
        return new RewardAdUnit();
    }
}
