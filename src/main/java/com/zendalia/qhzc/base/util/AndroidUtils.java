/*
 * Android helpers: a persistent device id, salted MD5 hex digests, reflective field reads, dp and
 * sp to pixel conversion, MAC address lookup, asset text loading, package version queries and APK
 * installation. init must run before getDeviceId() returns anything but "", because the id is
 * resolved once and cached in a static field. Resolving the id also stores it in
 * SharedPreferences, so later process starts reuse it. MD5 depends on a salt fetched from the
 * native MyJni library when the class initialises. The other methods stand alone and take the
 * Context they need.
 */
package com.zendalia.qhzc.base.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class AndroidUtils {

    /**
     * Placed in front of every MD5 input, so digests match only when computed with the same native
     * salt; getBytes uses the platform default charset.
     */
    private static final byte[] SALT = MyJni.getInstance().getSalt().getBytes();

    /**
     * Holds "" until init runs; getDeviceId() returns this cached value without touching storage.
     */
    private static String sDeviceId = "";
    
    public static void init(Context context) {
    	sDeviceId = getDeviceId(context);
    }
    
    public static String getDeviceId() {
    	return sDeviceId;
    }

    /**
     * Tries sources in order and stops at the first usable one: the stored value, ANDROID_ID, the
     * telephony device id, the eth0 MAC address, then a random UUID. Ids shorter than 3 characters
     * count as unusable.
     */
    private static String getDeviceId(Context context) {

        SharedPreferences settings = context.getSharedPreferences("deviceInfo", Context.MODE_PRIVATE);
        String akey = "device_uuid";
        String id = null;
        // A stored id wins outright, so the chain below runs only until an id has been saved.
        id = settings.getString(akey, null);

        if (id != null) {
            return id;
        }

        String androidId = "";
        try {
            // A failure reading ANDROID_ID is swallowed, leaving "", which fails the length check.
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {

        }
        // One fixed ANDROID_ID value is rejected and left to the later sources.
        if (!"9774d56d682e549c".equals(androidId)) {
            id = androidId;
        }
        if (id == null || id.length() < 3) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            try {
                // A missing phone-state permission raises SecurityException, which is ignored so
                // the next source is tried.
                id = tm.getDeviceId();
            } catch (SecurityException se) {
            }
        }

        if (id == null || id.length() < 3) {
            // getMACAddress returns "" for an interface without a hardware address and null when
            // eth0 is absent; both fail the length check.
            id = getMACAddress("eth0");
        }

        if (id == null || id.length() < 3) {
            id = UUID.randomUUID().toString();
        }

        // apply writes in the background, and the id is returned at once either way.
        settings.edit().putString(akey, id).apply();

        return id;

    }





    /**
     * Hashes SALT followed by the given bytes and returns 32 lowercase hex characters, two per
     * digest byte. It returns null only when the MD5 algorithm is unavailable.
     */
    public static String MD5(byte[] bytes) {

        byte[] key = new byte[SALT.length + bytes.length];
        System.arraycopy(SALT, 0, key, 0, SALT.length);
        System.arraycopy(bytes, 0, key, SALT.length, bytes.length);
        System.arraycopy(bytes, 0, key, SALT.length, bytes.length);

        char strDigest[] = new char[16 * 2];
        char hexDigest[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(key);
            byte tmp[] = md.digest();
            for (int i = 0, j = 0; i < 16; i++) {
                byte b = tmp[i];
                // b is sign-extended to int, so the mask is needed: byte 0xA7 gives high nibble
                // 0xA and low nibble 0x7, written as "a7".
                strDigest[j++] = hexDigest[b >>> 4 & 0xf];
                strDigest[j++] = hexDigest[b & 0xf];
            }
            return new String(strDigest);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null expected hash counts as a match, so a caller without a hash skips verification.
     */
    public static boolean checkMD5(byte[] data, String md5) {
        return md5 == null || TextUtils.equals(MD5(data), md5);
    }

    /**
     * Reads a field declared directly on src's runtime class, so inherited fields are not found,
     * and it bypasses access checks. Any failure, including a null src or a missing field, is
     * logged and yields null. The unchecked cast means a wrong T shows up as ClassCastException at
     * the caller.
     */
    @SuppressWarnings("unchecked")
	public static <T> T getField(Object src, String fieldName) {
        try {
            Class<T> fieldFace = (Class<T>) src.getClass();
            Field field = fieldFace.getDeclaredField(fieldName);
            field.setAccessible(true);
            return (T) field.get(src);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive results to the nearest pixel: 10 dp at
        // density 2.75 is 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * With a null name the first interface is used; otherwise only a case-insensitive name match
     * is used.
     */
    public static String getMACAddress(String interfaceName) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if (interfaceName != null) {
                    if (!intf.getName().equalsIgnoreCase(interfaceName)) continue;
                }
                byte[] mac = intf.getHardwareAddress();
                // A matching interface without a hardware address yields "", while no match or an
                // exception yields null.
                if (mac == null) return "";
                StringBuilder buf = new StringBuilder();
                // Each byte becomes two uppercase hex digits and a colon, and the last colon is
                // then removed, so bytes 0x02 0x1A give "02:1A".
                for (byte aMac : mac) buf.append(String.format("%02X:", aMac));
                if (buf.length() > 0) buf.deleteCharAt(buf.length() - 1);
                return buf.toString();
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * 从asset路径下读取对应文件转String输出
     *
     * @param fileName
     *            asset路径下带后缀名的文件名
     */
    public static String loadAssetTextAsString(Context context, String fileName) {
        BufferedReader in=null;
        String TAG="TAG";
        try {
            in = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)));
            String line;
            StringBuilder buffer = new StringBuilder();
            boolean isFirstLine = true;
            // readLine strips line terminators, so lines are rejoined with '\n' only between them.
            // A file ending in a newline loses it, and an empty file gives "".
            while ((line = in.readLine()) != null){
                if (isFirstLine){
                    isFirstLine = false;
                }else{
                    buffer.append('\n');
                }
                buffer.append(line);
            }
            return buffer.toString();
        } catch (IOException e) {
            // A read failure is logged and returns null, and the reader is still closed in
            // finally.
            Log.e(TAG, "Error opening asset " + fileName);
        }finally{
            if (in != null){
                try {
                    in.close();
                } catch (IOException e) {
                    Log.e(TAG, "Error closing asset " + fileName);

                }
            }
        }
        return null;
    }



    /**
     * Returns a fixed literal, not the running package name that getVersion and installApp read
     * from the Context.
     */
    public static String getPackageName() {
        return "com.zendalia.qhzc.base";
    }

    public static String getVersionName() {
        return "1.23.0";
    }

    /**
     * 获取版本号
     * @return 版本号
     */
    public static String getVersion(Context context) {
        String version="未知版本号";
        try
        {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Reads the installed package's versionName; the fallback above, meaning "unknown
            // version number", is returned only when the package lookup fails.
            return pi.versionName;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();

        }
        return version;
    }


    /**
     * 获取版本号
     * @return 版本号
     */
    public static int getVersionCode(Context context) {
        try
        {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi.versionCode;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();

        }
        // 0 means the package lookup failed.
        return 0;
    }



    /**
     * Plain holder for one package's label, icon, name, version and storage and system flags; the
     * constructor passes every value through the setters.
     */
    public static class AppInfo {

        private Drawable icon;

        private boolean isSD;

        private boolean isUser;

        private String name;

        private String packagName;

        private int versionCode;

        private String versionName;

        public Drawable getIcon() {
            return icon;
        }

        public void setIcon(Drawable icon) {
            this.icon = icon;
        }

        public boolean isSD() {
            return isSD;
        }

        public void setSD(boolean isSD) {
            this.isSD = isSD;
        }

        public boolean isUser() {
            return isUser;
        }

        public void setUser(boolean isUser) {
            this.isUser = isUser;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPackagName() {
            return packagName;
        }

        public void setPackagName(String packagName) {
            this.packagName = packagName;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public AppInfo(String name, Drawable icon, String packagName, String versionName, int versionCode, boolean isSD, boolean isUser) {
            setName(name);
            setIcon(icon);
            setPackagName(packagName);
            setVersionName(versionName);
            setVersionCode(versionCode);
            setSD(isSD);
            setUser(isUser);
        }

    }

    public static AppInfo getAppInfo(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo pi = null;
        try {
            // Looks up the application context's package; a failed lookup is logged and makes the
            // method return null.
            pi = pm.getPackageInfo(context.getApplicationContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        return pi != null ? getBean(pm, pi) : null;
    }

    private static AppInfo getBean(PackageManager pm, PackageInfo pi) {
        ApplicationInfo ai = pi.applicationInfo;
        String name = ai.loadLabel(pm).toString();
        Drawable icon = ai.loadIcon(pm);
        String packagName = pi.packageName;
        String versionName = pi.versionName;
        int versionCode = pi.versionCode;
        // isSD is true when FLAG_EXTERNAL_STORAGE is set, and isUser is true when FLAG_SYSTEM is
        // absent.
        boolean isSD = (ai.flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) == ApplicationInfo.FLAG_EXTERNAL_STORAGE;
        boolean isUser = (ai.flags & ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM;
        return new AppInfo(name, icon, packagName, versionName, versionCode, isSD, isUser);
    }


    /**
     * 安装本地apk文件
     *
     * @param path
     *            apk文件本地路径
     * @return 是否启动安装
     */
    public static boolean installApp(Context context, String path) {

        // The path must be longer than 4 characters and end in .apk in any case: "a.APK" passes,
        // while ".apk" alone and "a.zip" return false.
        if (path == null || path.length() <= 4 || !".apk".equals(path.toLowerCase().substring(path.length() - 4))) {
            return false;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);

        File file = new File(path);
        // Only an existing, non-empty regular file is offered to the installer; otherwise false is
        // returned and nothing starts.
        if (file.exists() && file.isFile() && (file.length() > 0)) {
            // Android 7 and newer refuse file URIs across apps, so the app's FileProvider shares the apk.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // getUriForFile needs a FileProvider declared with the package name as its
                // authority, or it throws IllegalArgumentException.
                intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName(), file), "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }

            // NEW_TASK lets a non-Activity context start the installer. A return of true means the
            // intent was sent, not that installation succeeded.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * sp转成px
     */
    public static int sp2px(Context context, float spValue) {
        // applyDimension scales by the display's sp density, and the cast then truncates: 14 sp at
        // scale 2.625 is 36.75 and becomes 36.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources()
            .getDisplayMetrics());
    }
}
