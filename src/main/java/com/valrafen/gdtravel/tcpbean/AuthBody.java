/*
 * Holds three values for an auth request body: the device imei, a random_key string and a has_vtc
 * byte, each behind a final getter and setter; toString prints all three, random_key included, on
 * one line.
 */
package com.valrafen.gdtravel.tcpbean;

public final class AuthBody {

	private String imei;//imei号
	private String random_key;//终端随机生成的16位字符串
	private byte has_vtc;// "u8:1";  0:未拿到随机码  1 拿到随机码

	public final String getImei() {
		return imei;
	}

	public final void setImei(String imei) {
		this.imei = imei;
	}

	public final String getRandom_key() {
		return random_key;
	}

	public final void setRandom_key(String random_key) {
		this.random_key = random_key;
	}

	public final byte getHas_vtc() {
		return has_vtc;
	}

	public final void setHas_vtc(byte has_vtc) {
		this.has_vtc = has_vtc;
	}
	
	@Override
	public String toString() {
		return "AuthBody [imei=" + imei 
				+ ", random_key=" + random_key 
				+ ", has_vtc=" + has_vtc + "]";
	}
	

}
