package app.ui.callback;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.android.volley.toolbox.NetworkImageView;
import com.sacred.videostatusmaker.layricalvideomaker.CommonData.MyTextView;
import com.sacred.videostatusmaker.layricalvideomaker.R;
import com.android.volley.toolbox.ImageLoader;

import java.util.ArrayList;

public class AppListAdapter extends BaseAdapter {

    public Context context;

    /**
     * These are parallel lists. getCount uses iconUrls, so appNames needs at least as many
     * entries. Each iconUrls entry is the URL the image loader fetches for that row's icon.
     */
    public ArrayList<String> iconUrls;
    public ArrayList<String> appNames;

    public ImageLoader imageLoader;

    public AppListAdapter(Context context, ArrayList<String> iconUrls, ArrayList<String> appNames) {
        this.context = context;
        this.iconUrls = iconUrls;
        this.appNames = appNames;
    }

    @Override
    public int getCount() {
        return iconUrls.size();
    }

    @Override
    public Object getItem(int position) {
        return iconUrls.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }

    /**
     * context must be an Activity, because new rows are inflated through its layout inflater.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        AppViewHolder holder;

        if (convertView == null) {
            convertView = ((Activity) context).getLayoutInflater().inflate(R.layout.item_app_list, parent, false);
            holder = new AppViewHolder();
            holder.icon = convertView.findViewById(R.id.iv_app_icon);
            holder.name = convertView.findViewById(R.id.app_name);

            // The holder on the tag lets recycled rows skip the findViewById lookups. Icon and
            // name are set again on every call, so a recycled row never keeps the previous item's
            // content.
            convertView.setTag(holder);

        } else {
            holder = (AppViewHolder) convertView.getTag();
        }

        imageLoader = VolleyHelper.getInstance(context).getImageLoader();

        // Placeholder while the icon loads, and the image shown if it fails
        holder.icon.setDefaultImageResId(R.drawable.app_icon);
        holder.icon.setErrorImageResId(android.R.drawable.ic_dialog_alert);

        // Attach the url and loader to the icon view
        holder.icon.setImageUrl(iconUrls.get(position), imageLoader);

        holder.name.setText(appNames.get(position));

        return convertView;
    }

    public class AppViewHolder {
        public NetworkImageView icon;
        public MyTextView name;
    }
}
