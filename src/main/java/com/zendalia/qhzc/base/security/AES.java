/*
 * AES helpers: encrypt turns text into Base64 ciphertext, and decrypt reverses it with the same
 * key string. Both use ECB mode with PKCS5 padding, and both log failures and rethrow them to the
 * caller.
 */
package com.zendalia.qhzc.base.security;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AES {
	public static final String TAG = "AES";
	private static final String AES_MODE = "AES/ECB/PKCS5Padding";
	private static final String AES_MARK = "AES";

	/** 使用密钥加密
	 * @param content 待加密的明文
	 * @param secKey 密钥
	 * @throws Exception
	 */
	public static String encrypt(String content, String secKey) throws Exception {
		try {
			Cipher cipher = Cipher.getInstance(AES_MODE);
			// The key string's bytes become the raw AES key, so they must be 16, 24 or 32 bytes
			// long or init throws.
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(secKey.getBytes(), AES_MARK));
			byte[] enByte = cipher.doFinal(content.getBytes());
			// Base64.DEFAULT wraps long output onto several lines, and decrypt's Base64.decode
			// accepts those line breaks.
			return Base64.encodeToString(enByte, Base64.DEFAULT);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/** 使用密钥解密
	 * @param content 密文
	 * @param secKey 密钥
	 * @throws Exception
	 */
	public static String decrypt(String content, String secKey) throws Exception {
		try {
			byte[] encodeByte = Base64.decode(content.getBytes(), Base64.DEFAULT);

			Cipher cipher = Cipher.getInstance(AES_MODE);
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(secKey.getBytes(), AES_MARK));
			byte[] deByte = cipher.doFinal(encodeByte);
			return new String(deByte, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
}
