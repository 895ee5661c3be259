/*
 * Binds the title bar and password view of PasswordSetActivity by id, casting each to its field
 * type, and unbind sets both back to null. A missing id makes findRequiredView throw with the
 * field's name.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.View;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.widget.PasswordView;
import com.valrafen.gdtravel.widget.TitleBarView;

public class PasswordSetActivity$$ViewBinder<T extends PasswordSetActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.pwd_view, "field 'pwdView'");
        target.pwdView = finder.castView(view, R.id.pwd_view, "field 'pwdView'");
    }

    @Override public void unbind(T target) {
        target.titleBar = null;
        target.pwdView = null;
    }
}
