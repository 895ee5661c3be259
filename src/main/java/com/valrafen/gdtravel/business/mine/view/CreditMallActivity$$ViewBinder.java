/*
 * Connects CreditMallActivity's five view fields to the views in its layout and clears them again.
 * bind looks up each id through the finder as a required view and casts it to the field's type. A
 * missing id fails with a message naming the field from the string passed in. unbind sets the same
 * five fields to null so the activity no longer holds the views; the activity should not touch
 * them after that.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.widget.TitleBarView;

public class CreditMallActivity$$ViewBinder<T extends com.valrafen.gdtravel.business.mine.view.CreditMallActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    target.titleBar = ((TitleBarView)finder.castView((View)finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'"), R.id.title_bar, "field 'titleBar'"));
    target.lvCredits = ((ListView)finder.castView((View)finder.findRequiredView(source, R.id.xlv_credits, "field 'lvCredits'"), R.id.xlv_credits, "field 'lvCredits'"));
    target.llNoData = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_no_data, "field 'llNoData'"), R.id.ll_no_data, "field 'llNoData'"));
    target.creditGrade = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.credit_grade, "field 'creditGrade'"), R.id.credit_grade, "field 'creditGrade'"));
    target.creditRecords = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.credit_records, "field 'creditRecords'"), R.id.credit_records, "field 'creditRecords'"));
  }

  @Override
  public void unbind(T target)
  {
    target.titleBar = null;
    target.lvCredits = null;
    target.llNoData = null;
    target.creditGrade = null;
    target.creditRecords = null;
  }
}
