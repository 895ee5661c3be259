/*
 * A RecyclerView adapter that shows cars with photo, plate, type, seats and range, and tracks one
 * selected row. The photo comes from the car's own path, falls back to its cached car type's
 * photo, and is otherwise cleared. Selection lives in mLayoutPosition: a click records the
 * holder's position, rebinds every row, then tells the listener. The click handler and the
 * highlight are only applied when a listener is set. updateData swaps the list and resets the
 * selection to the first row.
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
import com.valrafen.gdtravel.business.beans.CarsBean;
import com.valrafen.gdtravel.business.db.CarTypeDb;
import com.valrafen.gdtravel.business.db.util.CarTypeDbUtil;
import com.valrafen.gdtravel.common.API;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.utils.GlideUtils.GlideRoundTransform;

import java.util.List;

public class CarListAdapter extends RecyclerView.Adapter<CarListAdapter.CarListViewHolder> {
    private Context mContext;
    private List<CarsBean.Cars> mData;

    /**
     * Index of the selected row. It starts at 0, so the first row shows as selected before any
     * click.
     */
    private int mLayoutPosition;
    /**
     * When null, rows get neither a click handler nor selection styling.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public CarListAdapter(Context context, List<CarsBean.Cars> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public CarListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_home_car_list_item, parent, false);

        return new CarListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CarListViewHolder holder, final int position) {

        // A null path and an empty path both take the car-type fallback.
        if (mData.get(position).getCarPhotoPath() != null && !"".equals(mData.get(position).getCarPhotoPath())) {
            // The full image URL is API.IMAGE_URL followed by the stored relative path.
            Glide.with(mContext).load(API.IMAGE_URL + mData.get(position).getCarPhotoPath())
                    .bitmapTransform(new GlideRoundTransform(mContext, 3))
                    .into(holder.ivCar);
        } else {
            CarTypeDb photoTypeDb = CarTypeDbUtil.queryById(mData.get(position).getCarTypeId());
            if (photoTypeDb != null) {
                Glide.with(mContext).load(API.IMAGE_URL + photoTypeDb.photos)
                        .bitmapTransform(new GlideRoundTransform(mContext, 3))
                        .into(holder.ivCar);
            } else {
                // Clearing the view cancels any pending load, so a recycled view does not keep
                // another car's photo.
                Glide.clear(holder.ivCar);
            }
        }

        holder.tvCarNo.setText(mData.get(position).getCarNo());
        holder.tvCarType.setText(mData.get(position).getCarTypeName());
        holder.tvCarTypeInfo.setText(mData.get(position).getSeatNum_Text());
        holder.tvMileage.setText(CommonUtils.mileageStr(mData.get(position).getCanRange()));

        // When no car-type row exists, the charge icon's visibility is left as it was.
        CarTypeDb carTypeDb = CarTypeDbUtil.queryById(mData.get(position).getCarTypeId());

        if (carTypeDb != null) {
            // Mode "1" hides the charge icon; every other mode shows it.
            if (carTypeDb.carChargingMode.equals("1")) {
                holder.imgChargeModel.setVisibility(View.GONE);
            } else {
                holder.imgChargeModel.setVisibility(View.VISIBLE);
            }
        }

        if (mOnItemClickListener != null) {

            //为ItemView设置监听器
            holder.itemView.setOnClickListener(new View.OnClickListener() {  // 点击
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at click time rather than using the captured
                    // position, which can be stale after the list changes.
                    mLayoutPosition = holder.getLayoutPosition();
                    // A full rebind lets the previously selected row drop its highlight and the
                    // new one gain it. The selection is stored before the listener runs.
                    notifyDataSetChanged();

                    mOnItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });

            // After a click on row 2, mLayoutPosition is 2: row 2 binds with bg_car_press and a
            // visible check, and every other row binds with bg_car_normal and a hidden check.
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
        // mData must be non-null here and in every bind.
        return mData.size();
    }

    public void updateData(List<CarsBean.Cars> data) {
        mData = data;
        // Resetting to 0 keeps an index from the old list from selecting an unrelated row in the
        // new one.
        mLayoutPosition = 0;
        notifyDataSetChanged();
    }

    /**
     * Fields are package-private so the binder class can assign them.
     */
    public static class CarListViewHolder extends RecyclerView.ViewHolder {

        ImageView imgSelect;
        ImageView imgChargeModel;
        ImageView ivCar;
        TextView tvCarNo;
        TextView tvCarType;
        TextView tvCarTypeInfo;
        TextView tvMileage;


        CarListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
