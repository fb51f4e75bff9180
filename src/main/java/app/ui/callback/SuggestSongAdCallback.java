package app.ui.callback;

import com.sacred.videostatusmaker.layricalvideomaker.Activity.SuggestSongActivity;
import d.g.b.b.a.b_2;
import d.g.b.b.a.i_2;

/**
 * Callback for ad state events.
 */
public class SuggestSongAdCallback extends b_2 {
    
    public final SuggestSongActivity activity;
    /**
     * Held for the caller; no callback here reads it.
     */
    public final i_2 adController;
    
    public SuggestSongAdCallback(SuggestSongActivity activity, i_2 adController) {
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
     * Only f acts. A false result from adController.a() drops the call, and nothing here retries
     * it.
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
