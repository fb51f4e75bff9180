package app.ui.callback;

import com.sacred.videostatusmaker.layricalvideomaker.Activity.VideoListActivity;
import d.g.b.b.a.b_2;
import d.g.b.b.a.i_2;

/**
 * Callback for ad state events.
 */
public class VideoListAdCallback extends b_2 {
    
    /**
     * Kept for the caller; none of the callbacks in this class read it.
     */
    public final VideoListActivity activity;
    public final i_2 adController;
    
    public VideoListAdCallback(VideoListActivity activity, i_2 adController) {
        this.activity = activity;
        this.adController = adController;
    }
    
    @Override
    public void b() {
    }
    
    @Override
    public void c(int errorCode) {
    }
    
    @Override
    public void e() {
    }
    
    /**
     * Only f acts. When adController.a() returns false the call is dropped, and no other callback
     * here tries again.
     */
    @Override
    public void f() {
        // Show the interstitial when it reports ready
        if (adController.a()) {
            adController.f();
        }
    }
    
    @Override
    public void g() {
    }
    
    @Override
    public void l() {
    }
}
