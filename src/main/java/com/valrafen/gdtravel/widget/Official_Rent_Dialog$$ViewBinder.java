/*
 * Looks up the three views of Official_Rent_Dialog by id and stores them in its fields, with no
 * click handlers attached here. bind runs from ButterKnife.bind in the dialog's onCreate, where a
 * missing id or wrong view type makes findRequiredView or castView fail with the quoted field
 * name. unbind clears the three fields.
 */
package com.valrafen.gdtravel.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class Official_Rent_Dialog$$ViewBinder<T extends com.valrafen.gdtravel.widget.Official_Rent_Dialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_official_rent, "field 'rlOfficialRent'");
    target.rlOfficialRent = finder.castView(view, R.id.rl_official_rent, "field 'rlOfficialRent'");
    view = finder.findRequiredView(source, R.id.ll_personal, "field 'llPersonal'");
    target.llPersonal = finder.castView(view, R.id.ll_personal, "field 'llPersonal'");
    view = finder.findRequiredView(source, R.id.ll_official, "field 'llOfficial'");
    target.llOfficial = finder.castView(view, R.id.ll_official, "field 'llOfficial'");
  }

  @Override
  public void unbind(T target) {
    target.rlOfficialRent = null;
    target.llPersonal = null;
    target.llOfficial = null;
  }
}
