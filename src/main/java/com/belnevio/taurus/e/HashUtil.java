/*
 * Hashing helpers for a request signature: buildSignBytes joins the user token (when not null),
 * the user id, the imsi and a fixed salt, hashes that text with MD5 and returns the 32-character
 * lowercase hex string as bytes.
 */
package com.belnevio.taurus.e;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

/**
 * 描述: Hash工具类
 * 
 */
public class HashUtil {
	private static final String MD5_KEY = "YOUR_SIGN_SALT";

	/**
	 * 描述: 转成utf-8的byte流
	 * 
	 */
	public static byte[] toUtf8Bytes(String data) {
		byte[] utf8Bytes = new byte[0];
		try {
			utf8Bytes = data.getBytes("utf-8");
		} catch (UnsupportedEncodingException e) {
		}

		return utf8Bytes;
	}

	/**
	 * 描述: MD5的算法,失败时返回null
	 * 
	 */
	public static final String md5Hex(byte[] bytes) {
		char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
				'a', 'b', 'c', 'd', 'e', 'f' };
		String retStr = null;
		try {
			MessageDigest mdTemp = MessageDigest.getInstance("MD5");
			mdTemp.update(bytes);
			byte[] data = mdTemp.digest();
			int len = data.length;
			char res[] = new char[len * 2];
			int i = 0;
			int k = 0;
			while (i < len) {
				byte b = data[i];
				// The byte is sign-extended to int, so >>> 4 & 0xf isolates the high nibble: byte
				// 0xA3 writes 'a' then '3', and a 16-byte MD5 digest yields 32 chars.
				res[k++] = hexDigits[b >>> 4 & 0xf];
				res[k++] = hexDigits[b & 0xf];
				i++;
			}
			retStr = new String(res);
		} catch (Exception e) {
		}
		return retStr;
	}

	/**
	 * 描述: 签名方法
	 * 
	 */
	public static byte[] buildSignBytes(String userToken, int userId,
			String imsi) {
		StringBuffer md5Key = new StringBuffer();
		if (userToken != null) {
			md5Key.append(userToken);
		}
		md5Key.append(userId);
		md5Key.append(imsi);
		String md5Str = md5Key.append(MD5_KEY).toString();
		md5Str = md5Hex(md5Str.getBytes());
		return md5Str.getBytes();
	}

}
