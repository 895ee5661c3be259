/*
 * Carries one untyped list d; getD returns that same list rather than a copy, so changes made
 * through it show in this body.
 */
package com.valrafen.gdtravel.tcpbean;

import java.util.List;

public final class ReportBody {
	private List<Object> d;// 车况信息
	
	public final List<Object> getD() {
		return d;
	}

	public final void setD(List<Object> d) {
		this.d = d;
	}

	@Override
	public String toString() {
		return "ReportBody [d=" + d + "]";
	}
}
