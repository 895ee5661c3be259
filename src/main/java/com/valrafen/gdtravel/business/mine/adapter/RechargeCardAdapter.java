/*
 * Shows recharge options as cards, one per RechargeBean at the same position in the caller's list.
 * Each row is inflated once, keeps its ViewHolder in the view tag, and is refilled on every
 * getView call. The beans carry the only selection state: getClick chooses the card background.
 * The gift amount decides whether the present line appears at all.
 */
package com.valrafen.gdtravel.business.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.beans.RechargeBean;
import com.valrafen.gdtravel.common.CommonUtils;

import java.util.List;

/**
 * 充值
 */

public class RechargeCardAdapter extends BaseAdapter {
    private List<RechargeBean> rechargeList;
    /**
     * Kept so getView can resolve colors from the app's resources.
     */
    private Context mContext;
    private LayoutInflater inflater;
    public RechargeCardAdapter(Context mContext,List<RechargeBean> rechargeList){
        this.mContext = mContext;
        this.rechargeList = rechargeList;
        inflater=LayoutInflater.from(mContext);
    }
    @Override
    public int getCount() {
        return rechargeList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if(convertView==null){
            convertView=inflater.inflate(R.layout.layout_adapter_recharge_card,null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)convertView.getTag();
        }


       final RechargeBean recharges= rechargeList.get(position);
        // A clicked bean gets shape_round_yellow_3 and any other bean gets
        // shape_stroke_round_recharge. Because both branches set the background, a recycled card
        // never keeps an earlier selection.
        if(recharges.getClick()){
            viewHolder.rechargeCard.setBackgroundResource(R.drawable.shape_round_yellow_3);
            viewHolder.rechargeNum.setTextColor(mContext.getResources().getColor(R.color.main_gray));
            viewHolder.presentSum.setTextColor(mContext.getResources().getColor(R.color.main_gray));
        }else{
            viewHolder.rechargeCard.setBackgroundResource(R.drawable.shape_stroke_round_recharge);
            viewHolder.rechargeNum.setTextColor(mContext.getResources().getColor(R.color.main_gray));
            viewHolder.presentSum.setTextColor(mContext.getResources().getColor(R.color.main_gray));
        }
        // Only a gift amount above zero shows the present line; zero or less hides it with GONE.
        // The amount is turned into a string with String.valueOf, passed through formatNoDe, and
        // placed between 送 and 元.
        if(recharges.getGitAmout()>0){
            viewHolder.presentSum.setVisibility(View.VISIBLE);
            viewHolder.presentSum.setText("送"+ CommonUtils.formatNoDe(String.valueOf(recharges.getGitAmout())) +"元");
        }else{
            viewHolder.presentSum.setVisibility(View.GONE);
        }
        // The pay amount is shown on every card, formatted the same way and followed by 元.
        viewHolder.rechargeNum.setText(CommonUtils.formatNoDe(String.valueOf(recharges.getPayAmount()))+"元");

        return convertView;
    }

    class ViewHolder {
        TextView rechargeNum;
        TextView presentSum;
        LinearLayout rechargeCard;


        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
