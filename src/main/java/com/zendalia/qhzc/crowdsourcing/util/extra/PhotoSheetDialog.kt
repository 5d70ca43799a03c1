/*
 * Offers a bottom sheet for picking a photo from the gallery or taking one with the system camera,
 * then turns the activity result into a PhotoReuslt that is posted to finalPhotoPath. Call get()
 * first, because it builds the sheet that showPhotoGallery shows. The host activity must forward
 * its onActivityResult here. The sheet and the pending camera path live in the companion object,
 * so every instance shares them.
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
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.zendalia.qhzc.base.base.ContextProvider
import com.zendalia.qhzc.base.util.system.launchSystemCamera
import com.zendalia.qhzc.base.util.system.openGallery
import com.zendalia.qhzc.crowdsourcing.dialog.NormalSheetDialog
import com.zendalia.qhzc.crowdsourcing.dialog.OnSheetItemClickListener
import java.io.File

@Suppress("unused")
class PhotoSheetDialog {
    private val TAG = "PhotoExt"

    /**
     * Observers get a result only after a successful pick. postValue delivers on the main thread
     * later, so two quick posts may reach observers as one.
     */
    val finalPhotoPath = MutableLiveData<PhotoReuslt>()

    companion object {
        // Lateinit. showPhotoGallery throws if get() has not run yet.
        private lateinit var normalSheetDialog: NormalSheetDialog
        private const val PHOTO_REQUEST_CODE_CHOOSE = 11001
        private const val GALLERY_REQUEST_CODE_CHOOSE = 11002
        // Written just before the camera launches and read when its result comes back, so it must
        // outlive the instance that started the capture.
        private var mCurrentPhotoPath: String? = ""

        // Each call replaces the shared sheet, so an older instance now shows the newest sheet.
        fun get(): PhotoSheetDialog {
            normalSheetDialog = NormalSheetDialog()
            normalSheetDialog.addSheetItem("相册", object : OnSheetItemClickListener {
                override fun onClick(which: Int) {
                    openGallery(ContextProvider.get().activity!!, GALLERY_REQUEST_CODE_CHOOSE)
                }
            }).addSheetItem("拍照", object : OnSheetItemClickListener {
                override fun onClick(which: Int) {
                    openCamare()
                }
            })
            return PhotoSheetDialog()
        }

        internal fun openCamare() {
            val picPath = createCameraNeedFile()
            // The camera writes into this file. The result intent carries no path, so the path is
            // kept here.
            mCurrentPhotoPath = picPath.absolutePath
            launchSystemCamera(ContextProvider.get().activity!!, picPath, PHOTO_REQUEST_CODE_CHOOSE)
        }
    }

    fun showPhotoGallery(fragmentManager: FragmentManager) {
        normalSheetDialog.show(fragmentManager, TAG)
    }

    fun onlyCamare() {
        openCamare()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled or failed pick posts nothing, so observers get no event at all.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PHOTO_REQUEST_CODE_CHOOSE -> {
                    if (mCurrentPhotoPath.isNullOrEmpty()) {
                        finalPhotoPath.postValue(PhotoReuslt(false, "", "照片路径为空!"))
                    } else {
                        finalPhotoPath.postValue(PhotoReuslt(true, mCurrentPhotoPath, null))
                    }
                }
                GALLERY_REQUEST_CODE_CHOOSE -> {
                    // A gallery result with no data URI posts a failure through the null check.
                    finalPhotoPath.postValue(getFilePathWithUri(
                            data?.data, ContextProvider.get().activity!!))
                }
            }
        }
    }

    /**
     * 根据Uri 获取文件路径，会有检查：路径是否为空/文件类型
     * @param context 上下文，activity
     * @param uri 文件的uri
     */
    private fun getFilePathWithUri(uri: Uri?, context: Activity): PhotoReuslt {
        if (uri == null) {
            return PhotoReuslt(false, "", "路径为空!")
        }
        var file: File? = getFileWithUri(uri, context)
        val path: String = file?.path ?: ""
        if (path.isNullOrEmpty()) {
            return PhotoReuslt(false, "", "路径为空!")
        }
        val mimeType = getMimeType(context, uri)
        if (!checkMimeType(mimeType))
            return PhotoReuslt(false, "", "文件类型不符!")
        return PhotoReuslt(true, path, null)
    }

    /**
     * Returns a file extension, not a MIME type. A content URI tries the resolver's MIME type
     * first (mapped to "jpg", with no dot), then the URI path. Other schemes try these in reverse
     * order.
     */
    private fun getMimeType(context: Activity, uri: Uri): String? {
        var extension: String? = if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            var extension: String? = MimeTypeMap.getSingleton().getExtensionFromMimeType(
                context.contentResolver.getType(uri))
            if (TextUtils.isEmpty(extension)) {
                extension = MimeTypeMap.getFileExtensionFromUrl(
                        Uri.fromFile(File(uri.path!!)).toString())

            }
            extension
        } else {
            var extension: String? = MimeTypeMap.getFileExtensionFromUrl(
                    Uri.fromFile(File(uri.path!!)).toString())
            if (TextUtils.isEmpty(extension)) {
                extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(
                    context.contentResolver.getType(uri))
            }
            extension
        }
        if (TextUtils.isEmpty(extension)) {
            // This last fallback keeps the dot, e.g. "a.JPG" gives ".JPG".
            extension = getMimeTypeByFileName(getFileWithUri(uri, context)?.name!!)
        }
        return extension
    }

    private fun getMimeTypeByFileName(fileName: String): String {
        val index = fileName.lastIndexOf(".")
        if (index < 0) return ""
        return fileName.substring(index, fileName.length)
    }

    /**
     * Substring test against the pipe-joined list after lowercasing. Both "jpeg" and ".JPG" pass.
     */
    private fun checkMimeType(minType: String?): Boolean {
        return !TextUtils.isEmpty(minType) && ".jpg|.png|.bmp|.jpeg|.webp|".contains(
            minType!!.lowercase())
    }

    /**
     * Returns null when the scheme is neither content nor file, or when no path can be found.
     */
    private fun getFileWithUri(uri: Uri, context: Activity): File? {
        var file: File? = null
        var path: String? = null
        val scheme = uri.scheme
        if (ContentResolver.SCHEME_CONTENT == scheme) {
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            val cursor = context.contentResolver.query(uri, projection, null, null, null)
            cursor?.moveToFirst()
            val columnIndex = cursor?.getColumnIndex(projection[0]) ?: -1
            // A missing DATA column gives index -1. Only URIs whose authority equals this app's
            // package then fall back to parsing their own path.
            if (columnIndex >= 0) {
                path = cursor?.getString(columnIndex)
            } else {
                if (TextUtils.equals(uri.authority, getFileProviderName(context))) {
                    path = parseOwnUri(context, uri)
                }
            }
            cursor?.close()
        } else if (ContentResolver.SCHEME_FILE == scheme) {
            path = uri.path
        }
        if (!TextUtils.isEmpty(path)) {
            file = File(path!!)
        }
        return file
    }

    private fun parseOwnUri(context: Context, uri: Uri?): String? {
        if (uri == null) {
            return null
        }
        var path: String? = null
        if (TextUtils.equals(uri.authority, getFileProviderName(context))) {
            path = uri.path
            // Removes the provider folder segment, so "/camera_photos/a.jpg" becomes "/a.jpg"
            // before it is made absolute.
            val file = File(path!!.replace("camera_photos/", ""))
            path = file.absolutePath
        } else {
            path = uri.path
        }
        return path
    }

    /**
     * The package name is used as the authority that marks this app's own URIs.
     */
    private fun getFileProviderName(context: Context): String {
        return context.packageName
    }

}
