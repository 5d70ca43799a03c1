/*
 * Builds and caches the bitmaps used as map markers. Each getter first checks that the Activity is
 * still alive. It then decodes and scales a drawable resource once into its own field. Finally it
 * returns that cached bitmap, or draws a count string centred on a mutable copy of it. Pixel sizes
 * are computed from dp values when the object is built, and one white anti-aliased Paint draws
 * every count. The companion get builds one shared instance from the first Context it receives.
 * Plain markers are returned as the cached objects themselves, so every caller shares the same
 * Bitmap.
 */
package com.zendalia.qhzc.crowdsourcing.util.marker

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable

import com.zendalia.qhzc.base.util.widget.dip2px
import com.zendalia.qhzc.base.util.widget.sp2px
import com.zendalia.qhzc.crowdsourcing.R

/**
 * 标注工具类，单例模式
 */
class MarkerViewUtil(context: Context) {
    /**
     * 默认图片
     */
    private var bitmapDefault: Bitmap? = null

    /**
     * 绿色默认图片
     */
    private var bitmapGreenDefault: Bitmap? = null

    /**
     * 红色图片
     */
    private var bitmapRed: Bitmap? = null

    /**
     * 红色图片(包含数字)
     */
    private var bitmapRedWithText: Bitmap? = null

    /**
     * 绿色图片
     */
    private var bitmapGreen: Bitmap? = null

    /**
     * 绿色图片(包含数字)
     */
    private var bitmapGreenWithText: Bitmap? = null

    /**
     * 默认标注图(包含数字)
     */
    private var bitmap: Bitmap? = null

    /**
     * 灰色标注图(包含数字)
     */
    private var bitmapGray: Bitmap? = null

    /**
     * 洗车点(包含数字)
     */
    private var bitmapWashCar: Bitmap? = null

    /**
     * 车辆标注图
     */
    private var bitmapCarParkNo: Bitmap? = null

    /**
     *任务No停车场No的marker
     */
    private var bitmapTaskNoPakNo: Bitmap? = null

    /**
     * 默认图片宽高
     */
    private var defaultPicW: Int = 0
    /**
     * Both sizes are filled in by initDatas during construction. res2bitmap uses them as the exact
     * target size, so every marker ends up at this width and height whatever the size of the
     * source image.
     */
    private var defaultPicH: Int = 0

    /**
     * 绿色图片宽高
     */
    private var defaultGreenPicW: Int = 0
    private var defaultGreenPicH: Int = 0

    /**
     * 画笔
     */
    private var paint: Paint? = null

    /**
     * The instance keeps no reference to this Context. It is used only to turn dp and sp into
     * pixels and to set up the Paint.
     */
    init {
        initDatas(context)
    }

    /**
     * 初始化图片数据
     */
    private fun initDatas(context: Context) {
        // On construction every size field is still 0, so all four zero checks pass and all four
        // sizes are computed. The checks would only skip work if initDatas ran a second time.
        if (defaultPicW == 0) {
            defaultPicW = dip2px(context, 32f)
        }
        if (defaultPicH == 0) {
            defaultPicH = dip2px(context, 37.5f)
        }

        if (defaultGreenPicW == 0) {
            defaultGreenPicW = dip2px(context, 34f)
        }
        if (defaultGreenPicH == 0) {
            defaultGreenPicH = dip2px(context, 40.5f)
        }

        // The Paint must exist before addTextWatermark runs, because that method dereferences it
        // with !!. Every count marker shares this single Paint.
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint!!.color = Color.WHITE
        paint!!.textSize = sp2px(context, 14f).toFloat()
    }

    /**
     * Returns null while the Activity is destroyed or finishing. Otherwise it decodes the marker
     * on the first call and returns that same cached Bitmap object on every later call.
     */
    fun getDefualtMarkerView(activity: Activity): Bitmap? {
        val context: Context = activity
        if (!isOk4context(context)) {
            return null
        }
        if (bitmapDefault == null) {
            bitmapDefault = res2bitmap(
                context,
                R.drawable.pub_map_point, defaultPicW, defaultPicH
            )
        }
        return bitmapDefault
    }

