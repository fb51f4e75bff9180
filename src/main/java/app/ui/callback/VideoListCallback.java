/*
 * Handles the server's video list for one category. Each entry's file names become full URLs under
 * the base URL, folder and category; the list is shuffled and shown in the recycler view, and
 * tapping an item opens the preview with that item's video and webm URLs. Any failure, whether in
 * the call or while parsing, closes the shared progress dialog and shows the server-error toast.
 */
package app.ui.callback;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.sacred.videostatusmaker.layricalvideomaker.Activity.PreviewActivity;
import com.sacred.videostatusmaker.layricalvideomaker.Activity.VideoListActivity;
import com.sacred.videostatusmaker.layricalvideomaker.CommonData.AppController;
import com.sacred.videostatusmaker.layricalvideomaker.R;

import app.imagecrop.util.FileUtils;
import app.ui.adapter.VideoListAdapter;
import app.ui.model.VideoItem;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoListCallback implements Callback<ResponseBody> {

    public final VideoListActivity activity;
    public final String category;

    public VideoListCallback(VideoListActivity activity, String category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            JSONObject mainJsonObject = new JSONObject(response.body().string());
            // optJSONArray returns null when "data" is missing, so the length call throws and the
            // catch below handles it like any other parse error.
            JSONArray jsonarray = mainJsonObject.optJSONArray("data");
            for (int i = 0; i < jsonarray.length(); i++) {
                JSONObject jsonobject = jsonarray.optJSONObject(i);
                jsonobject.optString("id");
                String videoUrl = jsonobject.optString("videourl");
                String thumbUrl = jsonobject.optString("thumburl");
                String webmUrl = jsonobject.optString("webm");
                jsonobject.optString("videosize");
                // Spaces are encoded as %20 so the names can be used inside a URL; other
                // characters are left as they are.
                videoUrl = videoUrl.replaceAll(" ", "%20");
                thumbUrl = thumbUrl.replaceAll(" ", "%20");
                webmUrl = webmUrl.replaceAll(" ", "%20");

                VideoItem item = new VideoItem();
                // A file name a.mp4 in category c gives baseUrl/folderName/c/a.mp4.
                item.videoUrl = AppController.baseUrl + "/" + activity.folderName + "/"
                        + category + "/" + videoUrl;
                item.thumbUrl = AppController.baseUrl + "/" + activity.folderName + "/"
                        + category + "/" + thumbUrl;
                item.webmUrl = AppController.baseUrl + "/" + activity.folderName + "/"
                        + category + "/" + webmUrl;
                // Items are appended to the activity's existing list, which is not cleared first.
                activity.videoList.add(item);
            }
            // The shuffle happens before the adapter is built, and the click handler reads the
            // same list by position, so a tap opens the video shown in that row.
            Collections.shuffle(activity.videoList);
            activity.adapter = new VideoListAdapter(activity.context, activity.videoList, activity.adapterConfig,
                    new VideoListAdapter.ItemClickListener() {

                        @Override
                        public void onItemClick(View view, int position) {
                            Intent in = new Intent(activity.context,
                                    PreviewActivity.class);
                            in.putExtra("videoUrl", activity.videoList.get(position).videoUrl);
                            in.putExtra("webmUrl", activity.videoList.get(position).webmUrl);
                            activity.startActivity(in);
                        }
                    });

            activity.recyclerView.setAdapter(activity.adapter);
            // The progress dialog is a shared static one and is dismissed on every path of this
            // callback.
            FileUtils.progressDialog.dismiss();
        } catch (Exception e) {
            FileUtils.progressDialog.dismiss();
            Toast.makeText(activity.context,
                    activity.getResources().getString(R.string.strServerError),
                    Toast.LENGTH_SHORT).show();
            System.out.println("Errr...1-->" + e.toString());
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
        FileUtils.progressDialog.dismiss();
        Toast.makeText(activity.context,
                activity.getResources().getString(R.string.strServerError),
                Toast.LENGTH_SHORT).show();
        System.out.println("Errr...2-->" + throwable.toString());
    }
}
