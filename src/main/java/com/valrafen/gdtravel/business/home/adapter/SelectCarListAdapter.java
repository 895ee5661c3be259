/*
 * Supplies rows for a ListView of available cars, each showing type name, seats, plate, range,
 * mileage and minute prices, and a photo. getView reuses a recycled row and its tagged ViewHolder
 * when one is passed in; otherwise it inflates the row layout and tags a new holder onto it. For
 * each car it looks up the car type record by id, so it can fall back on the type's photo. The
 * picture then loads through Glide from API.IMAGE_URL plus the chosen path, with def_pic shown on
 * error.
 */
package com.valrafen.gdtravel.business.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.beans.CarsBean;
import com.valrafen.gdtravel.business.db.CarTypeDb;
import com.valrafen.gdtravel.business.db.util.CarTypeDbUtil;
import com.valrafen.gdtravel.common.API;
import com.valrafen.gdtravel.enums.OrderFlagEnums;

import java.util.List;

public class SelectCarListAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    private List<CarsBean.Cars> carListEntities;
    /**
     * Compared in getView with the value of OrderFlagEnums.OfficialFlag to choose the confirm
     * view's label.
     */
    private int comeFrom;

    public SelectCarListAdapter(Context context, List<CarsBean.Cars> carListEntities, int comeFrom) {
        this.mContext = context;
        this.carListEntities = carListEntities;
        this.comeFrom = comeFrom;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return carListEntities.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the car entry at that position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // The holder is stored as the row's tag, so a recycled row can skip the view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_adapter_carlist, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //判断公务请求跳过来,显示为申请用车
        if(comeFrom == OrderFlagEnums.OfficialFlag.getValue()){
            // Rows opened from an official request show the apply-car label on the confirm view.
            holder.conformCar.setText(R.string.apply_car);
        }

        CarsBean.Cars carEntiy = carListEntities.get(i);
        CarTypeDb carTypeDb = CarTypeDbUtil.queryById(carEntiy.getCarTypeId());

        String pic;
        // The car's own photo path wins when it is non-empty. Otherwise the type's photos value is
        // used when the type record exists, and an empty path is used otherwise, which loads
        // API.IMAGE_URL alone.
        if(carEntiy.getCarPhotoPath() == null || "".equals(carEntiy.getCarPhotoPath())){
            if(carTypeDb != null){
                pic = carTypeDb.photos;
            }else {
                pic = "";
            }
        }else {
            pic = carEntiy.getCarPhotoPath();
        }


        holder.carTypeName.setText(carEntiy.getCarTypeName());
        holder.carTypeSeat.setText(carEntiy.getSeatNum_Text());
        holder.carLicensePlate.setText(carEntiy.getCarNo());
        // Range gets a KM suffix; for example, 120 is shown as 120KM.
        holder.carCanRange.setText(carEntiy.getCanRange() + "KM");
        holder.milePrice.setText(carEntiy.getMileagePrice());
        holder.timePrice.setText(carEntiy.getMinutePrice());


        Glide.with(mContext)
                .load(API.IMAGE_URL +  pic)
                .error(R.mipmap.def_pic)
                .into(holder.carListPic);
        return convertView;
    }


    static class ViewHolder {
        ImageView carListPic;
        TextView carTypeName;
        TextView carTypeSeat;
        TextView carLicensePlate;
        TextView carCanRange;
        TextView conformCar;
        TextView milePrice;
        TextView timePrice;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
