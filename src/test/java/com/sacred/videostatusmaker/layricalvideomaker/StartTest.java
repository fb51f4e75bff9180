/*
 * Robolectric tests for the launch flow. Start on FirstActivity opens the permissions library's
 * PermissionsActivity for read and write storage. The tests then feed results straight to
 * onRequestPermissionsResult to check three paths: a grant, the rationale dialog that asks again,
 * and the settings dialog that denies. tapStart builds both activities and clears the launcher's
 * started intents, so later checks see only what the result triggers.
 */
package com.sacred.videostatusmaker.layricalvideomaker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.nabinbhandari.android.permissions.PermissionsActivity;
import com.sacred.videostatusmaker.layricalvideomaker.Activity.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;
    static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    static final int GRANTED = PackageManager.PERMISSION_GRANTED;
    static final int DENIED = PackageManager.PERMISSION_DENIED;

    /**
     * Set by tapStart, so tests can check the activities the launcher starts after the permission
     * result.
     */
    FirstActivity first;

    /**
     * Taps Start on the launcher and opens the permission screen it asks for.
     */
    PermissionsActivity tapStart() {
        first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        first.findViewById(R.id.btnStart).performClick();
        Intent intent = shadowOf(first).getNextStartedActivity();
        assertEquals(PermissionsActivity.class.getName(), intent.getComponent().getClassName());
        // The launcher's own intent is replayed into a real PermissionsActivity, so its extras
        // drive which permissions are requested.
        PermissionsActivity activity = Robolectric.buildActivity(PermissionsActivity.class, intent).setup().get();
        assertArrayEquals(new String[]{READ, WRITE}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // This drops the PermissionsActivity intent, so the next started activity read from first
        // is whatever follows the result.
        shadowOf(first).clearNextStartedActivities();
        return activity;
    }

    @Test
    public void grantedStorageOpensDashboardAfterTheInterstitial() {
        PermissionsActivity permissions = tapStart();
        // Granting in the shadow application as well keeps later permission checks in line with
        // the granted result passed in.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ, WRITE);
        // 6937 is the request code that the activity is shown to re-request with in the rationale
        // test.
        permissions.onRequestPermissionsResult(6937, new String[]{READ, WRITE}, new int[]{GRANTED, GRANTED});
        assertTrue(permissions.isFinishing());
        // The dashboard is not started yet. It appears only after the main looper runs.
        assertNull(shadowOf(first).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DashboardActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.interstitialAd.isAdLoaded());
    }

    @Test
    public void rationaleDialogAsksAgainForTheDeniedOrDenies() {
        PermissionsActivity permissions = tapStart();
        // Marking WRITE as needing a rationale makes the library show a dialog that asks again.
        shadowOf(permissions.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, true);
        permissions.onRequestPermissionsResult(6937, new String[]{READ, WRITE}, new int[]{GRANTED, DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6937, shadowOf(permissions).getLastRequestedPermission().requestCode);
        // Only the denied WRITE is requested again. The granted READ is left out.
        assertArrayEquals(new String[]{WRITE}, shadowOf(permissions).getLastRequestedPermission().requestedPermissions);

        // Denied a second time. Cancelling the dialog that follows must end in denial.
        permissions.onRequestPermissionsResult(6937, new String[]{WRITE}, new int[]{DENIED});
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        assertDenied(permissions);
    }

    @Test
    public void settingsDialogDeniesOnNegativeAndCancel() {
        // Each pass builds a fresh launcher and permission screen, so the negative button and a
        // cancel are checked separately.
        for (boolean cancel : new boolean[]{false, true}) {
            PermissionsActivity permissions = tapStart();
            // Both permissions are denied with no rationale flagged, which leads to the settings
            // dialog rather than another request.
            permissions.onRequestPermissionsResult(6937, new String[]{READ, WRITE}, new int[]{DENIED, DENIED});
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (cancel) {
                dialog.cancel();
            } else {
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            }
            assertDenied(permissions);
        }
    }

    void assertDenied(PermissionsActivity permissions) {
        // The denial toast is posted, so the looper is idled before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Permission Denied.", ShadowToast.getTextOfLatestToast());
        assertTrue(permissions.isFinishing());
        // Reset so the next pass of the settings loop does not see this toast.
        ShadowToast.reset();
    }
}
