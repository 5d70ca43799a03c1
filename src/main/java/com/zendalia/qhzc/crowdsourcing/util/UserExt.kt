/*
 * Reads and updates the logged-in staff record, which is stored as JSON under the key "USER_OBJ"
 * through KvpRoomHelper, and reads the stored current latitude and longitude strings. Each of the
 * three record functions loads the row and parses it with Gson into StaffAppLoginResp. If the row
 * is missing, empty or fails to parse, the function sends the user to LoginWithPwdActivity instead
 * of reading or writing. The update functions change one field and write the whole object back
 * with putObj. isOPen checks the device location providers, and the coordinate getters return ""
 * when nothing is stored.
 */
package com.zendalia.qhzc.crowdsourcing.util

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import com.google.gson.JsonSyntaxException
import com.zendalia.qhzc.base.base.ContextProvider
import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.base.util.JsonUtil
import com.zendalia.qhzc.crowdsourcing.api.resp.StaffAppLoginResp
import com.zendalia.qhzc.crowdsourcing.base.AppBaseActivity
import com.zendalia.qhzc.crowdsourcing.ui.login.LoginWithPwdActivity

/** 手机定位服务是否打开 (GPS or network provider). */
val isOPen: Boolean
    get() {
        // The LocationManager comes from the context held by ContextProvider, so this check does
        // not need an activity.
        val lm = ContextProvider.get().context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // True when either provider is enabled, and false only when GPS and network are both off.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

/**
 * description: 用户业务信息获取
 */
fun getStaffWorkCityId(): String {
    // Any exception thrown inside this block becomes null, so a failing DAO read is handled the
    // same way as a missing record.
    val userScObj = try {
        val jsonValue =
                KvpRoomHelper.getRoomDao().get("USER_OBJ")
        // A missing row, a null JSON value and an empty string all count as no stored user.
        if (jsonValue?.objJsonStrValue == null || jsonValue?.objJsonStrValue.isNullOrEmpty()) {
            null
        } else {
            val jsonStr: String = jsonValue?.objJsonStrValue!!
            val gson = JsonUtil.getGson()
            var res: StaffAppLoginResp? = null
            try {
                // Malformed JSON is caught here and leaves res null, which leads to the login
                // redirect below rather than an exception.
                res = gson.fromJson(jsonStr, StaffAppLoginResp::class.java)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
            res
        }
    } catch (e: Exception) {
        null
    }
    // With no usable record the user is sent to password login, and NEW_TASK combined with
    // CLEAR_TASK removes the existing activity stack.
    if (userScObj == null) {
        var homeActivity = ContextProvider.get().getActivity()
        // This requires the current activity to be an AppBaseActivity, and the cast sits outside
        // the try, so a null or different activity makes it throw.
        var activity = homeActivity as AppBaseActivity<*, *>

        var intent = Intent(activity, LoginWithPwdActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        ContextProvider.get().getActivity()?.finish()
        // Callers get "" when the redirect happens.
        return ""
    } else {
        // Concatenating with "" gives the text form of cityId whatever its declared type.
        return "" + userScObj.cityId
    }
}

/**
 * description: 用户业务信息更新
 */
fun updateStaffWorkCityId(cityId: String) {
    // Loads and parses the record exactly as getStaffWorkCityId does.
    val userScObj = try {
        val jsonValue =
            KvpRoomHelper.getRoomDao().get("USER_OBJ")
        if (jsonValue?.objJsonStrValue == null || jsonValue?.objJsonStrValue.isNullOrEmpty()) {
            null
        } else {
            val jsonStr: String = jsonValue?.objJsonStrValue!!
            val gson = JsonUtil.getGson()
            var res: StaffAppLoginResp? = null
            try {
                res = gson.fromJson(jsonStr, StaffAppLoginResp::class.java)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
            res
        }
    } catch (e: Exception) {
        null
    }
    // With no usable record nothing is written and the user is sent to login.
    if (userScObj == null) {
        var homeActivity = ContextProvider.get().getActivity()
        var activity = homeActivity as AppBaseActivity<*, *>

        var intent = Intent(activity, LoginWithPwdActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        ContextProvider.get().getActivity()?.finish()
    } else {
        // Only this field is changed, and putObj then stores the whole parsed object back under
        // "USER_OBJ", so every other field is kept as it was read.
        userScObj.cityId = cityId
        KvpRoomHelper.putObj("USER_OBJ", userScObj)
    }
}

/**
 * description: 用户业务信息更新
 */
fun updateStaffName(name: String) {
    val userScObj = try {
        val jsonValue =
            KvpRoomHelper.getRoomDao().get("USER_OBJ")
        if (jsonValue?.objJsonStrValue == null || jsonValue?.objJsonStrValue.isNullOrEmpty()) {
            null
        } else {
            val jsonStr: String = jsonValue?.objJsonStrValue!!
            val gson = JsonUtil.getGson()
            var res: StaffAppLoginResp? = null
            try {
                res = gson.fromJson(jsonStr, StaffAppLoginResp::class.java)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
            res
        }
    } catch (e: Exception) {
        null
    }
    if (userScObj == null) {
        var homeActivity = ContextProvider.get().getActivity()
        var activity = homeActivity as AppBaseActivity<*, *>

        var intent = Intent(activity, LoginWithPwdActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        ContextProvider.get().getActivity()?.finish()
    } else {
        // Same read, change and write-back as updateStaffWorkCityId, applied to custName.
        userScObj.custName = name
        KvpRoomHelper.putObj("USER_OBJ", userScObj)
    }
}

/**
 * Returns the value stored under "USER_CURRENT_LAT" as text, or "" when there is none.
 */
fun getStaffLatitude(): String {
    val room = try {
        val clazz = String::class.java
        // clazz is always String::class.java here, so this first branch is the one taken and it
        // reads stringValue.
        if (clazz == String::class.java) {
            //字符串类型
            val jsonValue =
                KvpRoomHelper.getRoomDao().get("USER_CURRENT_LAT")
            // A missing row, or a null or empty stringValue, yields "".
            if (jsonValue?.stringValue.isNullOrEmpty()) "" else jsonValue?.stringValue as String
        } else if (clazz.name == "java.lang.Boolean") {
            //Boolean类型
            val jsonValue =
                KvpRoomHelper.getRoomDao().get("USER_CURRENT_LAT")
            if (jsonValue?.booleanValue == null) "" else jsonValue?.booleanValue as String
        } else if (clazz.name == "java.lang.Integer") {
            //Int类型
            val jsonValue =
                KvpRoomHelper.getRoomDao().get("USER_CURRENT_LAT")
            if (jsonValue?.integerValue == null) "" else jsonValue?.integerValue as String
        } else if (clazz.name == "java.lang.Long") {
            //Long类型
            val jsonValue =
                KvpRoomHelper.getRoomDao().get("USER_CURRENT_LAT")
            if (jsonValue?.longValue == null) "" else jsonValue?.longValue as String
        } else if (clazz.name == ByteArray::class.java.name) {
            //ByteArray类型
            val jsonValue =
                KvpRoomHelper.getRoomDao().get("USER_CURRENT_LAT")
            if (jsonValue?.bytesValue == null) "" else jsonValue?.bytesValue as String
        } else if (clazz.name == ArrayList::class.java.name) {
            //ArrayList类型
            val jsonValue =
                KvpRoomHelper.getRoomDao().get("USER_CURRENT_LAT")
            if (jsonValue?.listValue == null) "" else jsonValue?.listValue as String
        } else {
            //其他类型
            ""
        }
    } catch (e: Exception) {
        ""
    }
    // For example, a stored "31.23" returns "31.23", while a missing row or a caught exception
    // returns "".
    return if (room.isNullOrEmpty()) "" else "" + room;
}


/**
 * Works the same way as getStaffLatitude but reads the key "USER_CURRENT_LON".
 */
fun getStaffLotitude(): String {
    val room = try {
        val clazz = String::class.java
        // As in getStaffLatitude, clazz is String::class.java, so the stringValue branch is the
        // one taken.
        if (clazz == String::class.java) {
            //字符串类型
            val jsonValue =
                KvpRoomHelper.getRoomDao().get("USER_CURRENT_LON")
            // A missing row, or a null or empty stringValue, yields "".
            if (jsonValue?.stringValue.isNullOrEmpty()) "" else jsonValue?.stringValue as String
        } else if (clazz.name == "java.lang.Boolean") {
            //Boolean类型
            val jsonValue =
                KvpRoomHelper.getRoomDao().get("USER_CURRENT_LON")
            if (jsonValue?.booleanValue == null) "" else jsonValue?.booleanValue as String
        } else if (clazz.name == "java.lang.Integer") {
            //Int类型
            val jsonValue =
                KvpRoomHelper.getRoomDao().get("USER_CURRENT_LON")
            if (jsonValue?.integerValue == null) "" else jsonValue?.integerValue as String
        } else if (clazz.name == "java.lang.Long") {
            //Long类型
            val jsonValue =
                KvpRoomHelper.getRoomDao().get("USER_CURRENT_LON")
            if (jsonValue?.longValue == null) "" else jsonValue?.longValue as String
        } else if (clazz.name == ByteArray::class.java.name) {
            //ByteArray类型
            val jsonValue =
                KvpRoomHelper.getRoomDao().get("USER_CURRENT_LON")
            if (jsonValue?.bytesValue == null) "" else jsonValue?.bytesValue as String
        } else if (clazz.name == ArrayList::class.java.name) {
            //ArrayList类型
            val jsonValue =
                KvpRoomHelper.getRoomDao().get("USER_CURRENT_LON")
            if (jsonValue?.listValue == null) "" else jsonValue?.listValue as String
        } else {
            //其他类型
            ""
        }
    } catch (e: Exception) {
        ""
    }
    // Empty or missing values become "", and any other value is returned as stored.
    return if (room.isNullOrEmpty()) "" else "" + room;
}
