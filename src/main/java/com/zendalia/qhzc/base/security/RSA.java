package com.zendalia.qhzc.base.security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA public-key encryption of short texts (a session key, a stamped password).
 */
public class RSA {

	/**
	 * @param content      text to encrypt, UTF-8
	 * @param publicKeyB64 Base64 of the X.509 public key, as RSACerPlus.getPublicKeyEncoded gives it
	 * @return Base64 of the RSA/ECB/PKCS1 ciphertext, or null on failure
	 */
	public static String encrypt(String content, String publicKeyB64) {
		try {
			byte[] keyBytes = Base64.decode(publicKeyB64, Base64.DEFAULT);
			PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.ENCRYPT_MODE, publicKey);
			return Base64.encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.DEFAULT);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
