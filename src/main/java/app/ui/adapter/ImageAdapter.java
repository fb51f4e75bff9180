/*
 * Shows each path in the list as a cropped 250-pixel-high tile in a grid, and keeps the shared
 * AppController.selectedImages list in step with taps. getView builds or reuses an ImageView and
 * decodes the file at reduced size. It frames the tile in #FB0B49 when its path is in the shared
 * selection, and a tap toggles that path, redraws this grid and passes the view and path to the
 * callback. The same class can also back a grid over the shared list itself, where a tap removes
 * that tile's own entry.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.sacred.videostatusmaker.layricalvideomaker.CommonData.AppController;

import app.ui.common.listener.ViewCallback;

import java.util.ArrayList;

/**
 * A grid of photos; a tap selects or unselects one, and a selected photo is framed.
 */
public class ImageAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<String> images;
    public ViewCallback<Object> callback;

    public ImageAdapter(Context context, ArrayList<String> images, ViewCallback<Object> callback) {
        this.context = context;
        this.images = images;
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled tile is reused as it is; only a new one gets the fixed height, crop and
        // 8-pixel padding, since these never vary by position.
        ImageView image = (ImageView) convertView;
        if (image == null) {
            image = new ImageView(context);
            image.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 250));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setPadding(8, 8, 8, 8);
        }
        String path = images.get(position);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes every fourth pixel in each direction, so a 4000x3000 photo becomes a 1000x750
        // bitmap using a sixteenth of the memory.
        options.inSampleSize = 4;
        image.setImageBitmap(BitmapFactory.decodeFile(path, options));
        image.setBackgroundColor(AppController.selectedImages.contains(path) ? Color.parseColor("#FB0B49") : Color.TRANSPARENT);
        image.setOnClickListener(v -> {
            // remove returns false when the path was not selected, so this one call both unselects
            // and decides whether to add; a tap never adds a path twice.
            if (!AppController.selectedImages.remove(path)) {
                AppController.selectedImages.add(path);
            }
            // Only this adapter is redrawn here; any other grid over the shared list learns of the
            // change through the callback.
            notifyDataSetChanged();
            callback.onCallback(v, path);
        });
        return image;
    }
}
