/*
 * Reads an X.509 certificate from the app's assets, extracts its public key and returns the key's
 * encoded bytes as Base64 text. The asset is crt1024.crt for TYPE_NETWORK and crt2048.crt
 * otherwise, and the stream is closed even when parsing fails.
 */
package com.zendalia.qhzc.base.security;

import android.content.Context;
import android.util.Base64;

import java.io.InputStream;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

public class RSACerPlus {
	public static final int TYPE_NETWORK = 0;
	public static final int TYPE_PASSWORD = 1;

	/**
	 * 获取公钥字符串
	 * @param type 公钥用于密码加密或网络请求
	 */
	public static String getPublicKeyEncoded(Context context,int type)
			throws Exception {
		InputStream fin;
		// Any type other than TYPE_NETWORK, not only TYPE_PASSWORD, opens crt2048.crt.
		if(type == TYPE_NETWORK){
			fin = context.getAssets().open("crt1024.crt");
		}else{
			fin=context.getAssets().open("crt2048.crt");
		}
		PublicKey publicKey;
		try {
			publicKey = getPublicKey(fin);
		} finally {
			fin.close();
		}
		String publicKeyEncoded = getPublicKeyEncoded(publicKey);

		return publicKeyEncoded;
	}

	/**
	 * 获取公钥
	 */
	private static PublicKey getPublicKey(InputStream fin) throws Exception {
		CertificateFactory cf = CertificateFactory.getInstance("X.509");
		Certificate crt;
		crt = cf.generateCertificate(fin);
		PublicKey publicKey = crt.getPublicKey();

		return publicKey;
	}

	private static String getPublicKeyEncoded(PublicKey publicKey)
			throws Exception {
		byte[] keyBytes = publicKey.getEncoded();
		// Flag 0 is Base64.DEFAULT, so the returned text is line-wrapped.
		keyBytes = Base64.encode(keyBytes, 0);

		return new String(keyBytes, "UTF-8");
	}

}
