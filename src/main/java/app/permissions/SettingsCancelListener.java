package app.permissions;

import android.content.DialogInterface;

import com.nabinbhandari.android.permissions.PermissionsActivity;

/**
 * Cancelling the dialog, by back press or an outside touch, hands the activity to
 * PermissionsActivity.deny.
 */
public class SettingsCancelListener implements DialogInterface.OnCancelListener {

    public final PermissionsActivity activity;

    public SettingsCancelListener(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        PermissionsActivity.deny(activity);
    }
}
