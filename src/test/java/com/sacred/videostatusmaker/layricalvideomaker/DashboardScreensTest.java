package com.sacred.videostatusmaker.layricalvideomaker;

import static com.sacred.videostatusmaker.layricalvideomaker.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sacred.videostatusmaker.layricalvideomaker.Activity.ContactUsActivity;
import com.sacred.videostatusmaker.layricalvideomaker.Activity.DashboardActivity;
import com.sacred.videostatusmaker.layricalvideomaker.Activity.Exit_Activity;
import com.sacred.videostatusmaker.layricalvideomaker.Activity.LyricalVideoActivity;
import com.sacred.videostatusmaker.layricalvideomaker.Activity.SuggestSongActivity;
import com.sacred.videostatusmaker.layricalvideomaker.CommonData.AppController;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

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
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LyricalVideoActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dashboard.interstitialAd.isAdLoaded());

        dashboard.onBackPressed();
        assertEquals(Exit_Activity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exitListKeepsEachAppsIconNameAndLinkTogether() throws Exception {
        MockWebServer server = new MockWebServer();
        AppController.baseUrl = server.url("").toString().replaceAll("/$", "");
        server.enqueue(new MockResponse().setBody(("{\"api\":["
                + "{\"image\":\"URL/a.png\",\"name\":\"A\",\"path\":\"market://a\"},"
                + "{\"image\":\"URL/b.png\",\"name\":\"B\",\"path\":\"market://b\"},"
                + "{\"image\":\"URL/c.png\",\"name\":\"C\",\"path\":\"market://c\"}]}").replace("URL", AppController.baseUrl)));
        Exit_Activity exit = Robolectric.buildActivity(Exit_Activity.class).setup().get();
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
        exit.listView.performItemClick(null, 1, 0);
        Intent view = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(exit.paths.get(1), view.getDataString());
        server.shutdown();
    }

    @Test
    public void exitListWithTheServerDownSaysNoInternet() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        AppController.baseUrl = server.url("").toString().replaceAll("/$", "");
        server.shutdown();
        Exit_Activity exit = Robolectric.buildActivity(Exit_Activity.class).setup().get();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNull(exit.listView.getAdapter());
    }

    @Test
    public void suggestSongShowsItsInterstitialOnceLoaded() {
        SuggestSongActivity suggest = Robolectric.buildActivity(SuggestSongActivity.class).create().get();
        assertTrue(suggest.interstitialAd.isLoading());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(suggest.interstitialAd.isLoading());
        assertFalse(suggest.interstitialAd.isLoaded());
    }

    @Test
    public void contactUsShowsTheBannerInItsContainer() {
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((RelativeLayout) contact.findViewById(R.id.adContainer)).getChildCount());
    }
}
