/*
 * Opens the link stored for the tapped row of the exit screen's list in whichever app handles
 * ACTION_VIEW for it.
 */
package app.ui.callback;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.sacred.videostatusmaker.layricalvideomaker.Activity.Exit_Activity;

/**
 * Opens the tapped app's link.
 */
public class ExitItemClickListener implements AdapterView.OnItemClickListener {

    public final Exit_Activity activity;

    public ExitItemClickListener(Exit_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position indexes the activity's paths list, so that list must stay in the same
        // order as the rows.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.paths.get(position))));
    }
}
