/*
 * Shows request types in a RecyclerView, each row with its dictionary name and a select marker,
 * and tracks one chosen row. onBindViewHolder sets the row text and, when a listener is set, adds
 * a click handler. The handler records the tapped position, redraws every row and then reports the
 * click. The same bind pass draws the marker as selected only for the recorded position. Rows
 * bound before setOnItemClickListener is called get neither a click handler nor a marker image.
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

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.beans.RequestTypeBean;

import java.util.List;

public class OfficaialApplyTypeAdapter extends RecyclerView.Adapter<OfficaialApplyTypeAdapter.CarListViewHolder> {

    private Context mContext;
    private List<RequestTypeBean.Requesttypes> mData;
    private OnItemClickListener mOnItemClickListener;
    /**
     * -1 matches no row, so no row shows as selected until the first tap.
     */
    private int mLayoutPosition=-1;//用于记录用户选择的位置

    public OfficaialApplyTypeAdapter(Context context, List<RequestTypeBean.Requesttypes> carListEntities) {
        mContext = context;
        mData = carListEntities;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public CarListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_officaial_apply_type, parent, false);
        return new CarListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CarListViewHolder holder, final int position) {
        holder.tvTypeName.setText(mData.get(position).getDictName());
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read from the holder at click time, because a recycled
                    // holder may now show a different row than the one it was first bound to.
                    mLayoutPosition = holder.getLayoutPosition();
                    // Rebinds all rows so the old selection loses its marker and the tapped row
                    // gains it, before the listener runs.
                    notifyDataSetChanged();
                    mOnItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
            if (position == mLayoutPosition) {
                //如果是当前选中的位置则显示为选中状态
                holder.imgSelect.setImageResource(R.mipmap.ic_common_select);
            } else {
                //如果不是则显示为未选中状态R.drawable.shape_unselected_round 未选中显示的颜色
                holder.imgSelect.setImageResource(R.drawable.shape_unselected_round);
            }
        }
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class CarListViewHolder extends RecyclerView.ViewHolder {
        TextView tvTypeName;
        ImageView imgSelect;

        public CarListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
