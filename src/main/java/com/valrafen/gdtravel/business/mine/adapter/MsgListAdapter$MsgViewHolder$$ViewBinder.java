/*
 * Looks up each view of a message-list row by resource id and stores it into the matching
 * MsgViewHolder field, then clears those fields on unbind. It runs through ButterKnife.bind in the
 * holder's constructor. findRequiredView fails with the quoted field name when the row lacks an
 * id, and castView casts the found view to the field's declared type.
 */
package com.valrafen.gdtravel.business.mine.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class MsgListAdapter$MsgViewHolder$$ViewBinder<T extends MsgListAdapter.MsgViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_msg, "field 'ivMsg'");
    target.ivMsg = finder.castView(view, R.id.iv_msg, "field 'ivMsg'");
    view = finder.findRequiredView(source, R.id.tv_msg_title, "field 'tvMsgTitle'");
    target.tvMsgTitle = finder.castView(view, R.id.tv_msg_title, "field 'tvMsgTitle'");
    view = finder.findRequiredView(source, R.id.msg_subject, "field 'msgSubject'");
    target.msgSubject = finder.castView(view, R.id.msg_subject, "field 'msgSubject'");
    view = finder.findRequiredView(source, R.id.msg_time, "field 'msgTime'");
    target.msgTime = finder.castView(view, R.id.msg_time, "field 'msgTime'");
    // The view with id red_point lands in rlRedPoint, the badge container that getView shows or
    // hides.
    view = finder.findRequiredView(source, R.id.red_point, "field 'rlRedPoint'");
    target.rlRedPoint = finder.castView(view, R.id.red_point, "field 'rlRedPoint'");
    view = finder.findRequiredView(source, R.id.msg_num, "field 'msgNum'");
    target.msgNum = finder.castView(view, R.id.msg_num, "field 'msgNum'");
  }

  @Override
  public void unbind(T target) {
    target.ivMsg = null;
    target.tvMsgTitle = null;
    target.msgSubject = null;
    target.msgTime = null;
    target.rlRedPoint = null;
    target.msgNum = null;
  }
}
