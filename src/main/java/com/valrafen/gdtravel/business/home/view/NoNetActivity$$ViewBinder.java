/*
 * Binds the views of NoNetActivity's layout to its fields and sends clicks from four of them to
 * the activity's onViewClicked. bind fills the ten fields and attaches debounced listeners, and
 * unbind nulls the same ten fields again.
 */
package com.valrafen.gdtravel.business.home.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

/**
 * The type parameter lets this binder also serve subclasses of NoNetActivity, since it only
 * touches the fields and onViewClicked that they inherit.
 */
public class NoNetActivity$$ViewBinder<T extends NoNetActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * Each lookup goes through findRequiredView, so a layout missing any listed id makes binding
	 * fail instead of leaving a field null; the quoted text only names the field or method in that
	 * failure.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
		target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
		// The open-door view is both stored in a field and given a click listener, so one lookup
		// serves both purposes.
		view = finder.findRequiredView(source, R.id.rl_open_door, "field 'mRlOpenDoor' and method 'onViewClicked'");
		target.mRlOpenDoor = finder.castView(view, R.id.rl_open_door, "field 'mRlOpenDoor'");
		// DebouncingOnClickListener drops rapid repeat taps, which keeps one tap from starting two
		// door commands or two connection attempts.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = finder.findRequiredView(source, R.id.rl_close_door, "field 'mRlCloseDoor' and method 'onViewClicked'");
		target.mRlCloseDoor = finder.castView(view, R.id.rl_close_door, "field 'mRlCloseDoor'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_refresh_net, "field 'mTvRefreshNet' and method 'onViewClicked'");
		target.mTvRefreshNet = finder.castView(view, R.id.tv_refresh_net, "field 'mTvRefreshNet'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		view = finder.findRequiredView(source, R.id.iv_car_pic, "field 'mIvCarPic'");
		target.mIvCarPic = finder.castView(view, R.id.iv_car_pic, "field 'mIvCarPic'");
		view = finder.findRequiredView(source, R.id.tv_car_type, "field 'mTvCarType'");
		target.mTvCarType = finder.castView(view, R.id.tv_car_type, "field 'mTvCarType'");
		view = finder.findRequiredView(source, R.id.tv_car_no, "field 'mTvCarNo'");
		target.mTvCarNo = finder.castView(view, R.id.tv_car_no, "field 'mTvCarNo'");
		view = finder.findRequiredView(source, R.id.sv_order, "field 'mSvOrder'");
		target.mSvOrder = finder.castView(view, R.id.sv_order, "field 'mSvOrder'");
		view = finder.findRequiredView(source, R.id.rl_no_order, "field 'mRlNoOrder'");
		target.mRlNoOrder = finder.castView(view, R.id.rl_no_order, "field 'mRlNoOrder'");
		view = finder.findRequiredView(source, R.id.ll_no_net, "field 'llNoNet'");
		target.llNoNet = finder.castView(view, R.id.ll_no_net, "field 'llNoNet'");
		// tv_refresh is looked up only to attach a listener and has no field, so unbind has
		// nothing to clear for it.
		view = finder.findRequiredView(source, R.id.tv_refresh, "method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
	}

	/**
	 * Clears exactly the fields that bind assigned, so the activity no longer holds the views
	 * after unbinding.
	 */
	@Override
	public void unbind(T target) {
		target.mTitleBar = null;
		target.mRlOpenDoor = null;
		target.mRlCloseDoor = null;
		target.mTvRefreshNet = null;
		target.mIvCarPic = null;
		target.mTvCarType = null;
		target.mTvCarNo = null;
		target.mSvOrder = null;
		target.mRlNoOrder = null;
		target.llNoNet = null;
	}
}
