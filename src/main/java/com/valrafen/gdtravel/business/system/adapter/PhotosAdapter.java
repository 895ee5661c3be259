/*
 * Shows photos in a RecyclerView, where each string in the list is a path appended to
 * API.IMAGE_URL and loaded by Glide. The adapter is itself the click listener for every item view.
 * It reads the item's position from the view tag and passes it to an optional OnItemClickListener.
 */
package com.valrafen.gdtravel.business.system.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.common.API;

import java.util.List;

public class PhotosAdapter extends RecyclerView.Adapter<PhotosAdapter.PhotosViewHolder> implements View.OnClickListener{
    private List<String> mPhotos;
    private LayoutInflater inflater;
    private Context mContext;
    // Click
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public PhotosAdapter(Context context, List<String> photos) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        mPhotos = photos;
    }

    @Override
    public PhotosViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View photos = inflater.inflate(R.layout.broken_photos, parent, false);
        // A single listener is shared by all item views, so the position has to come from the tag
        // set in onBindViewHolder.
        photos.setOnClickListener(this);
        PhotosViewHolder photosViewHolder = new PhotosViewHolder(photos);
        return photosViewHolder;
    }

    @Override
    public void onBindViewHolder(PhotosViewHolder holder, int position) {
        Glide.with(mContext).load(API.IMAGE_URL + mPhotos.get(position)).crossFade().into(holder.ivPhotos);

        // The tag is rewritten on every bind, so a recycled view reports its current position when
        // clicked.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mPhotos.size();
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until setOnItemClickListener has been called with a non-null
        // listener.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class PhotosViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhotos;

        PhotosViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
