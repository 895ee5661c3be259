/*
 * Binds the InviteCodeDialog's views by id into its fields and routes clicks on the save button to
 * onViewClicked. bind runs when the dialog calls ButterKnife.bind in onCreate after
 * setContentView, so every id must exist in that layout; unbind only clears the fields.
 */
package com.valrafen.gdtravel.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

public class InviteCodeDialog$$ViewBinder<T extends com.valrafen.gdtravel.widget.InviteCodeDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, and castView fails
    // if the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.close_reward, "field 'closeReward'");
    target.closeReward = finder.castView(view, R.id.close_reward, "field 'closeReward'");
    view = finder.findRequiredView(source, R.id.civ_icon, "field 'civIcon'");
    target.civIcon = finder.castView(view, R.id.civ_icon, "field 'civIcon'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.ll_user_code, "field 'llUserCode'");
    target.llUserCode = finder.castView(view, R.id.ll_user_code, "field 'llUserCode'");
    view = finder.findRequiredView(source, R.id.save_pic, "field 'savePic' and method 'onViewClicked'");
    target.savePic = finder.castView(view, R.id.save_pic, "field 'savePic'");
    // The debouncing listener ignores a repeat tap that arrives before the current one has been
    // handled, so one tap gives one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode'");
    target.ivQrCode = finder.castView(view, R.id.iv_qr_code, "field 'ivQrCode'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are released; the click listener stays attached to the save_pic view.
    target.closeReward = null;
    target.civIcon = null;
    target.userName = null;
    target.llUserCode = null;
    target.savePic = null;
    target.ivQrCode = null;
  }
}
