/*
 * Keeps one process-wide Volley setup. The first getInstance call builds, from the application
 * context, a started request queue with a disk cache and an image loader with a small memory
 * cache; later calls return that same instance.
 */
package app.ui.callback;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;

public class VolleyHelper {
    public static VolleyHelper instance;
    public static Context context;
    public RequestQueue requestQueue;
    public ImageLoader imageLoader;

    public VolleyHelper(Context context) {
        this.context = context;
        if (requestQueue == null) {
            // Responses are cached on disk in the app's cache directory, up to 10 MiB.
            DiskBasedCache cache = new DiskBasedCache(context.getCacheDir(), 10 * 1024 * 1024);
            BasicNetwork network = new BasicNetwork(new HurlStack());
            requestQueue = new RequestQueue(cache, network);
            requestQueue.start();
        }
        imageLoader = new ImageLoader(requestQueue,
                new ImageLoader.ImageCache() {
                    public final LruCache<String, Bitmap>
                            cache = new LruCache<String, Bitmap>(20);

                    @Override
                    public Bitmap getBitmap(String url) {
                        return cache.get(url);
                    }

                    @Override
                    public void putBitmap(String url, Bitmap bitmap) {
                        cache.put(url, bitmap);
                    }
                });
    }

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized VolleyHelper getInstance(Context context) {
        if (instance == null) {
            instance = new VolleyHelper(context.getApplicationContext());
        }
        return instance;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
