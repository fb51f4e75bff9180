/*
 * Handles the response to the exit screen's request. It fills the activity's image, name and path
 * lists from the "api" array, shuffles them, and wires up the list view with an adapter and a
 * click listener.
 */
package app.ui.callback;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.sacred.videostatusmaker.layricalvideomaker.Activity.Exit_Activity;

import java.util.Collections;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExitDataListener implements Response.Listener<JSONObject> {

    public final Exit_Activity activity;
    public final ProgressDialog dialog;

    public ExitDataListener(Exit_Activity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(JSONObject jObject) {
        // Dismissed first so the progress dialog closes even when parsing fails.
        dialog.dismiss();

        // A JSONException stops parsing, but entries read before it stay in the lists and are
        // still shown.
        try {
            JSONArray result = jObject.getJSONArray("api");
            for (int i = 0; i < result.length(); i++) {
                JSONObject jsonobject = result.getJSONObject(i);
                String image = jsonobject.getString("image");
                String name = jsonobject.getString("name");
                String path = jsonobject.getString("path");
                activity.images.add(image);
                activity.names.add(name);
                activity.paths.add(path);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Using one seed for all three shuffles gives the same permutation to lists of equal
        // length, so each image keeps its name and path.
        long seed = System.nanoTime();
        Collections.shuffle(activity.images, new Random(seed));
        Collections.shuffle(activity.names, new Random(seed));
        Collections.shuffle(activity.paths, new Random(seed));

        activity.listView.setAdapter(new AppListAdapter(activity, activity.images,
                activity.names));
        activity.listView.setOnItemClickListener(new ExitItemClickListener(activity));
    }
}
