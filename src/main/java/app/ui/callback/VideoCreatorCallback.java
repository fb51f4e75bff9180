package app.ui.callback;

import com.sacred.videostatusmaker.layricalvideomaker.Activity.VideoCreatorActivity;
import d.g.b.b.a.v.c_2;

/**
 * Ad callback for the video creator screen.
 */
public class VideoCreatorCallback extends c_2 {
    
    public final VideoCreatorActivity activity;
    
    public VideoCreatorCallback(VideoCreatorActivity activity) {
        this.activity = activity;
    }
    
    /**
     * Both overrides are empty; the activity is stored, but no callback here uses it.
     */
    @Override
    public void a(int state) {
    }
    
    @Override
    public void b() {
    }
}
