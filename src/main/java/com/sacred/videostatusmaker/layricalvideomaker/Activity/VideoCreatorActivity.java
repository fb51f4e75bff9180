/*
 * Turns the selected photos and the downloaded template into a video with ffmpeg. onCreate reads
 * the template's duration and starts loading a rewarded ad. It then shows a dialog whose two
 * buttons go to ShowVideoClickListener and RewardedAdClickListener. createVideo builds the ffmpeg
 * argument list and runs it, sending results to VideoConversionListener through a
 * ConversionCallbacks that holds this activity. It relies on videoDuration being read and on at
 * least one selected photo; the select screen's empty check ensures the latter before opening this
 * screen.
 */
package com.sacred.videostatusmaker.layricalvideomaker.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.sacred.videostatusmaker.layricalvideomaker.CommonData.AppController;
import com.sacred.videostatusmaker.layricalvideomaker.R;

import app.imagecrop.util.FileUtils;
import app.ui.callback.RewardedAdClickListener;
import app.ui.callback.ShowVideoClickListener;
import app.ui.callback.VideoConversionListener;
import app.ui.callback.VideoCreatorCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public class VideoCreatorActivity extends Activity {

    public Activity context;
    public FFmpeg ffmpeg;
    public RewardedAd rewardedAd;
    /**
     * The template's length in ms.
     */
    public int videoDuration;
    public int progress;
    public TextView progressText;
    public View loadingLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_video_creator);
        progressText = findViewById(R.id.progressText);
        loadingLayout = findViewById(R.id.loadingLayout);
        ffmpeg = FFmpeg.getInstance(this);
        rewardedAd = new RewardedAd(this, getString(R.string.admob_rewarded));
        rewardedAd.loadAd(new AdRequest.Builder().build(), new VideoCreatorCallback(this));

        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(FileUtils.getFolderPath(".TempVideo") + "template.webm");
            // The duration metadata is a string of milliseconds, for example "15000" for a
            // 15-second template.
            videoDuration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (IOException e) {
            e.printStackTrace();
        }

        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_create);
        dialog.findViewById(R.id.btnCreate).setOnClickListener(new ShowVideoClickListener(this, dialog));
        dialog.findViewById(R.id.btnWatchAd).setOnClickListener(new RewardedAdClickListener(this, dialog));
        dialog.show();
    }

    /**
     * Renders the selected photos as a slideshow over the template's length, with the template
     * (alpha kept) on top and its audio, if any, to .TempVideo/TempVideo.mp4.
     */
    public void createVideo() {
        String tempPath = FileUtils.getFolderPath(".TempVideo");
        int count = AppController.selectedImages.size();
        // Splits the template length evenly: 15000 ms and 4 photos give 15000 / 1000f / 4 = 3.75,
        // so each photo is shown for 3.75 s.
        String seconds = String.valueOf(videoDuration / 1000f / count);
        ArrayList<String> cmd = new ArrayList<>();
        StringBuilder filter = new StringBuilder();
        StringBuilder slides = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // -loop 1 repeats the still image as a stream and -t cuts it to its share; photo i
            // becomes input i, in selection order.
            Collections.addAll(cmd, "-loop", "1", "-t", seconds, "-i", AppController.selectedImages.get(i));
            // Each photo is shrunk to fit 720x1280 keeping its shape, centred on padding, given
            // square pixels and 25 fps so all parts match for concat; for example, 1000x750
            // becomes 720x540, with 370 rows of padding above and 370 below.
            filter.append("[").append(i).append(":v]scale=720:1280:force_original_aspect_ratio=decrease,"
                    + "pad=720:1280:(ow-iw)/2:(oh-ih)/2,setsar=1,fps=25[v").append(i).append("];");
            slides.append("[v").append(i).append("]");
        }
        // The template comes after the photos, so its input index equals count; with 3 photos it
        // is input 3. It is scaled to the same frame and laid over the joined slides, and
        // shortest=1 ends the output with the shorter stream.
        filter.append(slides).append("concat=n=").append(count).append(":v=1[slides];[").append(count)
                .append(":v]scale=720:1280[template];[slides][template]overlay=shortest=1,format=yuv420p[out]");
        // -c:v libvpx placed before -i applies to that input as its decoder. -map count:a? takes
        // the template's audio, and the question mark keeps ffmpeg from failing when there is
        // none. -y overwrites an earlier TempVideo.mp4.
        Collections.addAll(cmd, "-c:v", "libvpx", "-i", tempPath + "template.webm", "-filter_complex", filter.toString(),
                "-map", "[out]", "-map", count + ":a?", "-preset", "ultrafast", "-y", tempPath + "TempVideo.mp4");
        // The call returns before rendering ends; progress and the result come through the
        // listener.
        ffmpeg.execute(cmd.toArray(new String[0]), new VideoConversionListener(new ConversionCallbacks(this)));
    }

    public static class ConversionCallbacks {
        public final VideoCreatorActivity activity;

        public ConversionCallbacks(VideoCreatorActivity activity) {
            this.activity = activity;
        }
    }
}
