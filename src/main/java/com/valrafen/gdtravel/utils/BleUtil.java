/*
 * Builds text commands for a car. Each command word gets a status, a count and a check token. The
 * token comes from a counter read from shared preferences, incremented, saved back and appended to
 * signalCode, then AES-encrypted with a key derived from the stored car token. The finished line
 * ends with CRLF and is converted to bytes.
 */
package com.valrafen.gdtravel.utils;

import android.content.Context;
import android.util.Log;

import com.valrafen.gdtravel.common.CommonUtils;

public class BleUtil {
	private static String signalCode = "fordream=00";
	private static String password = "YOUR_BLE_PASSWORD";
	/**
	 * 命令转成字节数组
	 * @param type 
	 * @param status
	 * @param count
	 * @return
	 */
	public static byte[] cmdToByte(Context mContext, int type , String status, Long count){
		String cmd = encryptMessage(mContext, type  , status , count);
		// The command string passes through HexUtils.str2HexStr and then HexUtils.hexStringToByte
		// to give the returned bytes.
		return HexUtils.hexStringToByte(HexUtils.str2HexStr(cmd));
	}
	
	/**
	 * 加密
	 * @param mContext
	 * @param type
	 * @param status
	 * @param count
	 * @return
	 */
	private static String encryptMessage(Context mContext, int type  , String status , Long count){
		 
		String TControlTemp = "";
		String SKey = "";
		String fun="";
		try {
			SKey = getSKey(mContext);
			TControlTemp = getCheckCode(mContext);
			TControlTemp =AES.encrypt(SKey, TControlTemp);
		} catch (Exception e1) {
			e1.printStackTrace();
			// Any failure while building the token, including a null check code, leaves the token
			// empty, and the command is still built with it.
			TControlTemp = "";
		}
		switch (type) {
			case 4:
				fun="OpenD "+status+" "+  count + " "+TControlTemp;
				break;
			case 5:
				fun="CloseD "+status+" "+  count+" "+TControlTemp;
				break;
			case 6:
				fun="Horn "+ status+" "+ count+" "+TControlTemp;
				break;
			case 7:
				fun="Light "+ status+" "+ count+" "+TControlTemp;
				break;
			// Types other than 4 to 7 leave fun empty, so the result is just "\r\n".
			default:
				break;
		}
		Log.e("characteristic---",fun);
		 
		// 处理一下，加个回车换行
		fun = fun +"\r\n";
		return fun;
		 
	}
	
	/**
	 * 获取验证码
	 * @param mContext
	 * @return
	 */
	private static String getCheckCode(Context mContext){
		int intCode = 0;
		intCode = (Integer) CustomSPUtil.get(mContext, "CarSCode", 0);

		if (intCode == 0) {
			String strCarTime = (String) CustomSPUtil.get(mContext,
					"carTimeStamp", "");
			if (CommonUtils.isEmpty(strCarTime)) {
				return null;
			}
			char[] chartTime = strCarTime.toCharArray();
			// With no saved counter, the seed is the timestamp's characters at indices 8, 9, 12
			// and 13 read as one number: if they are '0','5','3','0' the seed is 530, and the
			// first token uses 531. The timestamp needs at least 14 characters.
			intCode = Integer.valueOf(""+chartTime[8] + ""+chartTime[9] + "" + chartTime[12] + "" + chartTime[13]);
		}
		intCode++;
		// Because the incremented value is saved, each later command uses the next number: 532,
		// then 533, and so on.
		CustomSPUtil.put(mContext, "CarSCode", intCode);
		String sCheckCode = signalCode + intCode;
		return sCheckCode;
	}
	
	/**
	 * 获取sKey
	 * @param mContext
	 * @return
	 */
	private static String getSKey(Context mContext){
		String strMd5 = CustomSPUtil.get(mContext, "carToken", "") + password;

		// The key is MD5Util's digest of the stored carToken followed by password.
		strMd5 = MD5Util.MD5(strMd5);
		return strMd5;
	}
	
	
}
