// Stand-in for Google Mobile Ads (com.google.android.gms.ads.rewarded): events of a shown rewarded ad.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdCallback {
}
