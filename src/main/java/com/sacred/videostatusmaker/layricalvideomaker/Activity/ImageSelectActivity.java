/*
 * Lets the user pick photos from external storage for a new video. onCreate clears the shared
 * selection and sets up two grids, each with its own ImageAdapter and callback: one over every
 * photo found, and one over AppController.selectedImages. It also loads an AdMob and a Facebook
 * interstitial, then scans storage on a worker thread. The results are added to images on the main
 * thread, and ImageSelectViewCallback then runs once. handleClick guards the next step: an empty
 * selection only shows a toast.
 */
package com.sacred.videostatusmaker.layricalvideomaker.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.sacred.videostatusmaker.layricalvideomaker.CommonData.AppController;
import com.sacred.videostatusmaker.layricalvideomaker.R;

import app.ui.adapter.ImageAdapter;
import app.ui.callback.ImageCountAdapterCallback;
import app.ui.callback.ImageCountRefreshCallback;
import app.ui.callback.ImageSelectAdCallback;
import app.ui.callback.ImageSelectClickListener;
import app.ui.callback.ImageSelectInterstitialListener;
import app.ui.callback.ImageSelectViewCallback;

import java.io.File;
import java.util.ArrayList;

public class ImageSelectActivity extends Activity {

    public ArrayList<String> images = new ArrayList<>();
    public ImageAdapter imageAdapter;
    public ImageAdapter selectedImageAdapter;
    public TextView imageCountText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_select);
        // The list is static and outlives this activity, so clearing it first makes each visit
        // start with nothing picked.
        AppController.selectedImages.clear();
        imageCountText = findViewById(R.id.imageCountText);
        imageAdapter = new ImageAdapter(this, images, new ImageCountAdapterCallback(this));
        // This adapter works over the shared list itself, so its grid shows the current selection
        // and a tap there removes that photo.
        selectedImageAdapter = new ImageAdapter(this, AppController.selectedImages, new ImageCountRefreshCallback(this));
        ((GridView) findViewById(R.id.imageGrid)).setAdapter(imageAdapter);
        ((GridView) findViewById(R.id.selectedGrid)).setAdapter(selectedImageAdapter);
        findViewById(R.id.btnDone).setOnClickListener(new ImageSelectClickListener(this));

        com.google.android.gms.ads.InterstitialAd admobAd = new com.google.android.gms.ads.InterstitialAd(this);
        admobAd.setAdUnitId(getString(R.string.admob_interstitial));
        admobAd.setAdListener(new ImageSelectAdCallback(this, admobAd));
        admobAd.loadAd(new AdRequest.Builder().build());
        com.facebook.ads.InterstitialAd facebookAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.fb_interstitial));
        facebookAd.setAdListener(new ImageSelectInterstitialListener(this));
        facebookAd.loadAd();

        // Walking all of storage can take long, so it runs off the main thread and collects into
        // its own list; images is only changed on the main thread, where the adapter reads it.
        new Thread(() -> {
            ArrayList<String> found = new ArrayList<>();
            findImages(Environment.getExternalStorageDirectory(), found);
            runOnUiThread(() -> {
                images.addAll(found);
                new ImageSelectViewCallback(this).onCallback(null, null);
            });
        }).start();
    }

    /**
     * Adds every jpg, jpeg and png under the folder, skipping hidden folders.
     */
    public static void findImages(File folder, ArrayList<String> found) {
        // listFiles gives null for a folder that cannot be read, so such a folder adds nothing
        // instead of failing the scan.
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Lower-casing makes the extension test ignore case, so IMG.JPG is found; only folders
            // are tested for a leading dot.
            String name = file.getName().toLowerCase();
            if (file.isDirectory() && !name.startsWith(".")) {
                findImages(file, found);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                found.add(file.getAbsolutePath());
            }
        }
    }

    public void handleClick() {
        // This reads the shared list, so photos picked in either grid count.
        if (AppController.selectedImages.isEmpty()) {
            Toast.makeText(this, "Please select images", Toast.LENGTH_SHORT).show();
        } else {
            startActivity(new Intent(this, VideoCreatorActivity.class));
        }
    }
}
