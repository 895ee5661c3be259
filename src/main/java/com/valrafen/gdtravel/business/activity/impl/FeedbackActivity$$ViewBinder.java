/*
 * Connects FeedbackActivity's package-private view fields to the views of its layout and routes
 * their clicks back to the activity. bind looks up each view by resource id and casts it into the
 * matching field. For the four issue tags, the submit button, and the six photo and six delete
 * slots, it also attaches a listener that forwards to the single target.onClick, which tells them
 * apart by view id. unbind nulls the same twenty-one fields, so the activity no longer holds the
 * views.
 */
package com.valrafen.gdtravel.business.activity.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

/**
 * T is bounded by FeedbackActivity, so any subclass can be bound too. Each assignment writes a
 * field the activity declares without private access.
 */
public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title bar only gets a field; its back arrow is wired in FeedbackActivity.initTitle.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.not_well, "field 'notWell' and method 'onClick'");
    target.notWell = finder.castView(view, R.id.not_well, "field 'notWell'");
    // DebouncingOnClickListener drops a second click that arrives before the listener re-enables
    // itself, then hands the click to the activity's shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.have_scratches, "field 'haveScratches' and method 'onClick'");
    target.haveScratches = finder.castView(view, R.id.have_scratches, "field 'haveScratches'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.no_clear, "field 'noClear' and method 'onClick'");
    target.noClear = finder.castView(view, R.id.no_clear, "field 'noClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stolen_goods, "field 'stolenGoods' and method 'onClick'");
    target.stolenGoods = finder.castView(view, R.id.stolen_goods, "field 'stolenGoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text box needs only a field, because submit reads its text when clicked.
    view = finder.findRequiredView(source, R.id.feed_back_content, "field 'feedBackContent'");
    target.feedBackContent = finder.castView(view, R.id.feed_back_content, "field 'feedBackContent'");
    // Submit goes through the same onClick, which runs validation and the upload.
    view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // servicePhone is bound but gets no listener here.
    view = finder.findRequiredView(source, R.id.service_phone, "field 'servicePhone'");
    target.servicePhone = finder.castView(view, R.id.service_phone, "field 'servicePhone'");
    // Photo slots and their delete buttons all share onClick; the activity maps img_N and del_N to
    // the 0-based slot N-1.
    view = finder.findRequiredView(source, R.id.img_1, "field 'img1' and method 'onClick'");
    target.img1 = finder.castView(view, R.id.img_1, "field 'img1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.del_1, "field 'del1' and method 'onClick'");
    target.del1 = finder.castView(view, R.id.del_1, "field 'del1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_2, "field 'img2' and method 'onClick'");
    target.img2 = finder.castView(view, R.id.img_2, "field 'img2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.del_2, "field 'del2' and method 'onClick'");
    target.del2 = finder.castView(view, R.id.del_2, "field 'del2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_3, "field 'img3' and method 'onClick'");
    target.img3 = finder.castView(view, R.id.img_3, "field 'img3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.del_3, "field 'del3' and method 'onClick'");
    target.del3 = finder.castView(view, R.id.del_3, "field 'del3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_4, "field 'img4' and method 'onClick'");
    target.img4 = finder.castView(view, R.id.img_4, "field 'img4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.del_4, "field 'del4' and method 'onClick'");
    target.del4 = finder.castView(view, R.id.del_4, "field 'del4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_5, "field 'img5' and method 'onClick'");
    target.img5 = finder.castView(view, R.id.img_5, "field 'img5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.del_5, "field 'del5' and method 'onClick'");
    target.del5 = finder.castView(view, R.id.del_5, "field 'del5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_6, "field 'img6' and method 'onClick'");
    target.img6 = finder.castView(view, R.id.img_6, "field 'img6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.del_6, "field 'del6' and method 'onClick'");
    target.del6 = finder.castView(view, R.id.del_6, "field 'del6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // secondRow has no listener; the activity only changes its visibility once enough photos
    // exist.
    view = finder.findRequiredView(source, R.id.second_row, "field 'secondRow'");
    target.secondRow = finder.castView(view, R.id.second_row, "field 'secondRow'");
  }

  /**
   * Clears exactly the fields bind assigned. Listeners set on the views are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.notWell = null;
    target.haveScratches = null;
    target.noClear = null;
    target.stolenGoods = null;
    target.feedBackContent = null;
    target.submit = null;
    target.servicePhone = null;
    target.img1 = null;
    target.del1 = null;
    target.img2 = null;
    target.del2 = null;
    target.img3 = null;
    target.del3 = null;
    target.img4 = null;
    target.del4 = null;
    target.img5 = null;
    target.del5 = null;
    target.img6 = null;
    target.del6 = null;
    target.secondRow = null;
  }
}
