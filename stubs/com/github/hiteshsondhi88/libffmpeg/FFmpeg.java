// Stand-in for FFmpeg for Android (com.github.hiteshsondhi88.libffmpeg): runs JAVE's static ffmpeg
// with the given arguments on a background thread; each output line, then the result, is posted
// to the main thread.
package com.github.hiteshsondhi88.libffmpeg;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ws.schild.jave.process.ffmpeg.DefaultFFMPEGLocator;

public class FFmpeg {
    private static FFmpeg instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The context is ignored here; the library uses it to find the ffmpeg binary it installs in
     * app storage.
     */
    public static FFmpeg getInstance(Context context) {
        if (instance == null) {
            instance = new FFmpeg();
        }
        return instance;
    }

    /**
     * Starts a new run even while one is going; the library throws
     * FFmpegCommandAlreadyRunningException instead.
     */
    public void execute(String[] cmd, ExecuteBinaryResponseHandler responseHandler) {
        responseHandler.onStart();
        new Thread(() -> {
            StringBuilder output = new StringBuilder();
            boolean success = false;
            try {
                List<String> command = new ArrayList<>();
                command.add(new DefaultFFMPEGLocator().getExecutablePath());
                command.addAll(Arrays.asList(cmd));
                Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
                process.getOutputStream().close();
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                for (String line; (line = reader.readLine()) != null; ) {
                    String message = line;
                    output.append(message).append('\n');
                    handler.post(() -> responseHandler.onProgress(message));
                }
                success = process.waitFor() == 0;
            } catch (IOException | InterruptedException e) {
                output.append(e);
            }
            boolean succeeded = success;
            handler.post(() -> {
                if (succeeded) {
                    responseHandler.onSuccess(output.toString());
                } else {
                    responseHandler.onFailure(output.toString());
                }
                responseHandler.onFinish();
            });
        }).start();
    }
}
