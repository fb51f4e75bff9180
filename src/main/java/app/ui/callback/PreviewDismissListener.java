package app.ui.callback;

import android.app.Dialog;
import android.content.Intent;

import com.sacred.videostatusmaker.layricalvideomaker.Activity.ImageSelectActivity;
import com.sacred.videostatusmaker.layricalvideomaker.Activity.PreviewActivity;
import d.f.b_2;

/**
 * Closes the dialog and, on success, moves on to image selection.
 */
public class PreviewDismissListener implements b_2 {
    
    public final PreviewActivity activity;
    public final Dialog dialog;
    
    public PreviewDismissListener(PreviewActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    /**
     * The dialog is dismissed before the activity finishes. Finishing takes the preview off the
     * back stack, so Back from image selection does not return here.
     */
    @Override
    public void a() {
        dialog.dismiss();
        activity.startActivity(new Intent(activity.activity, ImageSelectActivity.class));
        activity.finish();
    }
    
    @Override
    public void b(d.f.a error) {
        // Dismiss dialog on error
        dialog.dismiss();
    }
}
