/*
 * Fills a list with one row per MsgListBean, showing an icon picked by notice type, the type text,
 * the subject, the formatted send time and an unread badge. The constructor builds a fixed table
 * from type code to icon. getView inflates a row only when no recycled view is passed in;
 * otherwise it reuses the MsgViewHolder kept in that view's tag. The list is stored as the given
 * reference, so getCount and getView read whatever it holds at call time.
 */
package com.valrafen.gdtravel.business.mine.adapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.beans.MsgListBean;
import com.valrafen.gdtravel.common.CommonUtils;

import java.util.List;

public class MsgListAdapter extends BaseAdapter{

    private List<MsgListBean> msgList;
    private LayoutInflater mInflater;

    /**
     * Maps notice type codes 10, 20, ... 110 to icon drawables; SparseIntArray.get returns 0 for a
     * code not in the table.
     */
    private SparseIntArray icons;

    public MsgListAdapter(List<MsgListBean> msgList, Context context) {
        this.msgList = msgList;
        this.mInflater = LayoutInflater.from(context);

        icons = new SparseIntArray();
        icons.append(10,R.mipmap.ic_message_system);//系统
        icons.append(20,R.mipmap.ic_message_identity);//身份
        icons.append(30,R.mipmap.ic_message_coupon);//优惠券
        icons.append(40,R.mipmap.ic_message_order);//租车
        icons.append(50,R.mipmap.ic_message_deal);//交易
        icons.append(60,R.mipmap.ic_message_feedback);//反馈
        icons.append(70,R.mipmap.ic_message_violation);//违章
        icons.append(80,R.mipmap.ic_message_damage);//碰撞，损失
        icons.append(90,R.mipmap.ic_message_charge);//充值
        icons.append(100,R.mipmap.ic_message_business);//业务变更
        icons.append(110,R.mipmap.ic_message_bounty);//赏金
    }

    /**
     * 获取size
     */
    @Override
    public int getCount() {
        return msgList.size();
    }

    @Override
    public MsgListBean getItem(int position) {
        return msgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MsgViewHolder viewHolder;
        if (convertView == null){
            // The holder goes into the view's tag so that when this row is recycled, its bound
            // views are reused without another lookup.
            convertView = mInflater.inflate(R.layout.layout_adapter_msg_list,null);
            viewHolder = new MsgViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder =  (MsgViewHolder) convertView.getTag();
        }

        // The notice type picks the icon: type 40 gives ic_message_order, while an unlisted type,
        // such as 45, passes resource id 0.
        viewHolder.ivMsg.setImageResource(icons.get(msgList.get(position).getNoticeType()));
        viewHolder.tvMsgTitle.setText(msgList.get(position).getNoticeType_Text());
        viewHolder.msgSubject.setText(msgList.get(position).getNoticeSubject());
        // sendTime is formatted by CommonUtils with the pattern year-month-day hour:minute.
        viewHolder.msgTime.setText(CommonUtils.formatLongDate(msgList.get(position).getSendTime(),"yyyy-MM-dd HH:mm"));

        // A count above zero shows the badge with the number as text, so 3 shows "3". Zero or less
        // hides it with GONE, so it takes no space. Both branches set visibility, which stops a
        // recycled row from keeping an old badge.
        if (msgList.get(position).getUnReadCount() > 0){
            viewHolder.rlRedPoint.setVisibility(View.VISIBLE);
            viewHolder.msgNum.setText(msgList.get(position).getUnReadCount() + "");
        }else {
            viewHolder.rlRedPoint.setVisibility(View.GONE);
        }

        return convertView;
    }

    static class MsgViewHolder{

        ImageView ivMsg;
        TextView tvMsgTitle;
        TextView msgSubject;
        TextView msgTime;
        RelativeLayout rlRedPoint;
        TextView msgNum;

        MsgViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
