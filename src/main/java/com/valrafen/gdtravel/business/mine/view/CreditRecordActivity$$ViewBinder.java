/*
 * Connects CreditRecordActivity's title bar, no-exchange panel and record list to their layout
 * ids, treating each as required. It casts each view to its field type. unbind nulls the same
 * three fields once the views are released.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.widget.TitleBarView;
import com.valrafen.gdtravel.widget.XListView;

public class CreditRecordActivity$$ViewBinder<T extends com.valrafen.gdtravel.business.mine.view.CreditRecordActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    target.titleBar = ((TitleBarView)finder.castView((View)finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'"), R.id.title_bar, "field 'titleBar'"));
    target.rlNoExchange = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_no_exchange, "field 'rlNoExchange'"), R.id.rl_no_exchange, "field 'rlNoExchange'"));
    target.xlvCreditRecords = ((XListView)finder.castView((View)finder.findRequiredView(source, R.id.xlv_credit_records, "field 'xlvCreditRecords'"), R.id.xlv_credit_records, "field 'xlvCreditRecords'"));
  }

  @Override
  public void unbind(T target)
  {
    target.titleBar = null;
    target.rlNoExchange = null;
    target.xlvCreditRecords = null;
  }
}
