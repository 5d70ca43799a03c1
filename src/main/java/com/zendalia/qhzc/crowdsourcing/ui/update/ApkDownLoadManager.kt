/*
 * Downloads and installs an app update APK through the system DownloadManager and reports each
 * step to observers through downloadStateMul. startDownload asks for storage permissions and
 * checks that the system downloads provider is enabled. checkNativeApkState then looks up a stored
 * download id for the version, to reuse a finished file or to clear the old task before calling
 * downloadApk. downloadApk queues the request into the app's external Downloads folder, saves the
 * new id and polls its status every second on a Timer. installApk opens the package installer and
 * sets a flag so that onResume opens it again, while onDestroy stops the polling.
 */
package com.zendalia.qhzc.crowdsourcing.ui.update

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.zendalia.qhzc.base.base.ContextProvider
import com.zendalia.qhzc.base.db.KvpRoomHelper
import com.zendalia.qhzc.crowdsourcing.api.resp.UpdateResp
import com.zendalia.qhzc.crowdsourcing.dialog.showSingleDialog
import com.zendalia.qhzc.crowdsourcing.util.PermissionUtils
import java.io.File
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

/**
 * Lifecycle observer of the activity that ContextProvider holds when the instance is built, so
 * onResume and onDestroy follow that screen.
 */
class ApkDownLoadManager : DefaultLifecycleObserver {
    private lateinit var updateResp: UpdateResp


    // 获取系统下载管理器服务
    private var downloadManager: DownloadManager? = null
        private set
    /**
     * -1 means no known download task. Any other value is also stored in KvpRoomHelper under the
     * versionNo.
     */
    private var downloadId = -1L //下载id
    /**
     * Set once the installer has been opened and cleared only by a non-OK result for request 10086
     * in onActivityResult.
     */
    private var isStart2InstallApp = false
    /**
     * Timer that polls the current download. It is replaced when a new download starts and
     * cancelled in onDestroy.
     */
    private var progressTimer: Timer? = null

    /**
     * Filled with postValue because the polling timer runs on a background thread.
     */
    var downloadStateMul = MutableLiveData<DownloadState>()


