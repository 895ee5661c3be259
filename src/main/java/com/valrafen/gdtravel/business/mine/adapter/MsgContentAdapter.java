/*
 * Shows a list of notices of a single type, fixed once in the constructor, as rows of an
 * AdapterView. getView reuses rows through a view holder kept in the view's tag and writes the
 * subject and formatted send time. It then branches on the notice type: the plain type shows the
 * text body, while others parse the notice content as JSON into a type-specific bean and fill up
 * to seven label/value rows, hiding the rest. When a notice allows details, the detail area gets a
 * click handler that opens the screen for that type, passing the notice's reference key where one
 * is needed.
 */
package com.valrafen.gdtravel.business.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.beans.AuthMsg;
import com.valrafen.gdtravel.business.beans.CouponMsg;
import com.valrafen.gdtravel.business.beans.FeedbackMsg;
import com.valrafen.gdtravel.business.beans.LossMsg;
import com.valrafen.gdtravel.business.beans.MsgListBean;
import com.valrafen.gdtravel.business.beans.TradeMsg;
import com.valrafen.gdtravel.business.beans.ViolationMsg;
import com.valrafen.gdtravel.business.home.view.MyRewardActivity;
import com.valrafen.gdtravel.business.mine.view.AuditActivity1;
import com.valrafen.gdtravel.business.mine.view.AuditPhotosActivity;
import com.valrafen.gdtravel.business.mine.view.CouponActivity;
import com.valrafen.gdtravel.business.system.view.LossDetailActivity;
import com.valrafen.gdtravel.business.system.view.ViolationFeeActivity;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.utils.SPUtils;

import java.util.List;

public class MsgContentAdapter extends BaseAdapter {
    /**
     * Backing list, read directly by position in getView and in the click handler, and sized by
     * getCount. The adapter keeps the caller's list reference, so changes to it appear after the
     * adapter is notified.
     */
    private List<MsgListBean> mMsgList;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * One type serves the whole adapter, so every row and every click goes through the same switch
     * case. This is why the branches below can hide item rows without ever making them visible
     * again.
     */
    private int mNoticeType;
    /**
     * Shared by all rows; each click that starts an activity first builds a new intent into it, so
     * no extras carry over between clicks.
     */
    private Intent intent;

    /**
     * The inflater is built from the same context that later starts activities when the detail
     * area is clicked.
     */
    public MsgContentAdapter(List<MsgListBean> msgList, Context mContext, int noticeType) {
        this.mMsgList = msgList;
        this.mInflater = LayoutInflater.from(mContext);
        this.mNoticeType = noticeType;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mMsgList.size();
    }

    @Override
    public Object getItem(int i) {
        // getView and the click handler read mMsgList directly, so nothing in this class depends
        // on this result.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so an id stays tied to a notice only while the list
        // order does not change.
        return position;
    }

