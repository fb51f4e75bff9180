package app.permissions;

import android.content.DialogInterface;

import com.nabinbhandari.android.permissions.PermissionsActivity;

/**
 * Every button on the deny dialog, whatever its index, calls PermissionsActivity.deny.
 */
public class DenyClickListener implements DialogInterface.OnClickListener {

    public final PermissionsActivity activity;

    public DenyClickListener(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PermissionsActivity.deny(activity);
    }
}
