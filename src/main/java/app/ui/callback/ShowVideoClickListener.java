/*
 * Click handler that closes the dialog, shows the activity's loading layout and starts video
 * creation, in that order, so the loading layout is visible while the video is built.
 */
package app.ui.callback;

import android.app.Dialog;
import android.view.View;

import com.sacred.videostatusmaker.layricalvideomaker.Activity.VideoCreatorActivity;

public class ShowVideoClickListener implements View.OnClickListener {

    public final VideoCreatorActivity activity;
    public final Dialog dialog;

    public ShowVideoClickListener(VideoCreatorActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.loadingLayout.setVisibility(View.VISIBLE);
        activity.createVideo();
    }
}
