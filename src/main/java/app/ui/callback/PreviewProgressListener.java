package app.ui.callback;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.sacred.videostatusmaker.layricalvideomaker.Activity.PreviewActivity;
import d.f.d_2;
import d.f.i_2;

/**
 * Listener for progress updates.
 */
public class PreviewProgressListener implements d_2 {
    
    public final PreviewActivity activity;
    public final TextView percentText;
    public final ProgressBar progressBar;
    
    public PreviewProgressListener(PreviewActivity activity, TextView percentText, ProgressBar progressBar) {
        this.activity = activity;
        this.percentText = percentText;
        this.progressBar = progressBar;
    }
    
    @Override
    public void a(i_2 progressInfo) {
        // Multiplying by 100 before dividing keeps integer precision. With b = 250 and c = 1000
        // this gives 25, where dividing first would give 0.
        long per = (progressInfo.b * 100L) / progressInfo.c;
        System.out.println(per);
        percentText.setText(per + " %");
        progressBar.setProgress((int) per);
    }
}
