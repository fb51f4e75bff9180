package app.imagecrop.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Environment;

import com.sacred.videostatusmaker.layricalvideomaker.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * The loading dialog of the list screen that is fetching; its callbacks close it.
     */
    public static ProgressDialog progressDialog;

    /**
     * The app's folder of that name under external storage, created if missing, with a trailing
     * slash.
     */
    public static String getFolderPath(String name) {
        File folder = new File(Environment.getExternalStorageDirectory(), "LyricalVideoMaker/" + name);
        folder.mkdirs();
        return folder.getAbsolutePath() + "/";
    }

    /**
     * Copies the watermark image to .TempVideo/watermark.png for ffmpeg to read.
     */
    public static void saveWatermark(Context context) {
        try (InputStream in = context.getResources().openRawResource(R.drawable.watermark);
             OutputStream out = new FileOutputStream(getFolderPath(".TempVideo") + "watermark.png")) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
