/*
 * Binds AuditProgressView's three indicator images by id, failing if the layout lacks any of them,
 * and nulls them again in unbind.
 */
package com.valrafen.gdtravel.widget;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class AuditProgressView$$ViewBinder<T extends AuditProgressView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup and cast names its field, and that name appears in the exception if the id
        // is absent or the view has another type.
        target.ivIdentity1 = finder.castView(finder.findRequiredView(source, R.id.iv_identity_1, "field 'ivIdentity1'"), R.id.iv_identity_1, "field 'ivIdentity1'");
        target.ivIdentity2 = finder.castView(finder.findRequiredView(source, R.id.iv_identity_2, "field 'ivIdentity2'"), R.id.iv_identity_2, "field 'ivIdentity2'");
        target.ivIdentity3 = finder.castView(finder.findRequiredView(source, R.id.iv_identity_3, "field 'ivIdentity3'"), R.id.iv_identity_3, "field 'ivIdentity3'");
    }

    @Override
    public void unbind(T target) {
        target.ivIdentity1 = null;
        target.ivIdentity2 = null;
        target.ivIdentity3 = null;
    }
}
