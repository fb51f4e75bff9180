/*
 * Download listener for the preview screen. On completion it closes the dialog, opens
 * ImageSelectActivity and finishes the preview. On error it only closes the dialog, so the user
 * stays on the preview.
 */
package app.ui.callback;

import android.app.Dialog;
import android.content.Intent;

import com.sacred.videostatusmaker.layricalvideomaker.Activity.ImageSelectActivity;
import com.sacred.videostatusmaker.layricalvideomaker.Activity.PreviewActivity;
import com.downloader.OnDownloadListener;

/**
 * Closes the dialog and, on success, moves on to image selection.
 */
public class PreviewDismissListener implements OnDownloadListener {
    
    public final PreviewActivity activity;
    public final Dialog dialog;
    
    public PreviewDismissListener(PreviewActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    /**
     * The dialog is dismissed before the next screen starts. Calling finish() removes the preview
     * from the back stack, so Back from image selection does not return to it.
     */
    @Override
    public void onDownloadComplete() {
        dialog.dismiss();
        activity.startActivity(new Intent(activity.activity, ImageSelectActivity.class));
        activity.finish();
    }
    
    @Override
    public void onError(com.downloader.Error error) {
        // Dismiss dialog on error
        dialog.dismiss();
    }
}
