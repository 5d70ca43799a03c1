/*
 * Requests a set of runtime permissions for the FragmentActivity last passed to with(), using one
 * shared instance that holds the activity only weakly. with() must come first: it stores the
 * activity and registers the shared instance on that activity's lifecycle. requestPermission then
 * records the permissions and the success action and starts the request through PermissionFactory.
 * When the request does not pass, a non-cancelable dialog offers the settings page. Pressing that
 * button sets a flag, so onResume repeats the request when the user comes back.
 */
package com.zendalia.qhzc.crowdsourcing.util

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.MaterialDialog
import com.zendalia.qhzc.base.util.permission.PermissionFactory
import com.zendalia.qhzc.base.util.permission.PermissionPageUtils
import com.zendalia.qhzc.crowdsourcing.R
import java.lang.ref.WeakReference

class PermissionUtils : DefaultLifecycleObserver {
    private var materialDialog: MaterialDialog? = null
    /**
     * Runs when the request reports that the permissions are held.
     */
    private var requestPassClick: (() -> Unit)? = null
    /**
     * Set when the user leaves for the settings page; onResume checks it to decide whether to
     * repeat the request.
     */
    private var isReturnActivity = false

    companion object {
        private var instant: PermissionUtils? = null
        /**
         * Only the activity from the latest with() call is used, and it is held weakly so this
         * shared object does not keep it alive.
         */
        var weakReference: WeakReference<FragmentActivity>? = null
        fun with(activity: FragmentActivity):PermissionUtils {
            weakReference = WeakReference(activity)
            if (instant == null) {
                instant = PermissionUtils()
            }
            // Each call registers the shared instance on the new activity's lifecycle, so that
            // activity's onResume and onDestroy reach this observer.
            activity.lifecycle.addObserver(instant!!)
            return instant!!
        }
    }

    /**
     * This runs once; with() adds the observer to each later activity.
     */
    init {
        weakReference?.get()?.lifecycle?.addObserver(this)
    }

    private val permissionsArray = ArrayList<String>()
    fun requestPermission(requestPassClick: (() -> Unit)?, vararg permissions: String) {
        if (materialDialog?.isShowing == true) {
            //弹窗正在展示中  无需再次请求权限
            return
        }
        this.requestPassClick = requestPassClick
        // The list holds only the permissions of this request.
        permissionsArray.clear()
        permissions.forEach { permissionsArray.add(it) }
        startRequest()
    }

    fun startRequest() {
        // Cleared on each attempt, so a later resume repeats the request only after another visit
        // to settings.
        isReturnActivity = false
        // Requires with() to have been called with an activity that still exists.
        PermissionFactory.with(weakReference?.get()!!)
            .requestAll({ hasPermission, _ ->
                if (hasPermission) {
                    requestPassClick?.invoke()
                } else {
                    // The dialog is reused while the activity stays the same. It cannot be
                    // cancelled, so a button must be chosen.
                    if (materialDialog == null || materialDialog?.windowContext != weakReference?.get()) materialDialog = MaterialDialog(weakReference?.get()!!)
                        .cancelable(false).cancelOnTouchOutside(false)
                    materialDialog?.apply {
                        title(R.string.content_dialog_title)
                        message(R.string.content_hint_why_need_permision)
                        negativeButton(R.string.btn_go_set
                        ) {
                            PermissionPageUtils(weakReference?.get()!!).jumpPermissionPage()
                            isReturnActivity=true
                        }
                        show()
                    }
                }
            }, {
                // The second callback shows the same dialog with an OK button that restarts the
                // whole request, plus the same settings button.
                if (materialDialog == null || materialDialog?.windowContext != weakReference?.get()) materialDialog = MaterialDialog(weakReference?.get()!!)
                    .cancelable(false).cancelOnTouchOutside(false)
                materialDialog?.apply {
                    title(R.string.content_dialog_title)
                    message(R.string.content_hint_why_need_permision2)
                    positiveButton(R.string.btn_ok){
                        startRequest()
                    }
                    negativeButton(R.string.btn_go_set
                    ) {
                        PermissionPageUtils(weakReference?.get()!!).jumpPermissionPage()
                        isReturnActivity=true
                    }
                    show()
                }
            }, *permissionsArray.toTypedArray())
    }


    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Coming back to the activity retries the request only if the settings button was pressed.
        if (isReturnActivity) {
            startRequest()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Detaches from the destroyed activity; the shared instance and its stored action stay for
        // the next activity passed to with().
        owner.lifecycle.removeObserver(this)
    }

}