    fun getGreenDefualtMarkerView(activity: Activity): Bitmap? {
        val context: Context = activity
        if (!isOk4context(context)) {
            return null
        }
        if (bitmapGreenDefault == null) {
            bitmapGreenDefault = res2bitmap(
                context,
                R.drawable.pub_green_map_point, defaultGreenPicW, defaultGreenPicH
            )
        }
        return bitmapGreenDefault
    }

    fun getRedMarkerView(activity: Activity): Bitmap? {
        val context: Context = activity
        if (!isOk4context(context)) {
            return null
        }
        if (bitmapRed == null) {
            bitmapRed = res2bitmap(
                context,
                R.drawable.ldy_icon_marker_red, defaultPicW, defaultPicH
            )
        }
        return bitmapRed
    }

    /**
     * Keeps its own cache, separate from bitmapRed, holding the plain scaled image. Each call
     * returns a new copy with the count drawn on it, so the text never lands on the cached bitmap.
     */
    fun getRedMarkerView(activity: Activity, count: String): Bitmap? {
        val context: Context = activity
        if (!isOk4context(context)) {
            return null
        }
        if (bitmapRedWithText == null) {
            bitmapRedWithText =
                res2bitmap(context, R.drawable.ldy_icon_marker_red, defaultPicW, defaultPicH)
        }
        return addTextWatermark(bitmapRedWithText, count, paint)
    }

    fun getGreenMarkerView(activity: Activity): Bitmap? {
        val context: Context = activity
        if (!isOk4context(context)) {
            return null
        }
        if (bitmapGreen == null) {
            bitmapGreen = res2bitmap(
                context,
                R.drawable.ldy_icon_marker_green, defaultPicW, defaultPicH
            )
        }
        return bitmapGreen
    }

    fun getGreenMarkerView(activity: Activity, count: String): Bitmap? {
        val context: Context = activity
        if (!isOk4context(context)) {
            return null
        }
        if (bitmapGreenWithText == null) {
            bitmapGreenWithText =
                res2bitmap(context, R.drawable.ldy_icon_marker_green, defaultPicW, defaultPicH)
        }
        return addTextWatermark(bitmapGreenWithText, count, paint)
    }

    /**
     * 获取默认标注（带数字）
     *
     * @param count 数字
     */
    fun getMarkerView(activity: Activity, count: String): Bitmap? {
        val context: Context = activity
        if (!isOk4context(context)) {
            return null
        }
        if (bitmap == null) {
            bitmap =
                res2bitmap(context, R.drawable.ldy_icon_marker_default, defaultPicW, defaultPicH)
        }
        return addTextWatermark(bitmap, count, paint)
    }

    /**
     * 获取灰色标注（带数字）
     *
     * @param count 数字
     */
    fun getGrayMarkerView(activity: Activity, count: String): Bitmap? {
        val context: Context = activity
        if (!isOk4context(context)) {
            return null
        }
        if (bitmapGray == null) {
            bitmapGray = res2bitmap(context, R.drawable.ldy_icon_marker_gray, defaultPicW, defaultPicH)
        }
        return addTextWatermark(bitmapGray, count, paint)
    }


    /**
     * 获取洗车点
     *
     * @param count 数字
     */
    fun getWashCarPointMarkerView(activity: Activity, count: String): Bitmap? {
        val context: Context = activity
        if (!isOk4context(context)) {
            return null
        }
        if (bitmapWashCar == null) {
            bitmapWashCar =
                res2bitmap(context, R.drawable.ldy_icon_marker_pink, defaultPicW, defaultPicH)
        }
        return addTextWatermark(bitmapWashCar, count, paint)
    }

    fun getCarMarkerView(activity: Activity): Bitmap? {
        val context: Context = activity
        if (!isOk4context(context)) {
            return null
        }

        if (bitmapCarParkNo == null) {
            bitmapCarParkNo = res2bitmap(
                context,
                R.drawable.ldy_icon_marker_car, defaultPicW, defaultPicH
            )
        }
        return bitmapCarParkNo
    }

    fun getTaskNoParkNoMarkerView(activity: Activity): Bitmap? {
        val context: Context = activity
        if (!isOk4context(context)) {
            return null
        }

        if (bitmapTaskNoPakNo == null) {
            bitmapTaskNoPakNo =
                res2bitmap(context, R.drawable.ldy_icon_marker_task, defaultPicW, defaultPicH)
        }
        return bitmapTaskNoPakNo
    }

