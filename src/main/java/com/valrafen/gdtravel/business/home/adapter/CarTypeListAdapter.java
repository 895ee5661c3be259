/*
 * A RecyclerView adapter that lists price-setting entries as car types. Each row's photo, type
 * name, seat text and charge icon come from the local car-type table, looked up by the entry's
 * carTypeId, not from the entry itself. Selection works through mLayoutPosition: a click stores
 * the holder's position, rebinds all rows, then notifies the listener. Highlighting and click
 * handling happen only when a listener is set, and updateData resets the selection to the first
 * row.
 */
package com.valrafen.gdtravel.business.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.beans.PriceSetting;
import com.valrafen.gdtravel.business.db.CarTypeDb;
import com.valrafen.gdtravel.business.db.util.CarTypeDbUtil;
import com.valrafen.gdtravel.common.API;
import com.valrafen.gdtravel.utils.GlideUtils.GlideRoundTransform;

import java.util.List;

public class CarTypeListAdapter extends RecyclerView.Adapter<CarTypeListAdapter.CarListViewHolder> {
    private Context mContext;
    private List<PriceSetting.PriceSettings> mData;

    /**
     * Index of the highlighted row, 0 by default, so the first row starts highlighted.
     */
    private int mLayoutPosition;
    private CarTypeListAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(CarTypeListAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public CarTypeListAdapter(Context context, List<PriceSetting.PriceSettings> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public CarTypeListAdapter.CarListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_car_type, parent, false);

        return new CarTypeListAdapter.CarListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CarTypeListAdapter.CarListViewHolder holder, final int position) {

        // These lookups run only when the carTypeId has a row in the local car-type table.
        // Every bind queries the database four times for the same id.
        CarTypeDb carTypeDb = CarTypeDbUtil.queryById(mData.get(position).getCarTypeId());
        // With no matching row, this bind sets none of the image, name or seat views.
        if (carTypeDb != null) {
            // The photo URL is API.IMAGE_URL followed by the car type's stored photo path.
            Glide.with(mContext).load(API.IMAGE_URL + CarTypeDbUtil.queryById(mData.get(position).getCarTypeId()).photos)
                    .bitmapTransform(new GlideRoundTransform(mContext, 3))
                    .into(holder.ivCar);

            holder.tvCarType.setText(CarTypeDbUtil.queryById(mData.get(position).getCarTypeId()).carTypeName);
            holder.tvCarTypeInfo.setText(CarTypeDbUtil.queryById(mData.get(position).getCarTypeId()).seatNum_Text);
        }

        if (carTypeDb != null) {
            // Mode "1" hides the charge icon; any other value shows it.
            if (carTypeDb.carChargingMode.equals("1")) {
                holder.imgChargeModel.setVisibility(View.GONE);
            } else {
                holder.imgChargeModel.setVisibility(View.VISIBLE);
            }
        }

        // Without a listener, rows are neither clickable nor styled as selected.
        if (mOnItemClickListener != null) {

            //为ItemView设置监听器
            holder.itemView.setOnClickListener(new View.OnClickListener() {  // 点击
                @Override
                public void onClick(View v) {
                    // The position is read at click time because the captured position can be out
                    // of date.
                    mLayoutPosition = holder.getLayoutPosition();
                    // A full rebind moves the highlight; it happens before the listener is told.
                    notifyDataSetChanged();

                    mOnItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });

            // For example, after a click on row 1, only row 1 binds with bg_car_press and a
            // visible check.
            if (position == mLayoutPosition) {
                holder.itemView.setBackgroundResource(R.mipmap.bg_car_press);
                holder.imgSelect.setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setBackgroundResource(R.mipmap.bg_car_normal);
                holder.imgSelect.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        // mData must not be null.
        return mData.size();
    }

    public void updateData(List<PriceSetting.PriceSettings> data) {
        mData = data;
        // The selection goes back to the first row so an index from the old list is not reused.
        mLayoutPosition = 0;
        notifyDataSetChanged();
    }

    public static class CarListViewHolder extends RecyclerView.ViewHolder {

        ImageView imgSelect;
        ImageView imgChargeModel;
        ImageView ivCar;
        TextView tvCarType;
        TextView tvCarTypeInfo;


        /**
         * ButterKnife.bind fills the five view fields through the matching binder class.
         */
        public CarListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
