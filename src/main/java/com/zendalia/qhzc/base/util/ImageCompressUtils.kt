/*
 * Shrinks an image file to a size limit in KB and writes the result to another path.
 * getBitmapFromFile decodes the source at a sample factor from getRatioSize and applies the EXIF
 * rotation from readPictureDegree. saveBitmap hands every encode to
 * ImgNativeUtil.nativeCompressBitmap, with the target path passed as bytes.
 * compressImgFormFilePath redraws the decoded bitmap scaled down again and probes JPEG qualities
 * in memory before one final save. compressImgFormFilePathOnlyC instead re-saves and re-reads the
 * target file until its size fits.
 */
package com.zendalia.qhzc.base.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import androidx.exifinterface.media.ExifInterface
import com.zendalia.qhzc.base.imagecompress.ImgNativeUtil
import com.zendalia.qhzc.base.util.system.getFileSize
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

/**
 * Description:  图片压缩
 */

val imageHeight: Int = 1280

/**
 * Limit on the longer side for landscape and square images in getRatioSize; imageHeight above is
 * the limit for portrait ones.
 */
val imageWidth: Int = 960

/**
 * Returns false instead of throwing, because a failed decode, a failed save or any other exception
 * in the loop lands in the catch. The limit is maxSize KB, so maxSize 200 keeps the loop running
 * while the file exceeds 204800 bytes.
 */
fun compressImgFormFilePathOnlyC(compressFilepath: String, filePath: String, maxSize: Int): Boolean {
    try {
        var bm = getBitmapFromFile(compressFilepath)
        if (bm == null) {
            throw(RuntimeException("Bitmap 为Null!"))
        }
        var quality = 100
        // The first save is at full quality, so the size check measures an unreduced output;
        // quality is lowered only when that output is too large.
        saveBitmap(bm, 100, filePath, true)
        var size = getFileSize(filePath)
        while (size > maxSize.times(1024)) {
            // The first pass repeats quality 100. Later passes encode the bitmap just decoded from
            // filePath, so each save compresses the previous output rather than the source, while
            // quality falls by 5 per pass (100, 95, 90, ...).
            saveBitmap(bm!!, quality, filePath, true)
            // Re-decoding goes through getBitmapFromFile again, so the sample factor from
            // getRatioSize is applied to the saved file too.
            bm = getBitmapFromFile(filePath)
            if (bm == null) {
                throw (RuntimeException("Bitmap 为Null!"))
            }
            quality -= 5
            size = getFileSize(filePath)
        }
    } catch (e: Exception) {
        return false
    }
    return true
}

/**
 * 根据所给路径压缩图片至maxSize(KB)以内并保存至所给的新路径
 * @param compressFilepath
 * @param filePath
 * @param maxSize
 */
fun compressImgFormFilePath(compressFilepath: String, filePath: String, maxSize: Int) {
    // Unlike compressImgFormFilePathOnlyC this throws: a RuntimeException when decoding fails, and
    // anything compressBitmap throws passes through.
    val bm = getBitmapFromFile(compressFilepath)
    if (bm == null) {
        throw(RuntimeException("Bitmap 为Null!"))
    }
    compressBitmap(bm, filePath, maxSize)
}

/**
 * 压缩图片
 *
 * @param bitmap      图片
 * @param filePath
 * @param maxSizeParam 压缩后的最大大小(KB)
 */
private fun compressBitmap(bitmap: Bitmap, filePath: String, maxSizeParam: Int) {
    var maxSize = maxSizeParam
    // The input already came from getBitmapFromFile, which sampled it by the same rule, so this is
    // often 1. For example, a 4000x3000 source sampled by 4 decodes to 1000x750, and
    // getRatioSize(1000, 750) is 1, leaving the size unchanged.
    val ratioSize = getRatioSize(bitmap.width, bitmap.height)
    val scaleWidth = bitmap.width / ratioSize
    val scaleHeight = bitmap.height / ratioSize
    val mBitmap = Bitmap.createBitmap(scaleWidth, scaleHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(mBitmap)
    // Drawing into the new ARGB_8888 bitmap with a destination Rect scales the whole source to
    // scaleWidth x scaleHeight; the null source Rect means the entire bitmap.
    canvas.drawBitmap(bitmap, null, Rect(0, 0, scaleWidth, scaleHeight), null)
    val baos = ByteArrayOutputStream()
    var options = 100
    // The in-memory JPEG is only used to pick a quality; the file itself is written afterwards by
    // saveBitmap at that quality, not from these bytes.
    mBitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)
    // Integer division floors the KB count, so an output of up to 1023 bytes over maxSize still
    // passes. Bitmap.compress only accepts quality 0..100, so the loop stops once options reaches 0.
    while (baos.toByteArray().size / 1024 > maxSize && options > 0) {
        baos.reset()
        options -= 5
        mBitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)
    }
    //压缩后图片保存
    saveBitmap(mBitmap, options, filePath, true)
    // Only the scaled copy is recycled; the bitmap passed in is left to the caller.
    if (mBitmap != null && !mBitmap.isRecycled) {
        mBitmap.recycle()
    }


}

