package com.zendalia.qhzc.base.util.permission

import android.content.pm.PackageManager

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks for runtime permissions. requestAll reports (all granted, the denied ones); when a denied
 * permission may no longer be asked for, onNeverAsk runs instead.
 */
class PermissionFactory private constructor(private val activity: FragmentActivity) {

    fun requestAll(onResult: (Boolean, List<String>) -> Unit, onNeverAsk: () -> Unit, vararg permissions: String) {
        val denied = permissions.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (denied.isEmpty()) {
            onResult(true, denied)
            return
        }
        activity.supportFragmentManager.beginTransaction()
                .add(RequestFragment(denied.toTypedArray(), onResult, onNeverAsk), "PermissionFactory")
                .commitAllowingStateLoss()
    }

    /**
     * The defaults give the no-argument constructor that the fragment manager re-creates it with after the
     * activity is re-created; that copy asks nothing and only removes itself when the pending result comes.
     */
    class RequestFragment(private val permissions: Array<String> = emptyArray(), private val onResult: (Boolean, List<String>) -> Unit = { _, _ -> },
                          private val onNeverAsk: () -> Unit = {}) : Fragment() {
        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            val denied = result.filterValues { !it }.keys.toList()
            if (denied.isNotEmpty() && denied.none { shouldShowRequestPermissionRationale(it) }) {
                onNeverAsk()
            } else {
                onResult(denied.isEmpty(), denied)
            }
        }

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            if (savedInstanceState == null) launcher.launch(permissions)
        }
    }

    companion object {
        fun with(activity: FragmentActivity) = PermissionFactory(activity)
    }
}
