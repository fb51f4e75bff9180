package app.ui.callback;

import android.app.Activity;
import android.app.Dialog;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.sacred.videostatusmaker.layricalvideomaker.Activity.VideoCreatorActivity;

import d.g.b.b.f.a.dg;
import d.g.b.b.f.a.fg;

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
    public void onClick(View vv) {
        dialog.dismiss();
        boolean loaded = false;
        activity.loadingLayout.setVisibility(View.VISIBLE);
        // Rendering starts before the ad check, so it goes ahead whether or not an ad is shown.
        activity.createVideo();
        // Asks the remote ad service whether the rewarded ad is ready
        dg loadedCheck = activity.rewardedAd.a;
        try {
            loaded = loadedCheck.a.isLoaded();
        } catch (RemoteException e) {
            // If the remote call fails, loaded stays false and the ad is skipped.
            c.u.y.n3("#007 Could not call remote method.", e);
        }
        if (loaded) {
            RewardedAdCallback activityCallback = new RewardedAdCallback(activity);
            d.g.b.b.a.v.a rewardedAd = activity.rewardedAd;
            Activity context = activity.context;
            // Registers the callback and shows the ad over the activity
            dg adShow = rewardedAd.a;
            try {
                adShow.a.P4(new fg(activityCallback));
                adShow.a.a4(new d.g.b.b.c.b_2<>(context));
            } catch (RemoteException e) {
                c.u.y.n3("#007 Could not call remote method.", e);
            }
        } else {
            Log.d("TAG", "The rewarded ad wasn't loaded yet.");
        }
    }
}
