/*
 * Click listener that forwards every click, whatever view it came from, to the image-select
 * activity's handleClick().
 */
package app.ui.callback;

import android.view.View;

import com.sacred.videostatusmaker.layricalvideomaker.Activity.ImageSelectActivity;

/**
 * Click Listener for ImageSelect
 */
public class ImageSelectClickListener implements View.OnClickListener {
    
    public final ImageSelectActivity activity;
    
    public ImageSelectClickListener(ImageSelectActivity activity) {
        this.activity = activity;
    }
    
    /**
     * The clicked view is not passed on, so handleClick() cannot tell which view was tapped.
     */
    @Override
    public void onClick(View v) {
        activity.handleClick();
    }
}
