/*
 * Binds InviteRuleActivity's title bar field to R.id.title_bar as a required view on bind, and
 * sets it back to null on unbind.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.View;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.widget.TitleBarView;

public class InviteRuleActivity$$ViewBinder<T extends com.valrafen.gdtravel.business.mine.view.InviteRuleActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    target.titleBar = ((TitleBarView)finder.castView((View)finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'"), R.id.title_bar, "field 'titleBar'"));
  }

  @Override
  public void unbind(T target)
  {
    target.titleBar = null;
  }
}
