/*
 * Takes a photo with the system camera or resolves a picked gallery image, then posts the outcome
 * as a PhotoReuslt to finalPhotoPath. openCamera must run first and record the target path. The
 * host Activity must then forward its onActivityResult here. Gallery Uris become a File path from
 * the MediaStore data column or from this app's provider Uri. The result is accepted only when its
 * extension is in a fixed image list.
 */
package com.zendalia.qhzc.crowdsourcing.util.extra

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.webkit.MimeTypeMap

import androidx.lifecycle.MutableLiveData

import com.zendalia.qhzc.base.base.ContextProvider
import com.zendalia.qhzc.base.util.system.launchSystemCamera

import java.io.File

/**
 * @des 打开相机 选择图库照片处理 封装类
 */
class PhotoChoosePresenter {

    companion object {
        private const val PHOTO_REQUEST_CODE_CHOOSE = 11001//表示跳转到系统照相机
        private const val GALLERY_REQUEST_CODE_CHOOSE = 11002//表示跳转到系统相册
        /**
         * It lives in the companion object, so every instance shares it and the most recent
         * openCamera call wins.
         */
        private var mCurrentPhotoPath = "" // 照片所存储的本地路径
    }

    /**
     * postValue allows posting from any thread. An observer may receive only the latest of several
     * quick posts.
     */
    val finalPhotoPath = MutableLiveData<PhotoReuslt>()


    /**
     * @des 打开系统相机
     */
    fun openCamera() {
        val file = createCameraNeedFile()
        // The path must be stored before the camera starts, because the result branch reads it
        // back from here and not from the returned Intent.
        mCurrentPhotoPath = file.absolutePath
        //1.打开内置相机
        launchSystemCamera(
                ContextProvider.get().getActivity()!!,
                file, PHOTO_REQUEST_CODE_CHOOSE
        )
    }


    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results post nothing at all.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PHOTO_REQUEST_CODE_CHOOSE -> {
                    if (mCurrentPhotoPath.isNullOrEmpty()) {
                        finalPhotoPath.postValue(PhotoReuslt(false,"","照片路径为空!"))
                    } else {
                        finalPhotoPath.postValue(
                                PhotoReuslt(true,mCurrentPhotoPath,null)
                        )
                    }
                }
                GALLERY_REQUEST_CODE_CHOOSE -> {
                    finalPhotoPath.postValue(
                            getFilePathWithUri(data?.data,ContextProvider.get().getActivity()!!)
                    )
                }
            }
        }
    }

    /**
     * @des 通过uri获取文件路径
     */
    private fun getFilePathWithUri(uri: Uri?,activity: Activity):PhotoReuslt{
        if (uri == null)
            return PhotoReuslt(false,"","路径为空!")
        val filePath = getFileWithUri(uri, activity)?.path
        if (filePath.isNullOrEmpty())
            return PhotoReuslt(false,"","路径为空!")
        // 判断文件类型
        if (checkMimeType(getMimeType(activity, uri))){
            return PhotoReuslt(true,filePath,null)
        }else{
            return PhotoReuslt(false,"","文件类型不符!")
        }
    }

    /**
     * @des 获取文件类型
     */
    private fun getMimeType(context: Activity, uri: Uri): String? {
        var extension: String? = null
        // For content Uris, the resolver's MIME type is tried first and the path's extension
        // second. Non-content Uris use the reverse order.
        if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            //If scheme is a content
            val mime = MimeTypeMap.getSingleton()
            extension = mime.getExtensionFromMimeType(context.contentResolver.getType(uri))
            if (TextUtils.isEmpty(extension)) {
                extension =
                        MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(uri.path?.let { File(it) }).toString())
            }
        } else {
            //If scheme is a File
            //This will replace white spaces with %20 and also other special characters.
            extension =
                    MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(uri.path?.let { File(it) }).toString())
            if (TextUtils.isEmpty(extension)) {
                extension = MimeTypeMap.getSingleton()
                        .getExtensionFromMimeType(context.contentResolver.getType(uri))
            }
        }
        if (TextUtils.isEmpty(extension)) {
            // This fallback keeps the leading dot, for example ".JPG", while MimeTypeMap returns
            // "jpg". Both still pass the substring check.
            extension = getMimeTypeByFileName(getFileWithUri(uri, context)?.name!!)
        }
        return extension
    }

    /**
     * @des 获取文件后缀
     */
    private fun getMimeTypeByFileName(fileName: String): String {
        val dotIndex = fileName.lastIndexOf(".")
        if (dotIndex < 0) {
            return ""
        }
        // For example, "photo.jpeg" gives ".jpeg", and a name without a dot gives "".
        return fileName.substring(dotIndex, fileName.length)
    }

    /**
     * @des 检测文件类型
     */
    private fun checkMimeType(minType:String?):Boolean{
        return if (TextUtils.isEmpty(minType))
            // A lowercase substring test, so "PNG" becomes "png" and matches inside ".png".
            false
        else ".jpg|.png|.bmp|.jpeg|.webp|".contains(minType!!.lowercase())
    }


    /**
     * 处理uri
     */
    private fun getFileWithUri(uri: Uri, activity: Activity): File? {
        var path: String? = null
        val scheme = uri.scheme
        if (ContentResolver.SCHEME_CONTENT == scheme) {
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            val cursor = activity.contentResolver.query(uri, projection, null, null, null)!!
            // Only the first row is read.
            cursor.moveToFirst()
            val columnIndex = cursor.getColumnIndex(projection[0])
            // getColumnIndex returns -1 when the provider has no data column. In that case only
            // Uris whose authority equals the package name are parsed.
            if (columnIndex >= 0) {
                path = cursor.getString(columnIndex)
            } else {
                if (TextUtils.equals(uri.authority, getFileProviderName(activity))) {
                    path = parseOwnUri(activity, uri)
                }
            }
            cursor.close()
        } else if (ContentResolver.SCHEME_FILE == scheme) {
            path = uri.path
        }
        // A null or empty path yields null, which getFilePathWithUri turns into a failure result.
        return if (!TextUtils.isEmpty(path)) File(path!!) else null
    }

    private fun parseOwnUri(context: Context, uri: Uri?): String? {
        if (uri == null) {
            return null
        }
        val path: String?
        path = if (TextUtils.equals(uri.authority, getFileProviderName(context))) {
            val pathSegments = uri.path
            // Every "camera_photos/" segment is removed from the Uri path, for example
            // "/camera_photos/a/x.png" becomes "/a/x.png".
            File(pathSegments!!.replace("camera_photos/", "")).absolutePath
        } else {
            uri.path
        }
        return path
    }

    private fun getFileProviderName(context: Context): String {
        return context.packageName
    }

}
