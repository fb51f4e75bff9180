// Stand-in for PRDownloader (com.downloader): downloads a URL to a file over HTTP.
package com.downloader;

public class PRDownloader {
    public static DownloadRequest download(String url, String dirPath, String fileName) {
        return new DownloadRequest(url, dirPath, fileName);
    }
}
