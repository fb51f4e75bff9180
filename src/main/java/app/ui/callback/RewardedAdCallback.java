/*
 * Rewarded ad callback that only keeps the video-creation activity and overrides none of the base
 * callbacks.
 */
package app.ui.callback;

import com.sacred.videostatusmaker.layricalvideomaker.Activity.VideoCreatorActivity;

public class RewardedAdCallback extends com.google.android.gms.ads.rewarded.RewardedAdCallback {

    public final VideoCreatorActivity activity;

    public RewardedAdCallback(VideoCreatorActivity activity) {
        this.activity = activity;
    }
}
