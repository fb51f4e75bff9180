// Stand-in for Google Mobile Ads (com.google.android.gms.ads): a blank ad has no video, so its
// callbacks never run.
package com.google.android.gms.ads;

public class VideoController {
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
