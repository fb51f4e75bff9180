// Stand-in for PRDownloader (com.downloader): downloads on a background thread and posts progress
// and the result to the main thread; any failure, an HTTP error status among them, is an error.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadRequest {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String url;
    private final File file;
    private OnProgressListener progressListener;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.file = new File(dirPath, fileName);
    }

    public DownloadRequest build() {
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener progressListener) {
        this.progressListener = progressListener;
        return this;
    }

    public int start(OnDownloadListener listener) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                if (connection.getResponseCode() >= 400) {
                    throw new IOException("HTTP " + connection.getResponseCode());
                }
                long total = connection.getContentLengthLong();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        Progress progress = new Progress(done, total);
                        if (progressListener != null) {
                            handler.post(() -> progressListener.onProgress(progress));
                        }
                    }
                }
                handler.post(listener::onDownloadComplete);
            } catch (IOException e) {
                handler.post(() -> listener.onError(new Error()));
            }
        }).start();
        // This stub always returns 0, whereas PRDownloader's start returns a download id that
        // callers can use to pause or cancel that download.
        return 0;
    }
}
