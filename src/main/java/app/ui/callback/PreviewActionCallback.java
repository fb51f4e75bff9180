/*
 * Video lifecycle callback for the preview screen. Its only override, onVideoEnd, is empty, so a
 * finished ad video triggers no action.
 */
package app.ui.callback;

import com.sacred.videostatusmaker.layricalvideomaker.Activity.PreviewActivity;

/**
 * Callback for ad action events on preview screen.
 */
public class PreviewActionCallback extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    
    public final PreviewActivity activity;
    
    public PreviewActionCallback(PreviewActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onVideoEnd() {
    }
}
