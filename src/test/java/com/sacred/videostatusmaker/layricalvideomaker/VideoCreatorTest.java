/*
 * Robolectric tests for the video creator, which renders the selected photos under a .webm
 * template with ffmpeg and then opens the player. The ffmpeg helper runs the real ffmpeg binary
 * found by JAVE to make test inputs. selectTwoPhotos puts two solid-colour PNGs in
 * AppController.selectedImages. It also registers a 2000 ms duration for the template path,
 * because Robolectric's MediaMetadataRetriever returns only metadata added this way.
 */
package com.sacred.videostatusmaker.layricalvideomaker;

import static com.sacred.videostatusmaker.layricalvideomaker.TestSupport.idleFor;
import static com.sacred.videostatusmaker.layricalvideomaker.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;

import com.sacred.videostatusmaker.layricalvideomaker.Activity.VideoCreatorActivity;
import com.sacred.videostatusmaker.layricalvideomaker.Activity.VideoPlayerActivity;
import com.sacred.videostatusmaker.layricalvideomaker.CommonData.AppController;

import app.imagecrop.util.FileUtils;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import ws.schild.jave.process.ffmpeg.DefaultFFMPEGLocator;

@RunWith(RobolectricTestRunner.class)
public class VideoCreatorTest {

    String template;

    static void ffmpeg(String... args) throws Exception {
        // Three extra slots hold the binary path and "-v error", which keeps ffmpeg quiet except
        // for errors.
        String[] command = new String[args.length + 3];
        command[0] = new DefaultFFMPEGLocator().getExecutablePath();
        command[1] = "-v";
        command[2] = "error";
        System.arraycopy(args, 0, command, 3, args.length);
        // inheritIO shows ffmpeg's errors in the test output. A nonzero exit fails the test.
        assertEquals(0, new ProcessBuilder(command).inheritIO().start().waitFor());
    }

    @Before
    public void selectTwoPhotos() throws Exception {
        // selectedImages is static and shared across tests, so it is cleared before each one.
        AppController.selectedImages.clear();
        for (String color : new String[]{"blue", "green"}) {
            String image = FileUtils.getFolderPath("Pictures") + color + ".png";
            // The lavfi color source gives one 64x48 frame of the named colour. -y overwrites a
            // file left by an earlier run.
            ffmpeg("-y", "-f", "lavfi", "-i", "color=" + color + ":s=64x48", "-frames:v", "1", image);
            AppController.selectedImages.add(image);
        }
        template = FileUtils.getFolderPath(".TempVideo") + "template.webm";
        ShadowMediaMetadataRetriever.addMetadata(template, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
    }

    VideoCreatorActivity tapCreate() {
        VideoCreatorActivity creator = Robolectric.buildActivity(VideoCreatorActivity.class).setup().get();
        // 2000 comes from the registered metadata, which confirms the app reads the same template
        // path.
        assertEquals(2000, creator.videoDuration);
        // The Create button lives in a dialog that is shown when the activity starts.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCreate).performClick();
        return creator;
    }

    @Test
    public void createRendersTheSlideshowUnderTheTemplateAndOpensThePlayer() throws Exception {
        // A 2 s, 90x160, half-transparent red VP8 clip with an alpha plane (yuva420p).
        // auto-alt-ref is set to 0 because libvpx in ffmpeg will not encode transparency with
        // alt-ref frames.
        ffmpeg("-y", "-f", "lavfi", "-i", "color=c=red@0.5:s=90x160:d=2,format=yuva420p",
                "-c:v", "libvpx", "-auto-alt-ref", "0", template);
        VideoCreatorActivity creator = tapCreate();
        // Peeking rather than taking leaves the intent in place for the checks below.
        idleUntil(() -> shadowOf(creator).peekNextStartedActivity() != null);
        assertTrue(creator.progressText.getText().toString().matches("Video Rendering \\d+%"));
        Intent player = shadowOf(creator).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertTrue(new File(player.getStringExtra("videoPath")).length() > 0);
        assertTrue(creator.isFinishing());
    }

    @Test
    public void aFailedRenderLeavesTheCreatorOpen() {
        // Without a template file the render fails, and the creator must stay open.
        new File(template).delete();
        VideoCreatorActivity creator = tapCreate();
        // Three seconds of draining gives the failing run time to report back before the checks.
        idleFor(3000);
        assertNull(shadowOf(creator).getNextStartedActivity());
        assertFalse(creator.isFinishing());
    }
}
