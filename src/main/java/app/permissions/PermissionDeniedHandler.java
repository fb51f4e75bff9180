/*
 * Base for permission results: subclasses say what happens when permissions are granted, and the
 * shared denial path logs the denied names and shows a short toast.
 */
package app.permissions;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;

public abstract class PermissionDeniedHandler {

    public abstract void onPermissionsGranted();

    public void showDenied(Context context, ArrayList<String> deniedPermissions) {
        StringBuilder permission = new StringBuilder("Denied:");
        // An empty list logs just "Denied:".
        for (String deniedPermission : deniedPermissions) {
            permission.append(" ").append(deniedPermission);
        }
        Log.d("Permissions", permission.toString());
        Toast.makeText(context, "Permission Denied.", Toast.LENGTH_SHORT).show();
    }
}
