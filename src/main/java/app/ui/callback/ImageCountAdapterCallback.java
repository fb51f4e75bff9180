/*
 * Callback that refreshes the image-select screen after the selection changes. It sets the
 * activity's count label from the size of the shared AppController.selectedImages list, then tells
 * the activity's selected-image adapter to redraw.
 */
package app.ui.callback;

import android.view.View;

import com.sacred.videostatusmaker.layricalvideomaker.Activity.ImageSelectActivity;
import com.sacred.videostatusmaker.layricalvideomaker.CommonData.AppController;
import app.ui.common.listener.ViewCallback;

/**
 * View callback for ImageCountAdapter
 */
public class ImageCountAdapterCallback implements ViewCallback<Object> {
    
    public final ImageSelectActivity activity;
    
    public ImageCountAdapterCallback(ImageSelectActivity activity) {
        this.activity = activity;
    }
    
    /**
     * The view and data arguments are ignored. With three images selected the label reads
     * "Image(3)", and the label is set before the adapter is notified.
     */
    @Override
    public void onCallback(View view, Object data) {
        // Update select count text
        activity.imageCountText.setText("Image(" + 
                AppController.selectedImages.size() + ")");
        
        // Notify the adapter
        activity.selectedImageAdapter.notifyDataSetChanged();
    }
}
