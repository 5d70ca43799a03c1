package com.zendalia.qhzc.crowdsourcing.bluetooth.utils;

import com.zendalia.qhzc.base.util.MyJni;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding of the BLE frames. The 16-char key is MyJni.getAESKey(); the IV is 16 zero
 * bytes, so a frame of up to 15 bytes fits one 16-byte block.
 */
public class AesCbc {

    private static AesCbc instance;

    public static synchronized AesCbc getInstance() {
        if (instance == null) {
            instance = new AesCbc();
        }
        return instance;
    }

    private final SecretKeySpec key = new SecretKeySpec(MyJni.getInstance().getAESKey().getBytes(StandardCharsets.UTF_8), "AES");
    private final IvParameterSpec iv = new IvParameterSpec(new byte[16]);

    public byte[] encrypt(byte[] plain) {
        return doFinal(Cipher.ENCRYPT_MODE, plain);
    }

    /** @return null when the data is not a valid cipher text for this key */
    public byte[] decrypt(byte[] encrypted) {
        return doFinal(Cipher.DECRYPT_MODE, encrypted);
    }

    private byte[] doFinal(int mode, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, key, iv);
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }
}
