/*
 * Starts the built-in camera app so it writes a photo into a given file, or opens the image
 * picker, from an activity or a fragment. The result comes back to onActivityResult under the
 * caller's request code. The camera helpers list the activities that answer the capture action,
 * take the first one that belongs to a system app, and send an explicit intent to it. Any
 * exception thrown along the way becomes a false return. The extension forms on Activity pass
 * their arguments on to the plain functions.
 */
package com.zendalia.qhzc.base.util.system

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File

// 启动系统拍照
fun launchSystemCamera(activity: Activity,file:File, requestCode: Int):Boolean{
    try {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // A null or empty result, or a list with no system-flagged entry, ends in false and
        // launches nothing.
        val pagerList = activity.packageManager.queryIntentActivities(intent, 0)
        if (pagerList != null && pagerList.size > 0) {
            for (res in pagerList) {
                // Only preinstalled apps carrying FLAG_SYSTEM qualify, so third-party camera apps
                // are skipped, and the first match wins.
                if ((res.activityInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0) {
                    val packageName = res.activityInfo.packageName
                    val className = res.activityInfo.name
                    var imageIntent: Intent
                    imageIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    imageIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    imageIntent.component = ComponentName(packageName, className)
                    imageIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0及以上
                        // This assignment replaces the flags added above, leaving only read URI
                        // permission on Android 7.0 and later.
                        imageIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        // The authority is the package name, so the manifest must declare a
                        // FileProvider with that authority covering the file's directory;
                        // otherwise getUriForFile throws and the function returns false.
                        imageIntent.putExtra(
                            MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(activity, activity.packageName, file)
                        )
                    } else {
                        imageIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
                    }
                    activity.startActivityForResult(imageIntent, requestCode)
                    return true
                } else {
                    continue
                }
            }
            return false
        } else {
            return false
        }
    } catch (e: Exception) {
        return false
    }
}
// 启动系统拍照
fun launchSystemCamera2Fragment(fragment: Fragment,file: File, requestCode: Int):Boolean{
    try {
        val intent=Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // requireActivity throws when the fragment is detached, and the catch turns that into
        // false; on success the result arrives in the fragment's own onActivityResult.
        val pagerList = fragment.requireActivity().packageManager.queryIntentActivities(intent, 0)
        if (pagerList != null && pagerList.size > 0) {
            for (res in pagerList) {
                if ((res.activityInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0) {
                    val packageName=res.activityInfo.packageName
                    val className=res.activityInfo.name
                    var imageIntent:Intent
                    imageIntent= Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    imageIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    imageIntent.component= ComponentName(packageName,className)
                    imageIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0及以上
                        imageIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        imageIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(fragment.requireActivity(), fragment.requireActivity().packageName, file))
                    } else {
                        imageIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
                    }
                    fragment.startActivityForResult(imageIntent, requestCode)
                    return true
                }
                else{
                    continue
                }
            }
            return false
        } else {
            return false
        }
    } catch (e: Exception) {
        return false
    }
}

fun openGallery(activity: Activity, requestCode: Int){
    val intent = Intent()
    intent.apply {
        action = Intent.ACTION_PICK
        type = "image/*"
    }
    // There is no try here: if no app handles ACTION_PICK for images, startActivityForResult
    // throws ActivityNotFoundException to the caller.
    activity.startActivityForResult(intent,requestCode)
}

// The same two calls made on the activity (PhotoSheetDialog's form).
@JvmName("launchSystemCameraOn")
fun Activity.launchSystemCamera(file: File, requestCode: Int): Boolean = launchSystemCamera(this, file, requestCode)

/**
 * JvmName keeps these extensions from clashing with the top-level functions, which compile to the
 * same static JVM signatures.
 */
@JvmName("openGalleryOn")
fun Activity.openGallery(requestCode: Int) = openGallery(this, requestCode)
