/*
 * Robolectric tests for the three video list screens. Each screen fetches data.json for the Love
 * and Sad categories under its own folder and shows the combined items in a grid. A MockWebServer
 * dispatcher records each data.json path and answers with one item named after the category, or
 * with body when a test sets it. Every other path gets a 404. baseUrl is pointed at the server
 * before each test, and the server is shut down after it.
 */
package com.sacred.videostatusmaker.layricalvideomaker;

import static com.sacred.videostatusmaker.layricalvideomaker.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import com.sacred.videostatusmaker.layricalvideomaker.Activity.LyricalVideoActivity;
import com.sacred.videostatusmaker.layricalvideomaker.Activity.PreviewActivity;
import com.sacred.videostatusmaker.layricalvideomaker.Activity.SpectrumVideoActivity;
import com.sacred.videostatusmaker.layricalvideomaker.Activity.VideoListActivity;
import com.sacred.videostatusmaker.layricalvideomaker.CommonData.AppController;

import app.imagecrop.util.FileUtils;
import app.ui.model.VideoItem;

import java.util.HashSet;
import java.util.Set;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoListsTest {

    MockWebServer server = new MockWebServer();
    /**
     * Paths of every data.json request, used to check which folders each screen asked for.
     */
    Set<String> requested = new HashSet<>();
    /**
     * When set, replaces the generated JSON for every request. Null keeps the default body.
     */
    String body;

    @Before
    public void serve() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().endsWith("/data.json")) {
                    return new MockResponse().setResponseCode(404);
                }
                requested.add(request.getPath());
                // A path such as /Lyrical/Love/data.json splits into "", "Lyrical", "Love" and
                // "data.json", so index 2 is the category.
                String category = request.getPath().split("/")[2];
                // The space in "my Love.mp4" checks that the app encodes item URLs. The test
                // expects my%20Love.mp4 under the folder and category.
                return new MockResponse().setBody(body != null ? body : "{\"data\":[{\"id\":\"1\",\"videourl\":\"my "
                        + category + ".mp4\",\"thumburl\":\"t.jpg\",\"webm\":\"my " + category + ".webm\"}]}");
            }
        });
        server.start();
        AppController.baseUrl = server.url("").toString().replaceAll("/$", "");
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void lyricalListShowsBothCategoriesAndATapOpensThePreview() {
        LyricalVideoActivity list = Robolectric.buildActivity(LyricalVideoActivity.class).setup().get();
        // Waits for both category responses, one item each and two in all.
        idleUntil(() -> list.adapter != null && list.videos.size() == 2);
        Set<String> urls = new HashSet<>();
        for (VideoItem item : list.videos) {
            urls.add(item.videoUrl);
        }
        String base = AppController.baseUrl + "/Lyrical/";
        assertEquals(Set.of(base + "Love/my%20Love.mp4", base + "Sad/my%20Sad.mp4"), urls);
        // The shared progress dialog must be closed once both lists have loaded.
        assertFalse(FileUtils.progressDialog.isShowing());

        GridView grid = list.videoRecyclerView;
        assertEquals(2, grid.getAdapter().getCount());
        // Tapping row 1 must pass that item's own video and webm URLs to the preview.
        grid.getAdapter().getView(1, null, grid).performClick();
        Intent preview = shadowOf(list).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(list.videos.get(1).videoUrl, preview.getStringExtra("videoUrl"));
        assertEquals(list.videos.get(1).webmUrl, preview.getStringExtra("webmUrl"));
        assertTrue(preview.getStringExtra("webmUrl").endsWith(".webm"));
    }

    @Test
    public void spectrumAndStatusListsFetchTheirOwnFolders() {
        Activity spectrum = Robolectric.buildActivity(SpectrumVideoActivity.class).setup().get();
        idleUntil(() -> ((SpectrumVideoActivity) spectrum).videos.size() == 2);
        Activity status = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        idleUntil(() -> ((VideoListActivity) status).videoList.size() == 2);
        // Each screen requests both categories under its own folder, so all four paths appear
        // exactly once in the set.
        assertEquals(Set.of("/Spectrum/Love/data.json", "/Spectrum/Sad/data.json",
                "/Status/Love/data.json", "/Status/Sad/data.json"), requested);
        assertEquals(2, ((VideoListActivity) status).recyclerView.getAdapter().getCount());
    }

    @Test
    public void aBodyWithoutDataGivesTheServerErrorAndClosesTheDialog() {
        // A body that is not JSON, and JSON without a data array, must both end as a server error.
        for (String bad : new String[]{"not json", "{\"items\":[]}"}) {
            body = bad;
            // Reset on each pass so the toast count starts from zero.
            ShadowToast.reset();
            LyricalVideoActivity list = Robolectric.buildActivity(LyricalVideoActivity.class).setup().get();
            // Waits for two toasts, since two data.json requests are made.
            idleUntil(() -> ShadowToast.shownToastCount() == 2);
            assertEquals(list.getString(R.string.strServerError), ShadowToast.getTextOfLatestToast());
            assertFalse(FileUtils.progressDialog.isShowing());
            assertEquals(0, list.videos.size());
        }
    }
}
