package app.ui.callback;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import com.sacred.videostatusmaker.layricalvideomaker.Activity.VideoCreatorActivity;

/**
 * Starts video creation and, if a rewarded ad is ready, shows that ad over the activity.
 */
public class RewardedAdClickListener implements View.OnClickListener {

    public final VideoCreatorActivity activity;
    public final Dialog dialog;

    public RewardedAdClickListener(VideoCreatorActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.loadingLayout.setVisibility(View.VISIBLE);
        // Rendering starts before the ad check, so it goes ahead whether or not an ad is shown.
        activity.createVideo();
        // Asks the remote ad service whether the rewarded ad is ready
        if (activity.rewardedAd.isLoaded()) {
            // Registers the callback and shows the ad over the activity
            activity.rewardedAd.show(activity.context, new RewardedAdCallback(activity));
        } else {
            Log.d("TAG", "The rewarded ad wasn't loaded yet.");
        }
    }
}
