/*
 * Handles a failed exit-screen request by closing the progress dialog and showing a long toast.
 */
package app.ui.callback;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sacred.videostatusmaker.layricalvideomaker.Activity.Exit_Activity;

public class ExitErrorListener implements Response.ErrorListener {

    public final Exit_Activity activity;
    public final ProgressDialog dialog;

    public ExitErrorListener(Exit_Activity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        dialog.dismiss();
        // The same no-connection message is shown for every Volley error, whatever its cause.
        Toast.makeText(activity, "No Internet Connection", Toast.LENGTH_LONG).show();
    }
}
