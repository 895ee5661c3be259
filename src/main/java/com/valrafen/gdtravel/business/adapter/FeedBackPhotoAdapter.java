/*
 * Adapter showing the picked feedback photos plus one extra cell. getCount is always one more than
 * the bitmap list. For each position, getView decides whether the cell shows a bitmap with its
 * delete control, the add-photo image, or nothing. Cells are recycled through a ViewHolder kept in
 * the view's tag.
 */
package com.valrafen.gdtravel.business.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.widget.MaterialImageView;

import java.util.List;

public class FeedBackPhotoAdapter extends BaseAdapter{

    private List<Bitmap> bitmapList;
    private LayoutInflater inflater;

    private Context mContext;

    public FeedBackPhotoAdapter(Context context, List<Bitmap> bitmapList) {
        this.bitmapList = bitmapList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The extra cell is counted even when the list is empty, so an empty list gives one cell
        // holding the add-photo image.
        return bitmapList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_adapter_feedback_photo, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Visibility is reset first because a recycled cell may have been hidden by the full-list
        // branch below.
        holder.photo1.setVisibility(View.VISIBLE);
        // Below nine photos, the trailing cell offers adding more; at nine or more it is hidden.
        // For example, with 9 bitmaps positions 0 to 8 show photos and position 9 shows neither
        // image nor delete control.
        if (bitmapList.size() < 9) {
            if (position == bitmapList.size()) {
                // last cell is the "add photo" button
                holder.delete1.setVisibility(View.GONE);
                holder.photo1.setImageResource(R.mipmap.find_car_uploading_photo);
            } else {
                holder.delete1.setVisibility(View.VISIBLE);
                holder.photo1.setImageBitmap(bitmapList.get(position));
            }
        } else if (position < bitmapList.size()) {
            holder.delete1.setVisibility(View.VISIBLE);
            holder.photo1.setImageBitmap(bitmapList.get(position));
        } else {
            holder.delete1.setVisibility(View.GONE);
            holder.photo1.setVisibility(View.GONE);
        }

        return convertView;
    }
    static
    class ViewHolder {
        MaterialImageView photo1;
        LinearLayout delete1;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
