package com.zendalia.qhzc.base.security;

import com.zendalia.qhzc.base.db.KvpRoomBean;
import com.zendalia.qhzc.base.db.KvpRoomHelper;
import com.zendalia.qhzc.base.http.BaseNetContsKt;
import com.zendalia.qhzc.base.http.RetroHttp;

import java.util.concurrent.TimeUnit;

public class NetworkHelper {

	/** 访问接口使用的加密方式（对称加密）
	 * The key is the session key stored under NET_AES_KEY, the one that results are decrypted with.
	 * @param content 待加密的内容
	 * @return 加密结果
	 */
	public static String encrypt(String content) {
		try {
			KvpRoomBean bean = KvpRoomHelper.Companion.getRoomDao().get(BaseNetContsKt.getNET_AES_KEY());
			return AES.encrypt(content, bean == null || bean.getStringValue() == null ? "" : bean.getStringValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * 接口加密results的解密方式
	 * @param enContent 加密内容
	 * @param publicKey 密钥
	 */
	public static String decrypt(String enContent, String publicKey) {
		try {
			return AES.decrypt(enContent, publicKey);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String computeTimeStamp() {
		long ts = TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
		return Long.toString(ts + RetroHttp.Companion.getTimeDiff());
	}

}
