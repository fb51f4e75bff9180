/*
 * Robolectric tests for the preview screen's Create button and for the photo picker. Create
 * downloads the .webm template under a progress dialog and then opens photo selection. The photo
 * picker keeps a selection count and a Done button. tapCreate serves one canned response from a
 * MockWebServer and passes its URLs as the videoUrl and webmUrl extras. It then taps Create and
 * waits for the dialog to close, leaving preview and dialog in fields for the assertions.
 */
package com.sacred.videostatusmaker.layricalvideomaker;

import static com.sacred.videostatusmaker.layricalvideomaker.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sacred.videostatusmaker.layricalvideomaker.Activity.ImageSelectActivity;
import com.sacred.videostatusmaker.layricalvideomaker.Activity.PreviewActivity;
import com.sacred.videostatusmaker.layricalvideomaker.Activity.VideoCreatorActivity;

import app.imagecrop.util.FileUtils;
import app.ui.callback.PreviewAdCallback;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PreviewAndSelectTest {

    /**
     * These two fields are set by tapCreate, so every test that reads them calls it first.
     */
    PreviewActivity preview;
    Dialog dialog;

    void tapCreate(MockResponse response) throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(response);
        Intent intent = new Intent().putExtra("videoUrl", server.url("/v.mp4").toString())
                .putExtra("webmUrl", server.url("/t.webm").toString());
        preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        preview.findViewById(R.id.btnCreate).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The download reports back through the main looper, so the looper is drained until the
        // dialog has been dismissed.
        idleUntil(() -> !dialog.isShowing());
        server.shutdown();
    }

    @Test
    public void createDownloadsTheTemplateThenOpensPhotoSelection() throws Exception {
        tapCreate(new MockResponse().setBody(new Buffer().write(new byte[50000])));
        // Once the whole 50000-byte body has been read, the progress text reads 100 %.
        assertEquals("100 %", ((TextView) dialog.findViewById(R.id.percentText)).getText().toString());
        // The body lands byte for byte as template.webm in the .TempVideo folder.
        assertEquals(50000, new File(FileUtils.getFolderPath(".TempVideo") + "template.webm").length());
        assertEquals(ImageSelectActivity.class.getName(),
                shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
        assertTrue(preview.isFinishing());
    }

    @Test
    public void aFailedDownloadClosesTheDialogAndStays() throws Exception {
        // A 404 makes the download report an error instead of completing.
        tapCreate(new MockResponse().setResponseCode(404));
        assertNull(shadowOf(preview).getNextStartedActivity());
        assertFalse(preview.isFinishing());
    }

    @Test
    public void aFailedBannerPutsTheNativeAdInTheDialog() throws Exception {
        tapCreate(new MockResponse().setResponseCode(404));
        RelativeLayout container = dialog.findViewById(R.id.adContainer);
        int before = container.getChildCount();
        // The callback is given a failure directly, with no real banner load. The idle then lets
        // anything it posts run.
        new PreviewAdCallback(preview, dialog).onAdFailedToLoad(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, container.getChildCount());
        // The added view sits at index before, just after the existing children.
        assertEquals("Ad", ((TextView) container.getChildAt(before)).getText().toString());
    }

    @Test
    public void tappingPhotosCountsTheSelectionAndDoneNeedsOne() throws Exception {
        File pictures = new File(Environment.getExternalStorageDirectory(), "Pictures");
        // Two visible images and one inside a dot-folder. Only two are expected in the grid, so
        // the hidden folder's file must be skipped.
        for (String name : new String[]{"a.png", "b.jpg", ".hidden/c.png"}) {
            File file = new File(pictures, name);
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        ImageSelectActivity select = Robolectric.buildActivity(ImageSelectActivity.class).setup().get();
        // The pictures are scanned off the main thread, so the looper is drained until the grid
        // has items.
        idleUntil(() -> select.imageAdapter.getCount() > 0);
        assertEquals(2, select.imageAdapter.getCount());

        GridView all = select.findViewById(R.id.imageGrid);
        // Tapping the first image selects it. Both the count text and the selected-images adapter
        // then show 1.
        select.imageAdapter.getView(0, null, all).performClick();
        assertEquals("Image(1)", select.imageCountText.getText().toString());
        assertEquals(1, select.selectedImageAdapter.getCount());
        select.findViewById(R.id.btnDone).performClick();
        assertEquals(VideoCreatorActivity.class.getName(),
                shadowOf(select).getNextStartedActivity().getComponent().getClassName());
        GridView chosen = select.findViewById(R.id.selectedGrid);
        // Tapping an image in the selected grid removes it, which brings the count back to 0.
        select.selectedImageAdapter.getView(0, null, chosen).performClick();
        assertEquals("Image(0)", select.imageCountText.getText().toString());

        select.findViewById(R.id.btnDone).performClick();
        // getNextStartedActivity already consumed the earlier start, so null here means this
        // second Done started nothing.
        assertNull(shadowOf(select).getNextStartedActivity());
    }
}
