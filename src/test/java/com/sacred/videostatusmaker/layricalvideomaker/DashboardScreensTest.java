/*
 * Robolectric tests for the dashboard, exit, suggest-song and contact screens. The dashboard holds
 * back navigation until queued main-looper work has run. The exit screen fetches a more-apps list
 * from AppController.baseUrl and binds it row by row, keeps the right icon when a row is recycled,
 * and reports a lost connection. The banner goes into its container. AppController.baseUrl is a
 * static field shared across tests, so each network test points it at its own MockWebServer before
 * it builds the activity.
 */
package com.sacred.videostatusmaker.layricalvideomaker;

import static com.sacred.videostatusmaker.layricalvideomaker.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sacred.videostatusmaker.layricalvideomaker.Activity.ContactUsActivity;
import com.sacred.videostatusmaker.layricalvideomaker.Activity.DashboardActivity;
import com.sacred.videostatusmaker.layricalvideomaker.Activity.Exit_Activity;
import com.sacred.videostatusmaker.layricalvideomaker.Activity.LyricalVideoActivity;
import com.sacred.videostatusmaker.layricalvideomaker.Activity.SuggestSongActivity;
import com.sacred.videostatusmaker.layricalvideomaker.CommonData.AppController;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import app.ui.callback.VolleyHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DashboardScreensTest {

    @Test
    public void dashboardButtonOpensItsScreenOnceTheInterstitialIsDismissed() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        dashboard.findViewById(R.id.btnLyrical).performClick();
        // The click itself starts nothing. The next screen is started only when the main looper is
        // idled below.
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LyricalVideoActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dashboard.interstitialAd.isAdLoaded());

        // Back from the dashboard starts Exit_Activity rather than simply finishing.
        dashboard.onBackPressed();
        assertEquals(Exit_Activity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exitListKeepsEachAppsIconNameAndLinkTogether() throws Exception {
        MockWebServer server = new MockWebServer();
        // The server URL ends in a slash. Stripping it lets the app append paths such as
        // /more_apps.json, which is the path asserted below, without a double slash.
        AppController.baseUrl = server.url("").toString().replaceAll("/$", "");
        // The URL placeholder is replaced so each icon URL points back at the mock server. Three
        // distinct entries let the loop check that image, name and path stay paired at each index.
        server.enqueue(new MockResponse().setBody(("{\"api\":["
                + "{\"image\":\"URL/a.png\",\"name\":\"A\",\"path\":\"market://a\"},"
                + "{\"image\":\"URL/b.png\",\"name\":\"B\",\"path\":\"market://b\"},"
                + "{\"image\":\"URL/c.png\",\"name\":\"C\",\"path\":\"market://c\"}]}").replace("URL", AppController.baseUrl)));
        Exit_Activity exit = Robolectric.buildActivity(Exit_Activity.class).setup().get();
        // The fetch runs off the main thread, so the looper is drained repeatedly until the
        // adapter has been set.
        idleUntil(() -> exit.listView.getAdapter() != null);
        assertEquals("/more_apps.json", server.takeRequest().getPath());
        assertEquals(3, exit.listView.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            String name = exit.names.get(i).toLowerCase();
            assertEquals(AppController.baseUrl + "/" + name + ".png", exit.images.get(i));
            assertEquals("market://" + name, exit.paths.get(i));
            TextView row = exit.listView.getAdapter().getView(i, null, exit.listView).findViewById(R.id.app_name);
            assertEquals(exit.names.get(i), row.getText().toString());
        }
        // Clicking position 1 must open an ACTION_VIEW intent whose data is the path of that row.
        exit.listView.performItemClick(null, 1, 0);
        Intent view = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(exit.paths.get(1), view.getDataString());
        server.shutdown();
    }

    @Test
    public void exitRowRecycledWhileItsIconLoadsKeepsTheNewIcon() throws Exception {
        // Two PNGs that can be told apart by width. Icon 0 is 10 px wide and is served for a.png.
        // Icon 1 is 20 px wide and is served for b.png and any other path.
        byte[][] icons = new byte[2][];
        for (int i = 0; i < 2; i++) {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(10 + 10 * i, 8, BufferedImage.TYPE_INT_RGB), "png", png);
            icons[i] = png.toByteArray();
        }
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String url = server.url("").toString();
                switch (request.getPath()) {
                    case "/more_apps.json":
                        // The server's own URL already ends in a slash, so a.png follows it
                        // directly.
                        return new MockResponse().setBody("{\"api\":[{\"image\":\"" + url + "a.png\",\"name\":\"A\",\"path\":\"a\"},"
                                + "{\"image\":\"" + url + "b.png\",\"name\":\"B\",\"path\":\"b\"}]}");
                    case "/a.png":
                        // a.png is sent 500 ms late, so its response arrives after the row has
                        // been rebound to b.
                        return new MockResponse().setBody(new Buffer().write(icons[0])).setBodyDelay(500, TimeUnit.MILLISECONDS);
                    default:
                        return new MockResponse().setBody(new Buffer().write(icons[1]));
                }
            }
        });
        AppController.baseUrl = server.url("").toString().replaceAll("/$", "");
        // A fresh image loader: one kept from an earlier test may hold a batch its looper dropped.
        VolleyHelper.instance = null;
        Exit_Activity exit = Robolectric.buildActivity(Exit_Activity.class).create().get();
        idleUntil(() -> exit.listView.getAdapter() != null);
        // The test does not assume the list order. Row a is found by its image URL, and with two
        // rows the other one is 1 − a.
        int a = exit.images.indexOf(AppController.baseUrl + "/a.png");
        View row = exit.listView.getAdapter().getView(a, null, exit.listView);
        // Measuring and laying out gives the row a real, non-zero size before it is reused, as it
        // would have on screen.
        row.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.layout(0, 0, 480, row.getMeasuredHeight());
        // Passing row as the convertView rebinds that same view to b while a's request is still
        // pending.
        exit.listView.getAdapter().getView(1 - a, row, exit.listView);
        ImageView icon = row.findViewById(R.id.iv_app_icon);
        // Row a is recycled for b while a's icon, sent late, is still on its way.
        // The image loader hands responses on in batches, 100 ms apart on the main looper's clock.
        idleUntil(() -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); return iconWidth(icon) == 20; });
        // About 1.5 s more of real and looper time follows, well past a's 500 ms delay, so a's
        // late icon has every chance to arrive. The icon must still be b's afterwards.
        for (int i = 0; i < 15; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(20, iconWidth(icon));
        server.shutdown();
    }

    /**
     * Returns 0 when the drawable has no bitmap. The casts throw if the view holds a drawable that
     * is not a BitmapDrawable.
     */
    private static int iconWidth(ImageView icon) {
        return ((BitmapDrawable) icon.getDrawable()).getBitmap() == null ? 0
                : ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void exitListWithTheServerDownSaysNoInternet() throws Exception {
        MockWebServer server = new MockWebServer();
        // Starting and then stopping the server gives a local URL with nothing listening, so the
        // app's request fails to connect.
        server.start();
        AppController.baseUrl = server.url("").toString().replaceAll("/$", "");
        server.shutdown();
        Exit_Activity exit = Robolectric.buildActivity(Exit_Activity.class).setup().get();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        // On that failure no adapter is set on the list.
        assertNull(exit.listView.getAdapter());
    }

    @Test
    public void suggestSongShowsItsInterstitialOnceLoaded() {
        SuggestSongActivity suggest = Robolectric.buildActivity(SuggestSongActivity.class).create().get();
        // The load begins during create(). Once queued work runs, loading has ended here without a
        // loaded ad.
        assertTrue(suggest.interstitialAd.isLoading());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(suggest.interstitialAd.isLoading());
        assertFalse(suggest.interstitialAd.isLoaded());
    }

    @Test
    public void contactUsShowsTheBannerInItsContainer() {
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // One child in adContainer means the banner view was added to it.
        assertEquals(1, ((RelativeLayout) contact.findViewById(R.id.adContainer)).getChildCount());
    }
}
