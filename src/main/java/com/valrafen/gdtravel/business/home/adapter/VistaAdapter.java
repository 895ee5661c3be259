/*
 * Shows a site's real-scene photos in a list, one per row, from the relative paths passed in.
 * getView inflates a row only when no recycled view is given. It then has Glide load API.IMAGE_URL
 * plus the path into that row's ImageView.
 */
package com.valrafen.gdtravel.business.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.common.API;

import java.util.List;

/**
 * 网点实景图，一张一行。路径为相对路径，加载时拼上 API.IMAGE_URL。
 */
public class VistaAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Held by reference, not copied, so after changing it the owner must call notifyDataSetChanged
     * for the list to redraw.
     */
    private List<String> paths;

    public VistaAdapter(Context context, List<String> paths) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.paths = paths;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.vistaadapter_item, parent, false);
        }
        ImageView photo = (ImageView) convertView.findViewById(R.id.vistaadapter_photo);
        // A path such as "a/b.jpg" becomes API.IMAGE_URL + "a/b.jpg". Glide replaces any earlier
        // request on a recycled ImageView, so a reused row does not go on loading the previous
        // photo.
        Glide.with(mContext).load(API.IMAGE_URL + paths.get(position)).into(photo);
        return convertView;
    }
}
