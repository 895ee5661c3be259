/*
 * Shows a list of price settings as car type rows. Each row takes its price from the price
 * setting. Its name, seat text and picture come from a car type record fetched from the local
 * database by the setting's car type id. Rows reuse their inflated view and the ButterKnife-bound
 * holder stored in the view's tag.
 */
package com.valrafen.gdtravel.business.reserve.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.beans.PriceSetting;
import com.valrafen.gdtravel.business.db.CarTypeDb;
import com.valrafen.gdtravel.business.db.util.CarTypeDbUtil;
import com.valrafen.gdtravel.common.API;

import java.util.List;

//车型列表适配器
public class CarTypeAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * The list is kept by reference, not copied, so getCount and getView always read its current
     * contents.
     */
    private List<PriceSetting.PriceSettings> carPricesBeanList;
    public CarTypeAdapter(Context context, List<PriceSetting.PriceSettings> carPricesBeanList){
        mContext = context;
        this.carPricesBeanList = carPricesBeanList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return carPricesBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CarTypeAdapter.ViewHolder holder;
        // A new row view is inflated only when there is none to recycle; otherwise the holder
        // saved in its tag is reused. This is why both branches below set every field.
        if(view == null){
            view = inflater.inflate(R.layout.layout_adapter_cartype, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (CarTypeAdapter.ViewHolder) view.getTag();
        }
        PriceSetting.PriceSettings priceSettings = carPricesBeanList.get(i);
        // The car type is looked up in the local database by id. The row's views are set when
        // a match is found and cleared otherwise.
        CarTypeDb carType = CarTypeDbUtil.queryById(priceSettings.getCarTypeId());
        if(carType != null) {
            holder.carTypeName.setText(carType.carTypeName);
            holder.carVolume.setText(carType.seatNum_Text);
            // The picture URL is API.IMAGE_URL followed by the record's photos value, and def_pic
            // shows while loading and on failure.
            Glide.with(mContext)
                    .load(API.IMAGE_URL + carType.photos)
                    .error(R.mipmap.def_pic)
                    .placeholder(R.mipmap.def_pic)
                    .into(holder.ctCarPic);
            String simple = "¥" + priceSettings.getDayPrice() + "/天";
            SpannableString spannableString = new SpannableString(simple);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.main_yellow));
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(2f);
            // The colour and 2x size spans cover only the price digits. For a day price of "300"
            // the text is "¥300/天", and both spans run from index 1 to 4, leaving the currency
            // sign and "/天" unstyled.
            spannableString.setSpan(colorSpan, 1, priceSettings.getDayPrice().length()+1, 0);
            spannableString.setSpan(sizeSpan, 1, priceSettings.getDayPrice().length()+1, 0);
            holder.carTypePrice.setText(spannableString);
        } else {
            holder.carTypeName.setText("");
            holder.carVolume.setText("");
            holder.carTypePrice.setText("");
            // Loading def_pic also replaces any picture left on a recycled row.
            Glide.with(mContext)
                    .load(R.mipmap.def_pic)
                    .into(holder.ctCarPic);
        }
        return view;
    }

    static class ViewHolder{
        ImageView ctCarPic;
        TextView carTypeName;
        TextView carVolume;
        LinearLayout view1;
        TextView carTypePrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
