/*
 * Shows each VideoItem as a 400-pixel-high cropped thumbnail in a grid, loaded from its thumbUrl
 * through the shared Volley image loader. getView reuses a recycled NetworkImageView when one is
 * given and points it at the item's URL. It also binds a click that reports the position to the
 * ItemClickListener, which decides what the tap opens. adapterConfig is only stored here.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.android.volley.toolbox.NetworkImageView;

import app.ui.callback.VolleyHelper;
import app.ui.model.VideoItem;

import java.util.ArrayList;

/**
 * A grid of video thumbnails; a tap hands the position to the ItemClickListener.
 */
public class VideoListAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<VideoItem> videos;
    public String adapterConfig;
    public ItemClickListener listener;

    public VideoListAdapter(Context context, ArrayList<VideoItem> videos, String adapterConfig, ItemClickListener listener) {
        this.context = context;
        this.videos = videos;
        this.adapterConfig = adapterConfig;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public Object getItem(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NetworkImageView thumb = (NetworkImageView) convertView;
        if (thumb == null) {
            thumb = new NetworkImageView(context);
            thumb.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // The URL is set on every call, recycled view or not, so a reused tile does not keep the
        // previous item's picture.
        thumb.setImageUrl(videos.get(position).thumbUrl, VolleyHelper.getInstance(context).getImageLoader());
        // The listener is bound again each time so it carries this position, not the one the view
        // was first built for.
        thumb.setOnClickListener(v -> listener.onItemClick(v, position));
        return thumb;
    }

    /**
     * Receives the tapped tile and its index into videos.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
