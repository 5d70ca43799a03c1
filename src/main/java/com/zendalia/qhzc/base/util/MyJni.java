/*
 * Lazily created singleton exposing native getters for weights, a character set, an AES key and a
 * salt, all from one native library.
 */
package com.zendalia.qhzc.base.util;

public class MyJni {
	
	static {
		System.loadLibrary("native-zendalia");
	}
	
	private static MyJni instance = null;
	
	public static MyJni getInstance() {
		if (instance == null) {
			instance = new MyJni();
		}
		return instance;
	}
	
	public native int[] getWi();
	
	public native String getAllChar();

	public native String getAESKey();
	
	public native String getSalt();
	
}
