package app.permissions;

import android.content.DialogInterface;

import com.nabinbhandari.android.permissions.PermissionsActivity;

/**
 * Cancelling the deny dialog hands the activity to PermissionsActivity.deny, the same as a button
 * press.
 */
public class DenyCancelListener implements DialogInterface.OnCancelListener {

    public final PermissionsActivity activity;

    public DenyCancelListener(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        PermissionsActivity.deny(activity);
    }
}
