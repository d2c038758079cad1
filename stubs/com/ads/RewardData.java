// Stand-in for Google Mobile Ads' RewardItem under the name the code uses.
package com.ads;

/**
 * The reward a watched video earned; the code only passes it on, so it carries nothing.
 */
public class RewardData {

    RewardData() {
    }
}
