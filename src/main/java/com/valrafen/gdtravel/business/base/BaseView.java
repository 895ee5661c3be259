/*
 * Callbacks a presenter uses for errors, messages, and request start and end.
 */
package com.valrafen.gdtravel.business.base;

/**
 * V基类
 */
public interface BaseView {

	/**
	 * 请求错误信息
	 */
	void onError(String errorMessage);
	void onMessage(String message);
	void onBefore(boolean isRefresh);
	void onAfter();
}
