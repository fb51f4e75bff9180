/*
 * Callback that refreshes the image-select screen. It writes the selection count from
 * AppController.selectedImages into the activity's label and then notifies the activity's main
 * image adapter.
 */
package app.ui.callback;

import android.view.View;

import com.sacred.videostatusmaker.layricalvideomaker.Activity.ImageSelectActivity;
import com.sacred.videostatusmaker.layricalvideomaker.CommonData.AppController;
import app.ui.common.listener.ViewCallback;

/**
 * View callback for ImageCountAdapter refresh
 */
public class ImageCountRefreshCallback implements ViewCallback<Object> {
    
    public final ImageSelectActivity activity;
    
    public ImageCountRefreshCallback(ImageSelectActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onCallback(View view, Object data) {
        // Update select count text
        activity.imageCountText.setText("Image(" + 
                AppController.selectedImages.size() + ")");
        // This notifies imageAdapter, whereas ImageCountAdapterCallback notifies
        // selectedImageAdapter. Both write the same label.
        activity.imageAdapter.notifyDataSetChanged();
    }
}
