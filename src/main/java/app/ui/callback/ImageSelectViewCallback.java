package app.ui.callback;

import android.view.View;

import com.sacred.videostatusmaker.layricalvideomaker.Activity.ImageSelectActivity;
import app.ui.common.listener.ViewCallback;

/**
 * View callback for ImageSelect
 */
public class ImageSelectViewCallback implements ViewCallback<Object> {
    
    public final ImageSelectActivity activity;
    
    public ImageSelectViewCallback(ImageSelectActivity activity) {
        this.activity = activity;
    }
    
    /**
     * The view and data are both ignored; each call only runs notifyDataSetChanged() on the activity's image
     * adapter.
     */
    @Override
    public void onCallback(View view, Object data) {
        activity.imageAdapter.notifyDataSetChanged();
    }
}
