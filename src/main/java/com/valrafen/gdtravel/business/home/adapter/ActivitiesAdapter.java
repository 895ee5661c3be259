/*
 * Fills a BaseAdapter from a caller-held list of activities, one row each with a Glide-loaded
 * image, the name and the publish date. Rows are recycled: a new view is inflated only when
 * convertView is null, and its ViewHolder is kept in the view's tag for reuse.
 */
package com.valrafen.gdtravel.business.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.beans.ActivityBean;
import com.valrafen.gdtravel.common.API;
import com.valrafen.gdtravel.utils.DateUtil;

import java.util.List;

/**
 * 活动中心列表：活动图片、名称和发布日期。
 */
public class ActivitiesAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    private List<ActivityBean> activities;

    public ActivitiesAdapter(Context context, List<ActivityBean> activities) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.activities = activities;
    }

    @Override
    public int getCount() {
        return activities.size();
    }

    @Override
    public Object getItem(int position) {
        return activities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activitiesadapter_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // For a recycled row, the holder is reused from the tag instead of searching the view
            // tree again.
            holder = (ViewHolder) convertView.getTag();
        }
        ActivityBean bean = activities.get(position);
        // The image path is appended to API.IMAGE_URL. Glide cancels any earlier load into a
        // recycled ImageView, so a reused row does not show a stale picture.
        Glide.with(mContext).load(API.IMAGE_URL + bean.subjectPhoto).into(holder.photo);
        holder.name.setText(bean.activityName);
        // publishTime 为毫秒数的字符串
        holder.time.setText(DateUtil.formatLongDate(bean.publishTime, "yyyy-MM-dd"));
        return convertView;
    }

    /**
     * Holds the three looked-up views and is stored as the row's tag.
     */
    static class ViewHolder {
        ImageView photo;
        TextView name;
        TextView time;

        ViewHolder(View view) {
            photo = (ImageView) view.findViewById(R.id.activitiesadapter_photo);
            name = (TextView) view.findViewById(R.id.activitiesadapter_name);
            time = (TextView) view.findViewById(R.id.activitiesadapter_time);
        }
    }
}
