/*
 * Plays a template's preview from the videoUrl extra and, when the create button is pressed,
 * downloads the template named by the webmUrl extra. downloadTemplate opens a dialog with an AdMob
 * banner, then starts a PRDownloader download into .TempVideo. The dialog's percent text and
 * progress bar go to the progress listener, and the dialog itself goes to the completion listener.
 * An interstitial starts loading when the screen opens. loadNativeAd builds a Facebook native ad
 * whose listener receives a dialog and that dialog's adContainer.
 */
package com.sacred.videostatusmaker.layricalvideomaker.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.downloader.PRDownloader;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.sacred.videostatusmaker.layricalvideomaker.R;

import app.imagecrop.util.FileUtils;
import app.ui.callback.PreviewActionCallback;
import app.ui.callback.PreviewAdCallback;
import app.ui.callback.PreviewDismissListener;
import app.ui.callback.PreviewInterstitialListener;
import app.ui.callback.PreviewNativeAdListener;
import app.ui.callback.PreviewProgressListener;

public class PreviewActivity extends Activity {

    public Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_preview);
        VideoView videoView = findViewById(R.id.videoView);
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("videoUrl")));
        videoView.start();

        InterstitialAd interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(new PreviewInterstitialListener(this, interstitialAd));
        interstitialAd.loadAd();

        findViewById(R.id.btnCreate).setOnClickListener(v -> downloadTemplate());
    }

    /**
     * Downloads the template to .TempVideo/template.webm behind a progress dialog with an ad.
     */
    public void downloadTemplate() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_download);
        // Not cancelable, so back cannot dismiss the dialog while the download runs; closing it is
        // left to code holding the dialog.
        dialog.setCancelable(false);
        AdView adView = new AdView(this);
        adView.setAdListener(new PreviewAdCallback(this, dialog));
        // Video events from the banner, if it plays any, go to PreviewActionCallback.
        adView.getVideoController().setVideoLifecycleCallbacks(new PreviewActionCallback(this));
        ((RelativeLayout) dialog.findViewById(R.id.adContainer)).addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
        dialog.show();

        // The folder and fixed file name match the path that VideoCreatorActivity later reads the
        // template from.
        PRDownloader.download(getIntent().getStringExtra("webmUrl"), FileUtils.getFolderPath(".TempVideo"), "template.webm")
                .build()
                .setOnProgressListener(new PreviewProgressListener(this, dialog.findViewById(R.id.percentText),
                        dialog.findViewById(R.id.progressBar)))
                .start(new PreviewDismissListener(this, dialog));
    }

    /**
     * Static, taking the activity and dialog as arguments, so a caller needs no other state to put
     * a native ad into that dialog.
     */
    public static void loadNativeAd(PreviewActivity activity, Dialog dialog) {
        NativeAd nativeAd = new NativeAd(activity, activity.getString(R.string.fb_native));
        nativeAd.setAdListener(new PreviewNativeAdListener(activity, dialog, nativeAd, dialog.findViewById(R.id.adContainer)));
        nativeAd.loadAd();
    }
}
