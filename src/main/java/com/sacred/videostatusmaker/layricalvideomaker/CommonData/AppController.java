/*
 * Holds app-wide state as statics: the server base URL, read from resources when the Application
 * starts, and the photo selection shared by the select and create screens. apiService builds a
 * Retrofit client from that base URL on each call, so it must run only after onCreate has set it.
 */
package com.sacred.videostatusmaker.layricalvideomaker.CommonData;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.sacred.videostatusmaker.layricalvideomaker.R;

import java.util.ArrayList;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class AppController extends Application {

    public static String baseUrl;
    public static ArrayList<String> selectedImages = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        baseUrl = getString(R.string.base_url);
    }

    /**
     * The content server's API on the current baseUrl; its callbacks run on the main thread.
     */
    public static ApiService apiService() {
        // Retrofit requires a base URL that ends in a slash, so one is appended; a new client is
        // built on every call.
        return new Retrofit.Builder().baseUrl(baseUrl + "/").callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build().create(ApiService.class);
    }

    public interface ApiService {
        /**
         * Resolves to baseUrl/type/category/data.json; the body comes back raw for the callback to
         * parse.
         */
        @GET("{type}/{category}/data.json")
        Call<ResponseBody> getVideos(@Path("type") String type, @Path("category") String category);
    }
}
