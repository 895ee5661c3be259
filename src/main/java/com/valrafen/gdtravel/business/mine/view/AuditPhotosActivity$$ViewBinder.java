/*
 * Binds the thirteen views of the audit-photos screen onto an AuditPhotosActivity by id, casting
 * each to its field's type, and unbind sets every one of them back to null. No listeners are
 * attached here; the activity decides which of the two photo groups is visible.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.View;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class AuditPhotosActivity$$ViewBinder<T extends AuditPhotosActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every view is required, so a layout missing any of these ids makes bind fail with the quoted
    // field description instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.ll_audit_status, "field 'llAuditStatus'");
    target.llAuditStatus = finder.castView(view, R.id.ll_audit_status, "field 'llAuditStatus'");
    view = finder.findRequiredView(source, R.id.iv_audit_status, "field 'ivAuditStatus'");
    target.ivAuditStatus = finder.castView(view, R.id.iv_audit_status, "field 'ivAuditStatus'");
    view = finder.findRequiredView(source, R.id.tv_audit_hint, "field 'tvAuditHint'");
    target.tvAuditHint = finder.castView(view, R.id.tv_audit_hint, "field 'tvAuditHint'");
    // The next four image views are the ones the activity fills whenever it shows llNewPhotos.
    view = finder.findRequiredView(source, R.id.ll_new_photos, "field 'llNewPhotos'");
    target.llNewPhotos = finder.castView(view, R.id.ll_new_photos, "field 'llNewPhotos'");
    view = finder.findRequiredView(source, R.id.id_card_face, "field 'idCardFace'");
    target.idCardFace = finder.castView(view, R.id.id_card_face, "field 'idCardFace'");
    view = finder.findRequiredView(source, R.id.id_card_back, "field 'idCardBack'");
    target.idCardBack = finder.castView(view, R.id.id_card_back, "field 'idCardBack'");
    view = finder.findRequiredView(source, R.id.id_driver_face, "field 'idDriverFace'");
    target.idDriverFace = finder.castView(view, R.id.id_driver_face, "field 'idDriverFace'");
    view = finder.findRequiredView(source, R.id.id_driver_back, "field 'idDriverBack'");
    target.idDriverBack = finder.castView(view, R.id.id_driver_back, "field 'idDriverBack'");
    // svOldPhotos is the other group; ivIdPhoto and the two licence views below are the images the
    // activity loads when it shows this group.
    view = finder.findRequiredView(source, R.id.sv_old_photos, "field 'svOldPhotos'");
    target.svOldPhotos = finder.castView(view, R.id.sv_old_photos, "field 'svOldPhotos'");
    view = finder.findRequiredView(source, R.id.id_photo, "field 'ivIdPhoto'");
    target.ivIdPhoto = finder.castView(view, R.id.id_photo, "field 'ivIdPhoto'");
    view = finder.findRequiredView(source, R.id.license_face, "field 'ivLicenseFace'");
    target.ivLicenseFace = finder.castView(view, R.id.license_face, "field 'ivLicenseFace'");
    view = finder.findRequiredView(source, R.id.license_back, "field 'ivLicenseBack'");
    target.ivLicenseBack = finder.castView(view, R.id.license_back, "field 'ivLicenseBack'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the thirteen fields set in bind, in the same order, so the activity keeps no
    // view references after unbinding.
    target.titleBar = null;
    target.llAuditStatus = null;
    target.ivAuditStatus = null;
    target.tvAuditHint = null;
    target.llNewPhotos = null;
    target.idCardFace = null;
    target.idCardBack = null;
    target.idDriverFace = null;
    target.idDriverBack = null;
    target.svOldPhotos = null;
    target.ivIdPhoto = null;
    target.ivLicenseFace = null;
    target.ivLicenseBack = null;
  }
}
