// Stand-in for the nabinbhandari Android-Permissions library: asks for the permissions that are
// not granted yet and reports to a PermissionDeniedHandler.
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import app.permissions.DenyCancelListener;
import app.permissions.DenyClickListener;
import app.permissions.PermissionDeniedHandler;
import app.permissions.RetryPermissionListener;
import app.permissions.SettingsCancelListener;

import java.util.ArrayList;

public class PermissionsActivity extends Activity {
    static PermissionDeniedHandler permissionHandler;
    public ArrayList<String> permissions = new ArrayList<>();

    public static void check(Context context, String[] permissions, PermissionDeniedHandler handler) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Calls checkSelfPermission on any API level; the library reports all granted below
            // Android 6.0 without asking.
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            handler.onPermissionsGranted();
            return;
        }
        permissionHandler = handler;
        context.startActivity(new Intent(context, PermissionsActivity.class).putExtra("permissions", missing)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void deny(PermissionsActivity activity) {
        permissionHandler.showDenied(activity, activity.permissions);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissions = getIntent().getStringArrayListExtra("permissions");
        requestPermissions(toArray(permissions), 6937);
    }

    public String[] toArray(ArrayList<String> list) {
        return list.toArray(new String[0]);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] asked, int[] results) {
        permissions.clear();
        boolean rationale = false;
        for (int i = 0; i < asked.length; i++) {
            if (results[i] != PackageManager.PERMISSION_GRANTED) {
                permissions.add(asked[i]);
                rationale |= shouldShowRequestPermissionRationale(asked[i]);
            }
        }
        if (permissions.isEmpty()) {
            permissionHandler.onPermissionsGranted();
            finish();
        } else if (rationale) {
            // The text is fixed here; the library shows the rationale its caller supplies.
            new AlertDialog.Builder(this).setMessage("These permissions are needed to make videos.")
                    .setPositiveButton(android.R.string.ok, new RetryPermissionListener(this))
                    .setNegativeButton(android.R.string.cancel, new RetryPermissionListener(this))
                    .setOnCancelListener(new DenyCancelListener(this)).show();
        } else {
            new AlertDialog.Builder(this).setMessage("Please allow the permissions in Settings.")
                    .setPositiveButton("Settings", (dialog, which) -> {
                        // Opens settings and finishes with no result reported; the library waits
                        // for settings to return and checks the permissions again.
                        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", getPackageName(), null)));
                        finish();
                    })
                    .setNegativeButton(android.R.string.cancel, new DenyClickListener(this))
                    .setOnCancelListener(new SettingsCancelListener(this)).show();
        }
    }
}
