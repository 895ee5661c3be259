/*
 * Looks up every view of a message row by its resource id in the given source, casts each to its
 * field's type and stores it in the view holder, then sets the same fields back to null on unbind.
 * ButterKnife.bind, called from the holder's constructor with the inflated row, reaches bind here,
 * so all twenty-five fields are set before the adapter reads any of them. The item rows come in
 * groups of three per index: a label, its value, and the LinearLayout the adapter hides when that
 * row is unused.
 */
package com.valrafen.gdtravel.business.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

/**
 * The bound on T lets the same binder fill any subclass of the holder, but only fields declared on
 * MsgContentViewHolder are written.
 */
public class MsgContentAdapter$MsgContentViewHolder$$ViewBinder<T extends MsgContentAdapter.MsgContentViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. If an id is missing from source, findRequiredView fails with a
   * message naming the field. castView fails the same way when the view has a different class. The
   * row layout must therefore contain every id below with a matching widget type. The order of the
   * lines does not matter, since each one writes a separate field.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The field description passed to both calls serves only to name the field in those failure
    // messages.
    target.msgTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.msg_title, "field 'msgTitle'"), R.id.msg_title, "field 'msgTitle'");
    target.msgTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.msg_time, "field 'msgTime'"), R.id.msg_time, "field 'msgTime'");
    target.msgContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.msg_content, "field 'msgContent'"), R.id.msg_content, "field 'msgContent'");
    target.item1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item1, "field 'item1'"), R.id.item1, "field 'item1'");
    target.item1Value = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item1_value, "field 'item1Value'"), R.id.item1_value, "field 'item1Value'");
    // Although they carry an rl prefix, the rlItem fields are cast to LinearLayout, so the layout
    // must declare these ids as LinearLayout or a subclass of it.
    target.rlItem1 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_item1, "field 'rlItem1'"), R.id.rl_item1, "field 'rlItem1'");
    target.item2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item2, "field 'item2'"), R.id.item2, "field 'item2'");
    target.item2Value = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item2_value, "field 'item2Value'"), R.id.item2_value, "field 'item2Value'");
    target.rlItem2 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_item2, "field 'rlItem2'"), R.id.rl_item2, "field 'rlItem2'");
    target.item3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item3, "field 'item3'"), R.id.item3, "field 'item3'");
    target.item3Value = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item3_value, "field 'item3Value'"), R.id.item3_value, "field 'item3Value'");
    target.rlItem3 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_item3, "field 'rlItem3'"), R.id.rl_item3, "field 'rlItem3'");
    target.item4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item4, "field 'item4'"), R.id.item4, "field 'item4'");
    target.item4Value = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item4_value, "field 'item4Value'"), R.id.item4_value, "field 'item4Value'");
    target.rlItem4 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_item4, "field 'rlItem4'"), R.id.rl_item4, "field 'rlItem4'");
    target.item5 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item5, "field 'item5'"), R.id.item5, "field 'item5'");
    target.item5Value = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item5_value, "field 'item5Value'"), R.id.item5_value, "field 'item5Value'");
    target.rlItem5 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_item5, "field 'rlItem5'"), R.id.rl_item5, "field 'rlItem5'");
    target.item6 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item6, "field 'item6'"), R.id.item6, "field 'item6'");
    target.item6Value = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item6_value, "field 'item6Value'"), R.id.item6_value, "field 'item6Value'");
    target.rlItem6 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_item6, "field 'rlItem6'"), R.id.rl_item6, "field 'rlItem6'");
    target.item7 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item7, "field 'item7'"), R.id.item7, "field 'item7'");
    target.item7Value = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item7_value, "field 'item7Value'"), R.id.item7_value, "field 'item7Value'");
    target.rlItem7 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_item7, "field 'rlItem7'"), R.id.rl_item7, "field 'rlItem7'");
    // Unlike the item rows, the detail area is cast to RelativeLayout; the adapter toggles its
    // visibility and attaches the click handler to it.
    target.rlMsgDetail = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_msg_detail, "field 'rlMsgDetail'"), R.id.rl_msg_detail, "field 'rlMsgDetail'");
  }

  /**
   * Drops every reference set in bind, so the holder no longer keeps those views reachable; after
   * this, any field the adapter reads is null.
   */
  @Override public void unbind(T target) {
    target.msgTitle = null;
    target.msgTime = null;
    target.msgContent = null;
    target.item1 = null;
    target.item1Value = null;
    target.rlItem1 = null;
    target.item2 = null;
    target.item2Value = null;
    target.rlItem2 = null;
    target.item3 = null;
    target.item3Value = null;
    target.rlItem3 = null;
    target.item4 = null;
    target.item4Value = null;
    target.rlItem4 = null;
    target.item5 = null;
    target.item5Value = null;
    target.rlItem5 = null;
    target.item6 = null;
    target.item6Value = null;
    target.rlItem6 = null;
    target.item7 = null;
    target.item7Value = null;
    target.rlItem7 = null;
    target.rlMsgDetail = null;
  }
}
