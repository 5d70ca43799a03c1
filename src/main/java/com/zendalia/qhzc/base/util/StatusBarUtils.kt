/*
 * Adjusts the status bar of an Activity's window: its background color, and whether its text and
 * icons are drawn dark. statusBarLightMode first tries two vendor-specific mechanisms reached by
 * reflection, and each reports false when its hidden class, field or method is absent. Only then
 * does it fall back to the platform SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, and the number it returns
 * tells which path took effect. Both public entry points do nothing below API 23.
 */
package com.zendalia.qhzc.base.util

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager

object StatusBarUtils {


        /**
         * 6.0 以上改变状态栏
         *
         * @param activity
         * @param color
         */
        fun changeBarColor(activity: Activity, color: Int) {
            // Below API 23 the window is left untouched.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and FLAG_TRANSLUCENT_STATUS
                // cleared for statusBarColor to take effect.
                val window = activity.window
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = color
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                val window = activity.window
                window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }

        }


        /**
         * 设置状态栏字体图标为深色
         * fullScreen 为true时同时让布局延伸到状态栏下
         *
         * @return 0:未设置 1:MIUI 2:Flyme 3:android6.0
         */
        fun statusBarLightMode(activity: Activity, fullScreen: Boolean): Int {
            var result = 0
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return result
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // The order of the attempts decides the result code: the first mechanism that
                // succeeds wins, and later ones are not tried.
                if (miuiSetStatusBarLightMode(activity, true, fullScreen)) {
                    result = 1
                } else if (flymeSetStatusBarLightMode(activity.window, true)) {
                    result = 2
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)   //6.0才支持动态设置状态栏字体颜色
                {
                    // systemUiVisibility is assigned, not combined, so any other visibility flags
                    // set earlier on the decor view are cleared.
                    val decorView = activity.window.decorView
                    if (fullScreen)
                        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    else
                        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    result = 3
                }

            }
            return result

        }

        /**
         * 设置状态栏图标为深色和魅族特定的文字风格 可以用来判断是否为Flyme用户
         *
         * @param window 需要设置的窗口
         * @param dark   是否把状态栏文字及图标颜色设置为深色
         * @return boolean 成功执行返回true
         */
        fun flymeSetStatusBarLightMode(window: Window?, dark: Boolean): Boolean {
            // Returns true only after the changed flags are written back; any reflection failure,
            // such as a field that does not exist on the device, is swallowed and gives false.
            var result = false
            if (window != null) {
                try {
                    val lp = window.attributes
                    val darkFlag = WindowManager.LayoutParams::class.java
                            .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
                    val meizuFlags = WindowManager.LayoutParams::class.java
                            .getDeclaredField("meizuFlags")
                    darkFlag.isAccessible = true
                    meizuFlags.isAccessible = true
                    // The bit comes from a static field, hence the null receiver, and the
                    // per-window flags come from lp. For example, flags 0b0100 with bit 0b0001
                    // become 0b0101 for dark and stay 0b0100 otherwise.
                    val bit = darkFlag.getInt(null)
                    var value = meizuFlags.getInt(lp)
                    if (dark) {
                        value = value or bit
                    } else {
                        value = value and bit.inv()
                    }
                    meizuFlags.setInt(lp, value)
                    // Reassigning attributes is what applies the modified LayoutParams to the
                    // window.
                    window.attributes = lp
                    result = true
                } catch (e: Exception) {

                }

            }
            return result
        }

        /**
         * 设置MIUI状态栏图标为深色
         *
         * @param activity   需要设置的 activity
         * @param dark       是否把状态栏文字及图标颜色设置为深色
         * @param fullScreen 是否同时让布局延伸到状态栏下
         * @return boolean 成功执行返回true
         */
        fun miuiSetStatusBarLightMode(activity: Activity, dark: Boolean, fullScreen: Boolean): Boolean {
            var result = false
            val window = activity.window
            if (window != null) {
                val clazz = window.javaClass
                try {
                    var darkModeFlag = 0
                    // Class.forName throws when the class is absent, which lands in the outer
                    // catch and leaves result false.
                    val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                    val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                    darkModeFlag = field.getInt(layoutParams)
                    // setExtraFlags takes a value and a mask. Dark passes the flag as both, so the
                    // bit is set; light passes 0 with the flag as mask, so the bit is cleared.
                    val extraFlagField = clazz.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    if (dark) {
                        extraFlagField.invoke(window, darkModeFlag, darkModeFlag)//状态栏透明且黑色字体
                    } else {
                        extraFlagField.invoke(window, 0, darkModeFlag)//清除黑色字体
                    }
                    // result is set before the platform call below, so a failure there does not
                    // change the returned true.
                    result = true

                    //同时通过系统API设置状态栏字体颜色
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (dark) {
                                val decorView = activity.window.decorView
                                if (fullScreen)
                                    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                else
                                    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            } else {
                                val decorView = activity.window.decorView
                                // Resetting to 0 clears every visibility flag, including the
                                // fullscreen layout flag set when fullScreen was true.
                                decorView.systemUiVisibility = 0
                            }
                        }
                    } catch (e: Exception) {

                    }

                } catch (e: Exception) {

                }

            }
            return result
        }


}
