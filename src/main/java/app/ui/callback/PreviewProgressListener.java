package app.ui.callback;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.sacred.videostatusmaker.layricalvideomaker.Activity.PreviewActivity;
import com.downloader.OnProgressListener;
import com.downloader.Progress;

/**
 * Listener for progress updates.
 */
public class PreviewProgressListener implements OnProgressListener {
    
    public final PreviewActivity activity;
    public final TextView percentText;
    public final ProgressBar progressBar;
    
    public PreviewProgressListener(PreviewActivity activity, TextView percentText, ProgressBar progressBar) {
        this.activity = activity;
        this.percentText = percentText;
        this.progressBar = progressBar;
    }
    
    @Override
    public void onProgress(Progress progressInfo) {
        // Multiplying by 100 before dividing keeps integer precision. With currentBytes = 250 and totalBytes = 1000
        // this gives 25, where dividing first would give 0.
        long per = (progressInfo.currentBytes * 100L) / progressInfo.totalBytes;
        System.out.println(per);
        percentText.setText(per + " %");
        progressBar.setProgress((int) per);
    }
}
