/*
 * Wires a ViolationPromptDialog's views once its layout is set. bind finds close, yes_btn and
 * vio_prompt through the Finder, casts each into the dialog's matching field, and sends clicks on
 * close and yes_btn to onViewClicked along with the clicked view. unbind clears all three fields.
 * bind has to run after setContentView, because findRequiredView needs these ids to exist in the
 * inflated layout.
 */
package com.valrafen.gdtravel.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

public class ViolationPromptDialog$$ViewBinder<T extends ViolationPromptDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = (ImageView) finder.castView(view, R.id.close, "field 'close'");
    // DebouncingOnClickListener filters out repeated taps. Passing the clicked view lets
    // onViewClicked tell close from yes_btn by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.yes_btn, "field 'yesBtn' and method 'onViewClicked'");
    target.yesBtn = (Button) finder.castView(view, R.id.yes_btn, "field 'yesBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // vio_prompt gets no listener because it only displays text set in onCreate.
    view = (View) finder.findRequiredView(source, R.id.vio_prompt, "field 'vioPrompt'");
    target.vioPrompt = (TextView) finder.castView(view, R.id.vio_prompt, "field 'vioPrompt'");
  }

  @Override
  public void unbind(T target) {
    target.close = null;
    target.yesBtn = null;
    target.vioPrompt = null;
  }
}