    /**
     * 判断上下文是否有效
     *
     * @param context 上下文
     * @return true 有效
     */
    fun isOk4context(context: Context?): Boolean {
        // A Context that is not an Activity always counts as valid. An Activity counts as valid
        // only while it is neither destroyed nor finishing.
        if (context == null) {
            return false
        }
        if (context is Activity) {
            if (context.isDestroyed || context.isFinishing) {
                return false
            }
        }
        return true
    }

    /**
     * 资源转Bitmap
     */
    private fun res2bitmap(context: Context, resId: Int, newWidth: Int, newHeight: Int): Bitmap? {
        var bm: Bitmap? = null
        try {
            var temp = false
            // If the resource is not a BitmapDrawable, the cast throws. The catch block then
            // returns bm, which is still null at that point.
            val drawable = context.resources.getDrawable(resId)
            bm = (drawable as BitmapDrawable).bitmap
            // The decoded copy is marked temp so that it can be recycled after scaling. The
            // drawable's own bitmap is never recycled here.
            if (bm == null || bm.isRecycled) {
                // 资源位图不可用时重新解码，缩放后回收解码出的临时位图
                bm = context.resources.openRawResource(resId).use { BitmapFactory.decodeStream(it) }
                temp = true
            }
            if (bm == null)
                return null
            val width = bm.width
            val height = bm.height
            val matrix = Matrix()
            // Each axis is scaled on its own, so the aspect ratio is not kept. For example, a
            // 96x112 source scaled to a 64x75 target gives factors of about 0.667 and 0.670.
            matrix.postScale(newWidth.toFloat() / width.toFloat(), newHeight.toFloat() / height.toFloat())
            val newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true)
            // createBitmap can hand back the same object when no scaling is needed. The bm !=
            // newbm check stops the method from recycling the very bitmap it is about to return.
            if (temp && bm != newbm && !bm.isRecycled) {
                bm.recycle()
            }
            return newbm
        } catch (e: Exception) {
        }

        // Reached only after an exception. The result is null if the failure came before bm was
        // set, and the unscaled bitmap if it came later.
        return bm
    }

    /**
     * 给图片添加 文字标注
     *
     * @param src     图片
     * @param content 标注内容
     * @param paint   画笔
     * @return 已经添加水印之后的图片
     */
    private fun addTextWatermark(src: Bitmap?, content: String?, paint: Paint?): Bitmap? {
        try {
            // A missing or zero-sized source gives null. A null content returns the cached source
            // itself, with no copy made.
            if (src == null || src.width == 0 || src.height == 0) {
                return null
            }
            if (content == null) {
                return src
            }
            // Text is drawn on a mutable copy so that the cached bitmap stays free of text. If
            // copy returns null, the !! below throws and the catch returns src.
            val bitmap = src.copy(src.config, true)
            val canvas = Canvas(bitmap!!)
            // 画文本
            val rect = Rect()
            // getTextBounds measures relative to the baseline, so rect.top is negative. The text
            // is centred by x = (width - textWidth) / 2 and baseline = -top + (height -
            // textHeight) / 2. For example, a 16x10 text with top -10 on a 96x112 bitmap is drawn
            // at x 40 with its baseline at 61.
            paint!!.getTextBounds(content, 0, content.length, rect)
            // 文字水印放到图片中间的代码
            canvas.drawText(
                content,
                (src.width - rect.width()) * 1.0f / 2,
                -rect.top + (src.height - rect.height()) * 1.0f / 2,
                paint
            )
            return bitmap
        } catch (e: Exception) {
            // Any failure while drawing falls back to the source bitmap without text.
            return src
        }

    }

    companion object {

        private var instance: MarkerViewUtil? = null

        /**
         * Only the first call's Context sets the pixel sizes and text size. Later calls return the
         * existing instance and ignore their argument.
         */
        operator fun get(context: Context): MarkerViewUtil? {
            if (instance == null) {
                synchronized(MarkerViewUtil::class.java) {
                    if (instance == null) {
                        instance = MarkerViewUtil(context)
                    }
                }
            }
            return instance
        }
    }

}
