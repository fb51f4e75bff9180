/*
 * Drives the second stage of video creation with FFmpeg. While the first run reports progress, the
 * time in each line is turned into a percentage of the activity's video duration and shown in its
 * progress text. When that run succeeds, a watermark image is written and a second run overlays it
 * on the temporary video, saving to the Videos folder. When the overlay finishes, the video player
 * opens with the new file and the creator activity closes. Failures are only printed.
 */
package app.ui.callback;

import android.content.Intent;
import android.graphics.Color;

import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.sacred.videostatusmaker.layricalvideomaker.Activity.VideoCreatorActivity;
import com.sacred.videostatusmaker.layricalvideomaker.Activity.VideoPlayerActivity;

import app.imagecrop.util.FileUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class VideoConversionListener extends ExecuteBinaryResponseHandler {

    public final VideoCreatorActivity.ConversionCallbacks listener;

    public VideoConversionListener(VideoCreatorActivity.ConversionCallbacks listener) {
        this.listener = listener;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(final String message) {
        // The file name comes from the current time; kk gives the hour as 1 to 24, so a file saved
        // at 13:05:09 ends in -130509.mp4.
        String Timestamp = new SimpleDateFormat("dd-MM-yyyy-kkmmss")
                .format(new Date());
        final String outputPath = FileUtils.getFolderPath("Videos") + Timestamp + ".mp4";
        String tempPath = FileUtils.getFolderPath(".TempVideo");

        // The watermark file must exist before the overlay command reads it from the .TempVideo
        // folder.
        FileUtils.saveWatermark(listener.activity.context);

        String waterMarkPath = FileUtils.getFolderPath(".TempVideo") + "watermark.png";

        // Overlays the watermark 10 pixels from the top-left corner of the temporary video, using
        // the ultrafast preset.
        listener.activity.ffmpeg.execute(
                new String[]{"-i", tempPath + "TempVideo.mp4", "-i", waterMarkPath, "-filter_complex",
                        "overlay=10:10", "-preset", "ultrafast", outputPath},
                new ExecuteBinaryResponseHandler() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onProgress(String output) {

                        message.indexOf("frame=");
                        message.indexOf("fps=");
                        message.indexOf("size=");
                        message.indexOf("time=");
                        message.indexOf("bitrate=");
                        message.indexOf("speed=");

                    }

                    @Override
                    public void onSuccess(String output) {
                        Intent showIntent = new Intent(listener.activity.context,
                                VideoPlayerActivity.class);
                        showIntent.putExtra("videoPath", outputPath);
                        listener.activity.startActivity(showIntent);
                        listener.activity.finish();
                    }

                });

    }

    @Override
    public void onProgress(String message) {
        System.out.println("videoConverttttt..." + message);
        String time = "";
        int checkTime = message.indexOf("time=");
        int checkDuration = message.indexOf(" bitrate");

        if (checkTime != -1 && checkDuration != -1) {
            // Takes the text between "time=" (5 characters) and " bitrate", e.g. 00:00:05.00.
            time = message.substring(checkTime + 5, checkDuration);
            if (time != "") {
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
                df.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date date;
                try {
                    // Parsing the time on the epoch date in UTC gives its length in milliseconds:
                    // 00:00:05.00 yields 5000, and with a video duration of 20000 the progress is
                    // 5000 * 100 / 20000 = 25.
                    date = df.parse("1970-01-01 " + time);
                    int durationMillis = (int) date.getTime();
                    listener.activity.progress = durationMillis * 100 / listener.activity.videoDuration;
                    listener.activity.progressText.setText("Video Rendering "
                            + listener.activity.progress + "%");
                    listener.activity.progressText
                            .setTextColor(Color.parseColor("#FB0B49"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onFailure(String s) {
        System.out.println(s);
    }

    @Override
    public void onStart() { }
}
