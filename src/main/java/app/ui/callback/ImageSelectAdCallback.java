package app.ui.callback;

import com.sacred.videostatusmaker.layricalvideomaker.Activity.ImageSelectActivity;
import d.g.b.b.a.b_2;
import d.g.b.b.a.i_2;

/**
 * Callback for ad state events.
 */
public class ImageSelectAdCallback extends b_2 {
    
    /**
     * Held for the caller; no callback in this class reads it.
     */
    public final ImageSelectActivity activity;
    public final i_2 adController;
    
    public ImageSelectAdCallback(ImageSelectActivity activity, i_2 adController) {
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
     * Only f does anything. If adController.a() returns false the call is dropped, and no other
     * callback retries it.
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
