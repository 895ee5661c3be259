/*
 * Holds a server reply's boxuin, session_key, time and vtc. boxuin is a long, the same type as
 * Header's eight-byte boxuin field, while time and vtc stay raw strings with no parsing or format
 * check; toString prints all four, session_key included.
 */
package com.valrafen.gdtravel.tcpbean;

public class RespBody {

    private long boxuin;   //用户名
    private String session_key; //会话密钥
    private String time;   //服务端时间
    private String vtc;     //验证码


	public final long getBoxuin() {
		return boxuin;
	}

	public final void setBoxuin(long boxuin) {
		this.boxuin = boxuin;
	}

	public final String getSession_key() {
		return session_key;
	}

	public final void setSession_key(String session_key) {
		this.session_key = session_key;
	}

	public final String getTime() {
		return time;
	}

	public final void setTime(String time) {
		this.time = time;
	}

	public final String getVtc() {
		return vtc;
	}

	public final void setVtc(String vtc) {
		this.vtc = vtc;
	}

	@Override
	public String toString() {
		return "RespBody [boxuin=" + boxuin + ", session_key=" + session_key + ", time=" + time + ", vtc=" + vtc + "]";
	}

	
}