/**
 * 保存bitmap
 */
fun saveBitmap(bitmap: Bitmap, quality: Int, fileName: String, optimize: Boolean) {
    val width = bitmap.width
    val height = bitmap.height
    // The path is passed as the UTF-8 bytes of fileName, and optimize is forwarded unchanged;
    // nothing is returned, so success is not reported here.
    ImgNativeUtil.nativeCompressBitmap(
        bitmap,
        width,
        height,
        quality,
        fileName.toByteArray(),
        optimize
    )
}

/**
 * 按缩放系数解码文件中的图片，并按EXIF方向旋转
 *
 * @return 解码后的图片，失败时为null
 */
private fun getBitmapFromFile(filePath: String): Bitmap? {
    var bm: Bitmap? = null
    val options = BitmapFactory.Options()
    // 先通过这个获取图片的宽高
    options.inJustDecodeBounds = true
    // With inJustDecodeBounds set, only outWidth and outHeight are filled in; if the file cannot
    // be decoded they stay at -1, and getRatioSize then returns 1.
    BitmapFactory.decodeFile(filePath, options)
    // 此时返回bm为空
    // 根据计算的值来获取
    options.inSampleSize = getRatioSize(options.outWidth, options.outHeight)
    // 然后再去解析成bm
    options.inJustDecodeBounds = false
    options.inDither = false
    options.inPurgeable = true
    options.inInputShareable = true
    options.inTempStorage = ByteArray(32 * 1024)
    val file = File(filePath)
    var fs: FileInputStream? = null
    try {
        fs = FileInputStream(file)
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    }
    // If the file could not be opened, the method returns null without decoding; callers turn that
    // into a RuntimeException or a false result.
    if (fs != null) {
        try {
            bm = BitmapFactory.decodeFileDescriptor(fs.fd, null, options)
            // The rotation uses the EXIF tag of the file at filePath, and the rotated, filtered
            // copy replaces bm.
            val degree = readPictureDegree(filePath)
            if (degree != 0)// 旋转图片
            {
                val m = Matrix()
                m.postRotate(degree.toFloat())
                bm = Bitmap.createBitmap(bm!!, 0, 0, bm.width, bm.height, m, true)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                fs.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
    return bm
}

/**
 * 读取图片属性：旋转的角度
 *
 * @param path 图片绝对路径
 * @return degree旋转的角度
 */
fun readPictureDegree(path: String): Int {
    // Flipped, transposed or missing orientation values, and any IOException while reading the
    // file, all leave 0, meaning no rotation.
    var degree = 0
    try {
        val exifInterface = ExifInterface(path)
        val orientation = exifInterface.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
            ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
            ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }

    return degree
}

/**
 * 计算图片合适的缩放系数
 *
 * @param bitWidth
 * @param bitHeight
 * @return 返回合适的缩放系数
 */
fun getRatioSize(bitWidth: Int, bitHeight: Int): Int {
    // A landscape image is compared with 960 and a portrait one with 1280. For example, 2000x1500
    // gives 2000 / 960 = 2, and 1500x3000 gives 3000 / 1280 = 2. A square image is compared with
    // 960 like a landscape one.
    var h = 1
    if (bitWidth >= bitHeight && bitWidth > imageWidth) {
        h = bitWidth / imageWidth
        if (h <= 0) h = 1
    }
    if (bitWidth < bitHeight && bitHeight > imageHeight) {
        h = bitHeight / imageHeight
        if (h <= 0) h = 1
    }
    // The result is at least 1, so it can serve as a divisor in compressBitmap and as
    // inSampleSize.
    return h
}
