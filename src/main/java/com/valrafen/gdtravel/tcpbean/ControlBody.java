/*
 * Holds the decrypted reply to a car-control command, with a getter and setter for each field. id
 * matches the request id that WebSCommand.nextId put in the command, and cmd uses the same codes
 * as CarControlType.
 */
package com.valrafen.gdtravel.tcpbean;

/**
 * 车控回复体（CONTROL / CONTROL_BACKPACK 消息 content 解密后的 JSON）
 */
public final class ControlBody {

	private String id;//请求编号，原样返回
	private int cmd;//控制命令 1鸣笛 2开门 3关门 8还车
	/**
	 * Starts at 0 until setErr is called, so a body whose setErr is never called reads as success.
	 */
	private int err;//0 成功
	private String msg;//提示
	private String timestamp;//车机时间戳（下行控制成功时）
	private String token;//车机token（下行控制成功时）

	public final String getId() {
		return id;
	}

	public final void setId(String id) {
		this.id = id;
	}

	public final int getCmd() {
		return cmd;
	}

	public final void setCmd(int cmd) {
		this.cmd = cmd;
	}

	public final int getErr() {
		return err;
	}

	public final void setErr(int err) {
		this.err = err;
	}

	public final String getMsg() {
		return msg;
	}

	public final void setMsg(String msg) {
		this.msg = msg;
	}

	public final String getTimestamp() {
		return timestamp;
	}

	public final void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public final String getToken() {
		return token;
	}

	public final void setToken(String token) {
		this.token = token;
	}
}
