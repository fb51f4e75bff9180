/*
 * Rewarded-ad load callback for the video creator screen. Both overrides are empty, so neither a
 * successful load nor a failed one, whatever its error code, changes anything on the screen.
 */
package app.ui.callback;

import com.sacred.videostatusmaker.layricalvideomaker.Activity.VideoCreatorActivity;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Ad callback for the video creator screen.
 */
public class VideoCreatorCallback extends RewardedAdLoadCallback {
    
    public final VideoCreatorActivity activity;
    
    public VideoCreatorCallback(VideoCreatorActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onRewardedAdFailedToLoad(int errorCode) {
    }
    
    @Override
    public void onRewardedAdLoaded() {
    }
}
