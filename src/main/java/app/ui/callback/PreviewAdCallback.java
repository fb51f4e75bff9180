package app.ui.callback;

import android.app.Dialog;

import com.sacred.videostatusmaker.layricalvideomaker.Activity.PreviewActivity;
import d.g.b.b.a.b_2;

/**
 * Ad callback for the preview dialog.
 */
public class PreviewAdCallback extends b_2 {
    
    public final PreviewActivity activity;
    public final Dialog dialog;
    
    public PreviewAdCallback(PreviewActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    /**
     * Only c is overridden. For any errorCode it hands the same dialog to
     * PreviewActivity.loadNativeAd; the other callbacks keep the base behavior.
     */
    @Override
    public void c(int errorCode) {
        PreviewActivity.loadNativeAd(activity, dialog);
    }
}
