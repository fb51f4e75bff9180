package app.ui.callback;

import android.app.Dialog;

import com.sacred.videostatusmaker.layricalvideomaker.Activity.PreviewActivity;
import com.google.android.gms.ads.AdListener;

/**
 * Ad callback for the preview dialog.
 */
public class PreviewAdCallback extends AdListener {
    
    public final PreviewActivity activity;
    public final Dialog dialog;
    
    public PreviewAdCallback(PreviewActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    /**
     * Only onAdFailedToLoad is overridden. For any errorCode it hands the same dialog to
     * PreviewActivity.loadNativeAd; the other callbacks keep the base behavior.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        PreviewActivity.loadNativeAd(activity, dialog);
    }
}