    /**
     * Registers with the current activity's lifecycle, if there is one, so the onResume and
     * onDestroy overrides get called.
     */
    constructor() {
        ContextProvider.get().activity?.lifecycle?.addObserver(this@ApkDownLoadManager)
        downloadManager =
            ContextProvider.get().context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    /**
     * 启动下载
     */
    fun startDownload(updateResp: UpdateResp) {
        // Must be set before any other step, because the lateinit updateResp is read by
        // checkNativeApkState, getApkName and downloadApk.
        this.updateResp = updateResp
        PermissionUtils.with(ContextProvider.get().activity!!)
            .requestPermission({
                if (canDownloadState())
                    checkNativeApkState()
                else
                    downloadStateMul.postValue(DownloadState(DownloadStateEnum.DOWN_LOAD_MISS_ERRO))
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    }

    /**
     * 检测本地已下载Apk 状态
     */
    private fun checkNativeApkState() {
        val versionNo = updateResp.versionNo!!
        // A missing row or any exception from the dao gives -1, which leads to a fresh download.
        downloadId = try {
            KvpRoomHelper.roomDao.get(versionNo)?.longValue ?: -1L
        } catch (e: Exception) {
            -1L
        }
        if (downloadId == -1L) {
            downloadApk()
        } else//查询已有下载任务状态
        {
            val query = DownloadManager.Query()
            query.setFilterById(downloadId)// 设置下载队列ID
            val cursor = downloadManager?.query(query) //获取下载队列的游标
            // When moveToFirst is false the system has no record for this id, and the else branch
            // forgets the stored id.
            if (cursor?.moveToFirst() ?: throw NullPointerException()) {
                // 从状态栏的列来取得状态
                when (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                    //未完成状态，移除后重新下载
                    DownloadManager.STATUS_PAUSED, DownloadManager.STATUS_PENDING, DownloadManager.STATUS_RUNNING -> {
                        // Unfinished tasks are removed and started again instead of being tracked
                        // further.
                        downloadManager?.remove(downloadId)
                        //开始下载新的下载逻辑
                        downloadApk()
                    }
                    //已经成功完成
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        // The task may be marked successful while the file has been deleted from
                        // storage, so the file must exist before it is installed.
                        if (File(getApkPath()).exists())
                            installApk()
                        else
                        {
                            downloadManager?.remove(downloadId)
                            //开始下载新的下载逻辑
                            downloadApk()
                        }
                    }
                    //失败状态，重新下载
                    DownloadManager.STATUS_FAILED -> {
                        downloadManager?.remove(downloadId)
                        //开始下载新的下载逻辑
                        downloadApk()
                    }
                }
            } else {
                // Drops the stale versionNo-to-id mapping before a new id is stored.
                KvpRoomHelper.deleteLong(updateResp.versionNo!!)
                //开始下载新的下载逻辑
                downloadApk()
            }
            cursor.close()
        }
    }

    private fun getApkPath(): String {
        // For versionNo "2.1" this gives <external files dir>/Download/ldy_2.1.apk, the same place
        // where downloadApk saves the file.
        return ContextProvider.get().context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath + "/" + getApkName();
    }

    private fun getApkName(): String {
        return "ldy_${updateResp.versionNo}.apk"
    }

    /**
     * 是否可以下载(下载功能是否被关闭)
     */
    private fun canDownloadState(): Boolean {
        return try {
            // Reads the enabled setting of the system downloads provider package. Any of the three
            // disabled states gives false, and so does any throwable, such as the package not
            // being found.
            val state = ContextProvider.get().context.packageManager.getApplicationEnabledSetting("com.android.providers.downloads")
            !(state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                    || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            false
        }

    }

    /**
     * 启动安装APK,7.0以上使用FileProvider
     */
    fun installApk() {
        val apkfile = File(getApkPath())
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val apkUri = FileProvider.getUriForFile(
                ContextProvider.get().activity!!,
                ContextProvider.get().context.packageName,
                apkfile
            )
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive")
        }
        // onActivityResult waits for request code 10086.
        ContextProvider.get().activity!!.startActivityForResult(intent, 10086)
        // When the user comes back to the activity, onResume sees this flag and opens the
        // installer again.
        isStart2InstallApp = true
    }


    /**
     * 下载逻辑
     */
    private fun downloadApk() {
        try {
            //设置下载链接
            val uri = Uri.parse(updateResp.url)
            val request = DownloadManager.Request(uri)
            //设置通知显示
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // Uses the same folder and name as getApkPath so that a later check can find the file.
            request.setDestinationInExternalFilesDir(
                ContextProvider.get().context,
                Environment.DIRECTORY_DOWNLOADS,
                getApkName()
            )
            request.setTitle("示例应用")
            request.setDescription("下载完后请点击安装")
            request.setMimeType("application/vnd.android.package-archive")
            //获取下载ID放入数据库
            downloadId = downloadManager!!.enqueue(request)
            // Stored under the versionNo so that a later startDownload for the same version finds
            // this task.
            KvpRoomHelper.put(
                updateResp.versionNo!!,
                downloadId
            )
            //查询下载状态，这里可以开启线程也可以使用定时器
            val query = DownloadManager.Query()
            val timer = Timer()
            // Stops any earlier poller so that only one timer posts states.
            progressTimer?.cancel()
            progressTimer = timer
            val task: TimerTask = object : TimerTask() {
                override fun run() {
                    val cursor =
                        downloadManager!!.query(query.setFilterById(downloadId)) //获取下载队列的对象
                    if (cursor != null && cursor.moveToFirst()) {
                        when (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                            DownloadManager.STATUS_SUCCESSFUL -> {//下载成功

                                downloadStateMul.postValue(DownloadState(DownloadStateEnum.DOWN_LOAD_COMPLETE))

                                timer.cancel()
                            }
                            DownloadManager.STATUS_FAILED -> {//下载失败
                                timer.cancel()

                                downloadStateMul.postValue(DownloadState(DownloadStateEnum.DOWN_LOAD_ERRO))
                            }
                            else -> {// 0-100 进度
                                // Percentage of bytes received so far: 3,000,000 of 12,000,000
                                // bytes gives 3,000,000*100/12,000,000 = 25.
                                val progress =
                                    (cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                                            * 100
                                            / cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))).toInt()

                                downloadStateMul.postValue(
                                    DownloadState(
                                        DownloadStateEnum.DOWNLOADING,
                                        progress
                                    )
                                )
                            }
                        }
                    } else {
                        // No row means the task was removed, so polling stops.
                        timer.cancel()
                    }
                    cursor.close() //cursor关闭
                }
            }
            //任务执行进度初始化
            downloadStateMul.postValue(DownloadState(DownloadStateEnum.DOWN_LOAD_START))

            // The first poll runs after 100 ms and the next ones every 1000 ms.
            timer.schedule(task, 100, 1000)
        } catch (e: Exception) {
            // A failure while parsing the URL, queuing the request or storing the id shows a
            // dialog with the exception message. No error state is posted in that case.
            showSingleDialog("更新失败!" + e.message, "确定")
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Opens the installer again while the flag is set, for example after the user comes back
        // from the unknown-sources settings.
        if (isStart2InstallApp)
            installApk()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Stops polling once the observed activity is destroyed.
        progressTimer?.cancel()
        progressTimer = null
        ContextProvider.get().activity?.lifecycle?.removeObserver(this)
    }

    /**
     * 授权安装未知来源应用的回调
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A non-OK installer result clears the flag and shows a dialog whose button calls
        // installApk again.
        if (requestCode == 10086 && resultCode != Activity.RESULT_OK) {
            isStart2InstallApp = false
            showSingleDialog("请点击安装进行应用的安装，如果点击安装没有反应，这可能是因为您禁止了“安装未知来源应用”的权限，请去系统设置里面允许后，才能安装此应用。",
                "安装", dialogCallBack = {
                    installApk()
                })
        }

    }


    companion object {
        private const val APP_UPDATE_APK = ".apk"
        private var weakReference: WeakReference<FragmentActivity>? = null
        private var instant: ApkDownLoadManager? = null

        /**
         * Returns one shared instance, created on the first call. The activity passed in is only
         * held weakly, and the instance observes the activity that ContextProvider held when it
         * was created.
         */
        fun with(activity: FragmentActivity): ApkDownLoadManager {
            weakReference = WeakReference(activity)
            if (instant == null)
                instant = ApkDownLoadManager()
            return instant!!
        }

    }


}
