// Stand-in for PRDownloader (com.downloader): progress of a download.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
