/*
 * Builds image file paths in a folder named after the app package under the external storage root.
 * Each function creates the folder if it is missing before returning the path.
 */
package com.zendalia.qhzc.crowdsourcing.util.extra

import android.os.Environment

import com.zendalia.qhzc.base.base.ContextProvider
import com.zendalia.qhzc.base.util.extras.getFileNameWithSuffix

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * @des 活体人脸图片存储路径
 */
fun createBiaduLivenessUrl(): String {
    // 活体人脸图片
    val file = File(
            Environment.getExternalStorageDirectory().absolutePath + File.separator + ContextProvider.get().context.packageName + File.separator + "photos" + File.separator,
            "face_best.jpg")
    // Only the folder is created here, and the mkdirs result is not checked. The file itself is
    // written later by whoever uses the returned path.
    if (!file.parentFile.isDirectory) {
        file.parentFile.mkdirs()
    }
    return file.absolutePath
}

/**
 * @des 照相 存储路径
 */
fun createCameraNeedFile(): File {
    // The name has one-second resolution, so two calls within the same second return the same
    // file.
    val simpleDateFormat = SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA)
    val fileName = simpleDateFormat.format(Date()) + ".png"
    val file = File(Environment.getExternalStorageDirectory().absolutePath + File.separator
            + ContextProvider.get().context.packageName + File.separator + "photos" + File.separator, fileName)
    if (!file.parentFile.isDirectory) {
        file.parentFile.mkdirs()
    }
    return file
}

/**
 * @des 压缩文件存储路径
 */
fun createCompressImgFilePath(originalFilePath:String):String{
    val dirPath = Environment.getExternalStorageDirectory().absolutePath + File.separator +
            ContextProvider.get().context.packageName + File.separator + "compressPhotos" + File.separator
    val file = File(dirPath)
    if (!file.isDirectory){
        file.mkdirs()
    }
    // dirPath already ends with a separator, so the file name is appended directly.
    return dirPath +getFileNameWithSuffix(originalFilePath)
}
