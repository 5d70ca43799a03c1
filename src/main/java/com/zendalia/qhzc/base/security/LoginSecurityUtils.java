/*
 * Builds a login ciphertext: the mobile number and the content are joined with two-digit length
 * prefixes, then RSA-encrypted with the password certificate's public key. A null result becomes
 * an empty string.
 */
package com.zendalia.qhzc.base.security;

import android.content.Context;

/**
 * 加密工具类
 */

public class LoginSecurityUtils {
	/**
	 * @param content	要加密的内容
	 * @param mobile    手机号
	 * @return  返回加密结果
	 */
	public static String getEncryptedText(Context context,String content, String mobile){
		content=combine(content,mobile);

		String publicKeyEncoded = null;
		try {
			publicKeyEncoded = RSACerPlus.getPublicKeyEncoded(context,RSACerPlus.TYPE_PASSWORD);
		} catch (Exception e) {
			e.printStackTrace();
		}

		String result=RSA.encrypt(content,  publicKeyEncoded);

		if(result == null){
			result="";
		}
		return result;
	}



	/**
	 * 将两个参数各自加上两位长度前缀后拼接，第二个参数在前
	 */
	private static String combine(String p1,String p2){
		String result=p1;
		if((result != null) && (p2 != null)){
			// Example: p1 "ab" and p2 "12345" give "05"+"12345"+"02"+"ab" = "051234502ab". If
			// either is null, p1 is returned unchanged.
			result=getActualLength(p2)+p2+getActualLength(p1)+p1;
		}
		return result;
	}

	/**
	 * 获取长度
	 */
	private static String getActualLength(String ml){
		int l=ml.length();
		String sl=Integer.toString(l);
		// Lengths of 100 or more give three digits, so the prefix is fixed-width only below 100.
		if(l<10){
			sl="0"+sl;
		}
		return sl;
	}

}
