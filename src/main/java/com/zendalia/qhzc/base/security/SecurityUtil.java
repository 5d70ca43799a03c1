/*
 * Random-key and check-code helpers whose character set and weights come from the native MyJni
 * library at class initialisation. generateString draws random characters, and
 * generateRandomAesKeyByRsa pairs a 16-character key with its RSA ciphertext under the network
 * certificate. getDeviceIdCheckCode reduces a device id to a two-digit weighted checksum.
 */
package com.zendalia.qhzc.base.security;

import android.content.Context;

import com.zendalia.qhzc.base.util.MyJni;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Locale;
import java.util.Random;

public class SecurityUtil {
  public static final String ALL_CHAR;
  private static int[] weights = null;
  /**
   * Must stay sorted ascending, because getDeviceIdCheckCode looks characters up with
   * Arrays.binarySearch.
   */
  private static char[] allowChar = new char[]{10, 45, 92, 110};

  public SecurityUtil() {
  }

  static {
    MyJni jni = MyJni.getInstance();
    ALL_CHAR = jni.getAllChar();
    weights = jni.getWi();
  }

  public static String generateString(int count) {
    StringBuilder buffer = new StringBuilder();
    Random rd = new SecureRandom();

    for(int i = 0; i < count; ++i) {
      // Each position is an independent SecureRandom pick from ALL_CHAR, so count 0 gives "".
      buffer.append(ALL_CHAR.charAt(rd.nextInt(ALL_CHAR.length())));
    }

    return buffer.toString();
  }

  public static String encryptByRSA(String contents, Context mContext) {
    String publicKeyEncoded = null;

    try {
      publicKeyEncoded = RSACerPlus.getPublicKeyEncoded(mContext, 0);
    } catch (Exception e) {
      e.printStackTrace();
    }

    return RSA.encrypt(contents, publicKeyEncoded);
  }

  public static String[] generateRandomAesKeyByRsa(Context mContext) {
    String key = generateString(16);
    String[] aes = new String[]{key, key};
    if (mContext == null) {
      return aes;
    } else {
      // Index 0 keeps the plain key and index 1 its RSA ciphertext; with a null context both hold
      // the plain key.
      aes[1] = encryptByRSA(aes[0], mContext);
      return aes;
    }
  }

  public static String getDeviceIdCheckCode(String deviceId) {
    deviceId = deviceId.trim();
    int sum = 0;

    for(int i = 0; i < deviceId.length(); ++i) {
      char cis = deviceId.charAt(i);
      int val1;
      if (cis < 48 || cis > 57) {
        if ((cis < 97 || cis > 102) && (cis < 65 || cis > 70)) {
          if (Arrays.binarySearch(allowChar, cis) >= 0) {
            continue;
          }

          // Other letters map through Character.getNumericValue plus 8, so 'g' gives 16 + 8 = 24.
          // Characters found in allowChar are skipped and add nothing, though i still advances
          // past them.
          val1 = Character.getNumericValue(cis) + 8;
        } else {
          val1 = Integer.parseInt(String.valueOf(cis), 16);
        }
      } else {
        val1 = Integer.parseInt(String.valueOf(cis), 10);
      }

      sum += (val1 + i) * weights[i % 10];
    }

    // The weights repeat every ten positions through i % 10. Example: a sum of 1234 gives 1234 %
    // 100 = 34, shown as "34"; a sum of 7 gives "07".
    return String.format(Locale.US, "%02d", new Object[]{sum % 100});
  }
}
