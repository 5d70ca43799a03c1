/*
 * Checks and requests the location and Bluetooth permissions and reports the outcome through a
 * PermissionCallback. The one instance returned by get() holds the callback only while a runtime
 * request is pending. The activity must hand its permission result to permissionsResult, which
 * calls success or failure and then drops the callback. Below Android 6.0 everything counts as
 * granted and success is called at once.
 */
package com.zendalia.qhzc.crowdsourcing.bluetooth.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.zendalia.qhzc.crowdsourcing.bluetooth.listener.PermissionCallback;

/**
 * 权限帮助类
 */
public class PermissionUtil {

    private static PermissionUtil permissionUtil;
    private PermissionCallback permissionCallback;

    private PermissionUtil() {
    }

    /**
     * Double-checked creation of the shared instance; the lock is taken only while the field is
     * still null.
     */
    public static PermissionUtil get() {
        if (permissionUtil == null) {
            synchronized (PermissionUtil.class) {
                if (permissionUtil == null) {
                    permissionUtil = new PermissionUtil();
                }
            }
        }
        return permissionUtil;
    }

    /**
     * The request code that permissionsResult uses to recognise the answer to checkPermission's
     * request.
     */
    public static final int REQUEST_PERMISSION_CODE_BLE = 111;


    /**
     * 判断权限是否全通过
     *
     * @param context 上下文
     * @return
     */
    public boolean hadBlePermissions(Context context) {
        // Runtime permissions start at API 23 (M); on earlier versions, grants made at install
        // time are enough.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // All four permissions must be granted; if any one is missing, checkPermission requests
        // all four again.
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_ADMIN) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 校验权限
     */
    public void checkPermission(Activity activity, PermissionCallback permissionCallback) {
        if (activity == null || permissionCallback == null) {
            throw new NullPointerException("params can`t be null!");
        }
        if (hadBlePermissions(activity)) {
            permissionCallback.success();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.requestPermissions(
                        new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.BLUETOOTH,
                                Manifest.permission.BLUETOOTH_ADMIN,
                        },
                        REQUEST_PERMISSION_CODE_BLE);
                // Stored after the request is sent, because the answer arrives later through
                // permissionsResult; calling checkPermission again before then replaces the
                // pending callback.
                this.permissionCallback = permissionCallback;
            } else {
                permissionCallback.success();
            }
        }
    }

    /**
     * 授权结果
     *
     * @param requestCode  请求码
     * @param permissions  权限组
     * @param grantResults 权限结果
     */
    public void permissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The callback is invoked only when one is pending and the answer belongs to
        // REQUEST_PERMISSION_CODE_BLE.
        if (permissionCallback != null
                && requestCode == REQUEST_PERMISSION_CODE_BLE) {
            if (verifyPermissions(grantResults)) {
                permissionCallback.success();
            } else {
                permissionCallback.failure();
            }
        }
        // Cleared whatever the request code, so a result for some other request also drops a
        // pending callback.
        permissionCallback = null;
    }

    /**
     * Android passes an empty array when the request is interrupted, and that case counts as
     * denied.
     */
    public static boolean verifyPermissions(int[] grantResults) {
        // At least one result must be checked.
        if (grantResults.length < 1) {
            return false;
        }
        // Verify that each required permission has been granted, otherwise return false.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
