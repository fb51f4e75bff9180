/*
 * Handles the Retrofit reply for one spectrum video category. It parses the JSON body, builds a
 * VideoItem for each entry in "data", and joins baseUrl, the activity's video type, this category
 * and the space-escaped file name into each item's video, thumbnail and webm URLs. The items are
 * appended to activity.videos, which is then shuffled, logged and given to a new VideoListAdapter.
 * Tapping a row starts PreviewActivity with that row's URLs. The shared FileUtils progress dialog
 * is closed on success, on parse errors and on request failure.
 */
package app.ui.callback;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.sacred.videostatusmaker.layricalvideomaker.Activity.PreviewActivity;
import com.sacred.videostatusmaker.layricalvideomaker.Activity.SpectrumVideoActivity;
import com.sacred.videostatusmaker.layricalvideomaker.CommonData.AppController;
import com.sacred.videostatusmaker.layricalvideomaker.R;
import app.ui.adapter.VideoListAdapter;
import app.ui.model.VideoItem;
import app.imagecrop.util.FileUtils;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Network callback for Spectrum video fetch API
 */
public class SpectrumVideoFetchCallback implements Callback<ResponseBody> {

    public final SpectrumVideoActivity activity;
    /**
     * Category segment inserted into every URL between the video type and the file name.
     */
    public final String category;
    
    public SpectrumVideoFetchCallback(SpectrumVideoActivity activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            // Every step from reading the body through setting the adapter sits in this try. An
            // exception at any point skips the rest and shows the server-error toast.
            JSONObject jobj = new JSONObject(response.body().string());

            JSONArray array = jobj.optJSONArray("data");

            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);

                object.optString("id");
                String VideoUrl = object.optString("videourl");
                String ThumbUrl = object.optString("thumburl");
                String WebmUrl = object.optString("webm");
                object.optString("videosize");

                // Spaces are the only characters replaced: a thumburl of "x y.jpg" becomes
                // "x%20y.jpg".
                String video_url = VideoUrl.replaceAll(" ", "%20");
                String thumb_url = ThumbUrl.replaceAll(" ", "%20");
                String webm_url = WebmUrl.replaceAll(" ", "%20");

                VideoItem item = new VideoItem();
                // All three URLs share the prefix baseUrl/videoType/category/ and differ only in
                // the file name read from the entry.
                item.videoUrl = AppController.baseUrl + "/" + activity.videoType + "/" + category + "/" + video_url;
                item.thumbUrl = AppController.baseUrl + "/" + activity.videoType + "/" + category + "/" + thumb_url;
                item.webmUrl = AppController.baseUrl + "/" + activity.videoType + "/" + category + "/" + webm_url;

                activity.videos.add(item);
            }

            // Shuffling happens before the adapter is created, so the order on screen and the
            // positions used on click match the same list.
            Collections.shuffle(activity.videos);
            // Logs the shuffled list through its toString() under a debug tag.
            Log.d("SSSSSSS", "---" + activity.videos);

            activity.adapter = new VideoListAdapter(activity.activity, activity.videos, "Facebook", new VideoListAdapter.ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Only the video and webm URLs of the tapped row go to the preview as extras
                    // named "videoUrl" and "webmUrl".
                    Intent intent = new Intent(activity.activity, PreviewActivity.class);
                    intent.putExtra("videoUrl", activity.videos.get(position).videoUrl);
                    intent.putExtra("webmUrl", activity.videos.get(position).webmUrl);
                    activity.startActivity(intent);
                }
            });

            activity.videoRecyclerView.setAdapter(activity.adapter);

            // Dismissed on success, in the catch, and in onFailure(), so every outcome closes it.
            FileUtils.progressDialog.dismiss();
        } catch (Exception e) {
            FileUtils.progressDialog.dismiss();
            Toast.makeText(activity.activity, activity.getResources().getString(R.string.strServerError), Toast.LENGTH_SHORT).show();
            System.out.println("Errr...1-->" + e.toString());
        }
    }

    /**
     * Retrofit calls this when the request does not complete. The list and adapter stay as they
     * were, and only the dialog and a toast react.
     */
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        FileUtils.progressDialog.dismiss();
        Toast.makeText(activity.activity, activity.getResources().getString(R.string.strServerError), Toast.LENGTH_SHORT).show();
        System.out.println("Errr...2-->" + t.toString());
    }
}
