// Stand-in for PRDownloader (com.downloader): a failed download.
package com.downloader;

public class Error {
}
