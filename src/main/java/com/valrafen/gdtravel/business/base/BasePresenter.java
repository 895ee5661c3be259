/*
 * Holds a view and a model; setVM assigns both before calling onStart.
 */
package com.valrafen.gdtravel.business.base;

public abstract class BasePresenter<M, T> {
	public T mView;
	public M mModel;

	void setVM(T v, M m) {
		this.mModel = m;
		this.mView = v;
		this.onStart();
	}

	public abstract void onStart();
}
