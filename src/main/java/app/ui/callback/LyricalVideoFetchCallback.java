/*
 * Handles the Retrofit reply for one lyrical video category. It parses the JSON body and turns
 * each entry of its "data" array into a VideoItem whose three URLs sit under the activity's video
 * type and this category. It then appends those items to activity.videos, shuffles that list, and
 * installs a new VideoListAdapter whose row taps open PreviewActivity. Every outcome closes the
 * shared FileUtils progress dialog, and failures show a server-error toast.
 */
package app.ui.callback;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.sacred.videostatusmaker.layricalvideomaker.Activity.LyricalVideoActivity;
import com.sacred.videostatusmaker.layricalvideomaker.Activity.PreviewActivity;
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
 * Network callback for Lyrical video fetch API
 */
public class LyricalVideoFetchCallback implements Callback<ResponseBody> {

    public final LyricalVideoActivity activity;
    /**
     * Folder name placed between the video type and the file name in every URL built below.
     */
    public final String category;
    
    public LyricalVideoFetchCallback(LyricalVideoActivity activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            // Reading or parsing the body, and every step up to the dismiss below, runs inside
            // this try. Any exception goes to the catch, which shows the error toast.
            JSONObject jobj = new JSONObject(response.body().string());

            JSONArray array = jobj.optJSONArray("data");

            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);

                object.optString("id");
                String VideoUrl = object.optString("videourl");
                String ThumbUrl = object.optString("thumburl");
                String WebmUrl = object.optString("webm");
                object.optString("videosize");

                // Only spaces are escaped, so a videourl of "a b.mp4" becomes "a%20b.mp4".
                String video_url = VideoUrl.replaceAll(" ", "%20");
                String thumb_url = ThumbUrl.replaceAll(" ", "%20");
                String webm_url = WebmUrl.replaceAll(" ", "%20");

                VideoItem item = new VideoItem();
                // Each URL is built as baseUrl/videoType/category/file. With category "love" and
                // file "a%20b.mp4", the video URL ends in "/love/a%20b.mp4".
                item.videoUrl = AppController.baseUrl + "/" + activity.videoType + "/" + category + "/" + video_url;
                item.thumbUrl = AppController.baseUrl + "/" + activity.videoType + "/" + category + "/" + thumb_url;
                item.webmUrl = AppController.baseUrl + "/" + activity.videoType + "/" + category + "/" + webm_url;

                activity.videos.add(item);
            }

            // The list is shuffled before the adapter is built, so displayed rows and click
            // positions both index this same shuffled list.
            Collections.shuffle(activity.videos);

            activity.adapter = new VideoListAdapter(activity.activity, activity.videos, "Facebook", new VideoListAdapter.ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The preview receives the tapped row's video and webm URLs; its thumbnail URL
                    // is not passed.
                    Intent intent = new Intent(activity.activity, PreviewActivity.class);
                    intent.putExtra("videoUrl", activity.videos.get(position).videoUrl);
                    intent.putExtra("webmUrl", activity.videos.get(position).webmUrl);
                    activity.startActivity(intent);
                    Log.d("LyricalVideoActivity", "Data is = " + activity.videos.get(position).videoUrl);
                }
            });

            activity.videoRecyclerView.setAdapter(activity.adapter);

            // Dismissed on every path: here, in the catch, and in onFailure().
            FileUtils.progressDialog.dismiss();

        } catch (Exception e) {
            FileUtils.progressDialog.dismiss();
            Toast.makeText(activity.activity, activity.getResources().getString(R.string.strServerError), Toast.LENGTH_SHORT).show();
            System.out.println("Errr...1-->" + e.toString());
        }
    }

    /**
     * Retrofit calls this when the request itself fails. No items are added and the recycler
     * view's adapter is left unchanged.
     */
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        FileUtils.progressDialog.dismiss();
        Toast.makeText(activity.activity, activity.getResources().getString(R.string.strServerError), Toast.LENGTH_SHORT).show();
        System.out.println("Errr...2-->" + t.toString());
    }
}
