package app.permissions;

import android.content.DialogInterface;

import com.nabinbhandari.android.permissions.PermissionsActivity;

public class RetryPermissionListener implements DialogInterface.OnClickListener {

    public final PermissionsActivity activity;

    public RetryPermissionListener(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The positive button asks for the permissions again with request code 6937. Any other
        // button goes to PermissionsActivity.deny.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.requestPermissions(activity.toArray(activity.permissions), 6937);
        } else {
            PermissionsActivity.deny(activity);
        }
    }
}
