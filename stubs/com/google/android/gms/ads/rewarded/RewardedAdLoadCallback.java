// Stand-in for Google Mobile Ads (com.google.android.gms.ads.rewarded): the end of a rewarded ad load.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback {
    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