    @Override
    public View getView( final int position, View convertView, ViewGroup parent) {
        MsgContentViewHolder holder;
        // A null convertView means there is no row to reuse. One is inflated, its views are bound
        // once through the holder, and the holder is kept in the tag so reused rows skip the
        // lookups. The null root means the list's layout params are not applied at inflation.
        if (convertView == null){
            convertView = mInflater.inflate(R.layout.layout_adapter_content_msg, null);
            holder = new MsgContentViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (MsgContentViewHolder)convertView.getTag();
        }
        holder.msgTitle.setText(mMsgList.get(position).getNoticeSubject());
        // The send time is turned into text by CommonUtils.formatLongDate using a pattern that
        // stops at minutes.
        holder.msgTime.setText(CommonUtils.formatLongDate(mMsgList.get(position).getSendTime(),"yyyy-MM-dd HH:mm"));
        // There is no default case: a type not listed here leaves the body and item rows as the
        // layout or an earlier bind left them. Because mNoticeType is fixed, a reused row always
        // went through this same branch before, so the set of hidden rows matches.
        switch (mNoticeType){
            // Type 10 is plain text: the body shows noticeContent as it is, and all seven item
            // rows are hidden.
            case 10:
                holder.msgContent.setVisibility(View.VISIBLE);
                holder.rlItem1.setVisibility(View.GONE);
                holder.rlItem2.setVisibility(View.GONE);
                holder.rlItem3.setVisibility(View.GONE);
                holder.rlItem4.setVisibility(View.GONE);
                holder.rlItem5.setVisibility(View.GONE);
                holder.rlItem6.setVisibility(View.GONE);
                holder.rlItem7.setVisibility(View.GONE);
                holder.msgContent.setText(mMsgList.get(position).getNoticeContent());
                break;
            // Types 20, 30, 50, 60, 70 and 80 treat noticeContent as a JSON object, which fastjson
            // maps onto a bean by property name. For type 20, rows 1 to 3 stay visible and show
            // reason, audit time and submit time.
            case 20:
                holder.msgContent.setVisibility(View.GONE);
                holder.rlItem4.setVisibility(View.GONE);
                holder.rlItem5.setVisibility(View.GONE);
                holder.rlItem6.setVisibility(View.GONE);
                holder.rlItem7.setVisibility(View.GONE);
                holder.msgTitle.setText(mMsgList.get(position).getNoticeSubject());
                AuthMsg authMsg = JSON.parseObject(mMsgList.get(position).getNoticeContent(),AuthMsg.class);
                holder.item1.setText("原因：");
                holder.item1Value.setText(authMsg.getReason());
                holder.item2.setText("审核：");
                holder.item2Value.setText(authMsg.getAuditTime());
                holder.item3.setText("提交：");
                holder.item3Value.setText(authMsg.getSubmitTime());
                break;
            // Coupon notices use only rows 1 and 2, for validity period and source. The body ends
            // up hidden, because the later GONE call wins.
            case 30:
                holder.msgContent.setVisibility(View.VISIBLE);
                CouponMsg couponMsg = JSON.parseObject(mMsgList.get(position).getNoticeContent(),CouponMsg.class);
                holder.msgContent.setVisibility(View.GONE);
                holder.rlItem3.setVisibility(View.GONE);
                holder.rlItem4.setVisibility(View.GONE);
                holder.rlItem5.setVisibility(View.GONE);
                holder.rlItem6.setVisibility(View.GONE);
                holder.rlItem7.setVisibility(View.GONE);
                holder.item1.setText("有效期：");
                holder.item1Value.setText(couponMsg.getTermOfValidity());
                holder.item2.setText("来源：");
                holder.item2Value.setText(couponMsg.getSource());
                break;
            // Type 40 shows only the title and time, with the body and every item row hidden.
            case 40:
                holder.msgContent.setVisibility(View.GONE);
                holder.rlItem1.setVisibility(View.GONE);
                holder.rlItem2.setVisibility(View.GONE);
                holder.rlItem3.setVisibility(View.GONE);
                holder.rlItem4.setVisibility(View.GONE);
                holder.rlItem5.setVisibility(View.GONE);
                holder.rlItem6.setVisibility(View.GONE);
                holder.rlItem7.setVisibility(View.GONE);
                holder.msgTitle.setText(mMsgList.get(position).getNoticeSubject());
                break;
            case 50:
                holder.msgContent.setVisibility(View.GONE);
                // JSONObject inherits parseObject from JSON, so this parses the same way as the
                // other branches. Trade notices keep rows 1 to 3.
                TradeMsg tradeMsg = JSONObject.parseObject(mMsgList.get(position).getNoticeContent(),TradeMsg.class);
                holder.rlItem4.setVisibility(View.GONE);
                holder.rlItem5.setVisibility(View.GONE);
                holder.rlItem6.setVisibility(View.GONE);
                holder.rlItem7.setVisibility(View.GONE);
                holder.item1.setText("金额：");
                // The currency suffix is appended to the amount, so an amount of 12 shows as 12元.
                holder.item1Value.setText(tradeMsg.getAmount()+"元");
                holder.item2.setText("方式：");
                holder.item2Value.setText(tradeMsg.getMethod());
                holder.item3.setText("时间：");
                holder.item3Value.setText(tradeMsg.getTime());
                break;
            case 60:
                // Feedback notices keep rows 1 and 2, for feedback time and feedback content.
                holder.msgContent.setVisibility(View.GONE);
                holder.rlItem3.setVisibility(View.GONE);
                holder.rlItem4.setVisibility(View.GONE);
                holder.rlItem5.setVisibility(View.GONE);
                holder.rlItem6.setVisibility(View.GONE);
                holder.rlItem7.setVisibility(View.GONE);
                FeedbackMsg feedbackMsg = JSON.parseObject(mMsgList.get(position).getNoticeContent(),FeedbackMsg.class);
                holder.item1.setText("反馈时间：");
                holder.item1Value.setText(feedbackMsg.getFeedbackTime());
                holder.item2.setText("反馈内容：");
                holder.item2Value.setText(feedbackMsg.getFeedbackContent());
                break;
            // Violation notices are the only case that hides no item row, so all seven rows show.
            case 70:
                holder.msgContent.setVisibility(View.GONE);
                ViolationMsg violationMsg = JSON.parseObject(mMsgList.get(position).getNoticeContent(),ViolationMsg.class);
                holder.item1.setText("违章：");
                holder.item1Value.setText(violationMsg.getViolationTime());
                holder.item2.setText("编号：");
                holder.item2Value.setText(violationMsg.getViolationCode());
                holder.item3.setText("车牌：");
                holder.item3Value.setText(violationMsg.getCarNo());
                holder.item4.setText("地点：");
                holder.item4Value.setText(violationMsg.getViolationAddress());
                holder.item5.setText("原因：");
                holder.item5Value.setText(violationMsg.getViolationReason());
                holder.item6.setText("罚款：");
                // The fine passes through CommonUtils.formatNoDe before the suffix is added.
                // Points are appended as they are, so 3 points shows as 3分.
                holder.item6Value.setText(CommonUtils.formatNoDe(violationMsg.getViolationFine())+"元");
                holder.item7.setText("扣分：");
                holder.item7Value.setText(violationMsg.getViolationPoint()+"分");
                break;
            case 80:
                // Loss notices fill rows 1 to 6 and hide only row 7.
                holder.msgContent.setVisibility(View.GONE);
                LossMsg lossMsg = JSON.parseObject(mMsgList.get(position).getNoticeContent(),LossMsg.class);
                holder.item1.setText("定损：");
                holder.item1Value.setText(lossMsg.getLossAssessmentTime());
                holder.item2.setText("编号：");
                holder.item2Value.setText(lossMsg.getLossAssessmentCode());
                holder.item3.setText("金额：");
                holder.item3Value.setText(lossMsg.getLossAssessmentAmount()+"元");
                holder.item4.setText("车牌：");
                holder.item4Value.setText(lossMsg.getPlaneNumber());
                holder.item5.setText("类型：");
                holder.item5Value.setText(lossMsg.getLossAssessmentType());
                holder.item6.setText("描述：");
                holder.item6Value.setText(lossMsg.getLossAssessmentDescribe());
                holder.rlItem7.setVisibility(View.GONE);
                break;
            case 90:
                // Types 90 and 110 hide the same views as type 40, leaving only the title and
                // time.
                holder.msgContent.setVisibility(View.GONE);
                holder.rlItem1.setVisibility(View.GONE);
                holder.rlItem2.setVisibility(View.GONE);
                holder.rlItem3.setVisibility(View.GONE);
                holder.rlItem4.setVisibility(View.GONE);
                holder.rlItem5.setVisibility(View.GONE);
                holder.rlItem6.setVisibility(View.GONE);
                holder.rlItem7.setVisibility(View.GONE);
                break;
            case 100:
                // Type 100 keeps only row 1, with its label and an empty value.
                holder.msgContent.setVisibility(View.GONE);
                holder.rlItem2.setVisibility(View.GONE);
                holder.rlItem3.setVisibility(View.GONE);
                holder.rlItem4.setVisibility(View.GONE);
                holder.rlItem5.setVisibility(View.GONE);
                holder.rlItem6.setVisibility(View.GONE);
                holder.rlItem7.setVisibility(View.GONE);
                holder.item1.setText("申请原因：");
                holder.item1Value.setText("");
                break;
            case 110:
                holder.msgContent.setVisibility(View.GONE);
                holder.rlItem1.setVisibility(View.GONE);
                holder.rlItem2.setVisibility(View.GONE);
                holder.rlItem3.setVisibility(View.GONE);
                holder.rlItem4.setVisibility(View.GONE);
                holder.rlItem5.setVisibility(View.GONE);
                holder.rlItem6.setVisibility(View.GONE);
                holder.rlItem7.setVisibility(View.GONE);
                break;
        }


        // A gotoDetail of 0 hides the detail area; any other value shows it and sets a new
        // listener. Each bind replaces the previous listener, so a reused row opens the notice now
        // at its position. A hidden area keeps its old listener, but it cannot be tapped while
        // GONE.
        if (mMsgList.get(position).getGotoDetail() == 0){
            holder.rlMsgDetail.setVisibility(View.GONE);
        }else {
            holder.rlMsgDetail.setVisibility(View.VISIBLE);
            holder.rlMsgDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click uses the same fixed notice type as the layout branch, not anything
                    // stored on the row.
                    switch (mNoticeType){
                        case 10:
                            break;
                        case 20:
                            // auditStatus is read from SPUtils with an empty default. The values 4
                            // or 1 open AuditActivity1 with from set to 1. Anything else,
                            // including the default, opens AuditPhotosActivity with auditStatus
                            // set to 1. Putting the literal on the left means a null result
                            // compares false instead of throwing.
                            if ("4".equals(SPUtils.get(mContext,"auditStatus","")) || "1".equals(SPUtils.get(mContext,"auditStatus",""))){
                                intent = new Intent(mContext, AuditActivity1.class);
                                intent.putExtra("from",1);
                            }else {
                                intent = new Intent(mContext,AuditPhotosActivity.class);
                                intent.putExtra("auditStatus",1);
                            }
                            mContext.startActivity(intent);
                            break;
                        case 30:
                            intent = new Intent(mContext,CouponActivity.class);
                            mContext.startActivity(intent);
                            break;
                        case 40:
                            break;
                        case 50:
                            break;
                        case 60:
                            break;
                        case 70://违章消息 这里是点击查看是否缴费
                            // violationId travels as a String, built by appending an empty string
                            // to refKeyId. The loss branch below sends lossId as an Integer, so
                            // each target screen reads a different extra type.
                            intent = new Intent(mContext,ViolationFeeActivity.class);
                            intent.putExtra("violationId",mMsgList.get(position).getRefKeyId()+"");
                            mContext.startActivity(intent);
                            break;
                        case 80:
                            // The loss screen receives the reference key under lossId, boxed
                            // through Integer.valueOf.
                            intent = new Intent(mContext,LossDetailActivity.class);
                            intent.putExtra("lossId",Integer.valueOf(mMsgList.get(position).getRefKeyId()));
                            mContext.startActivity(intent);
                            break;
                        case 90:
                            break;
                        case 100:
                            break;
                        case 110:
                            // The reward screen opens with no extras. Types 10, 40, 50, 60, 90 and
                            // 100 do nothing on tap, even when the detail area is visible.
                            intent = new Intent(mContext, MyRewardActivity.class);
                            mContext.startActivity(intent);
                            break;
                    }
                }
            });
        }


        // The same row view is returned whether it is new or reused; its tag still holds the
        // holder for the next reuse.
        return convertView;
    }


    /**
     * Holds the views of one row, so getView looks them up only once per inflated row rather than
     * on every bind.
     */
    static class MsgContentViewHolder {
        TextView msgTitle;
        TextView msgTime;
        TextView msgContent;
        TextView item1;
        TextView item1Value;
        LinearLayout rlItem1;
        TextView item2;
        TextView item2Value;
        LinearLayout rlItem2;
        TextView item3;
        TextView item3Value;
        LinearLayout rlItem3;
        TextView item4;
        TextView item4Value;
        LinearLayout rlItem4;
        TextView item5;
        TextView item5Value;
        LinearLayout rlItem5;
        TextView item6;
        TextView item6Value;
        LinearLayout rlItem6;
        TextView item7;
        TextView item7Value;
        LinearLayout rlItem7;
        RelativeLayout rlMsgDetail;
        /**
         * Passes the holder and its row to ButterKnife, which fills every field above or fails if
         * the row lacks one of the ids.
         */
        MsgContentViewHolder(View view ){
            ButterKnife.bind(this,view);
        }
    }
}
