/*
 * Three command kinds with no attached codes; only their names and ordinals tell them apart.
 */
package com.valrafen.gdtravel.tcpbean;

public enum ControlType {
	LOCATION, //位置
	LOCK, //锁车
	UNLOCK //解锁
}
