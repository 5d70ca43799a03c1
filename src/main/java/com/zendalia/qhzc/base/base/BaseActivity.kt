/*
 * Runs a fixed setup in onCreate. The binding is made from getViewId() and tied to this lifecycle,
 * and initViewModel() supplies the model, which then observes the lifecycle and drives one reused
 * loading dialog. The subclass hooks follow in the order onBundle, init, initListener, observerUI.
 * The class also posts to the "LiveData" bus channel and keeps one result callback per request
 * code for startForResult.
 */
package com.zendalia.qhzc.base.base

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendalia.qhzc.base.livebus.LiveBusEventMessage

/**
 * A screen: binds the layout of getViewId(), builds its view model, lets the model follow the
 * screen's lifecycle, shows its loading dialog, and receives the app's bus events when
 * isLiveEventBusHere() says so.
 */
abstract class BaseActivity<V : ViewDataBinding?, VM : BaseViewModel> : AppCompatActivity() {
    private var mBinding: V? = null
    private var mViewModel: VM? = null
    private var loadingDialog: ProgressDialog? = null
    private val resultCallbacks = HashMap<Int, (Int, Int, Intent?) -> Unit>()

    val binding: V
        @JvmName("binding") get() = mBinding as V

    fun getBinding(): V = binding

    val viewModel: VM
        /**
         * Throws NullPointerException if read before onCreate has called initViewModel.
         */
        @JvmName("viewModel") get() = mViewModel!!

    fun getViewModel(): VM = viewModel

    abstract fun getViewId(): Int
    abstract fun initViewModel(): VM
    abstract fun init(savedInstanceState: Bundle?)
    abstract fun onBundle(bundle: Bundle)
    abstract fun initListener()
    abstract fun observerUI()

    open fun isLiveEventBusHere(): Boolean = false
    open fun onEventComing(helper: LiveBusEventMessage) {}

    fun getContext(): Context = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContextProvider.get().attach(this)
        mBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, getViewId()) as V
        // With a lifecycle owner set, LiveData used in the layout updates the views.
        mBinding?.lifecycleOwner = this
        mViewModel = initViewModel()
        viewModel.initOwner(this)
        lifecycle.addObserver(viewModel)
        viewModel.isShowLoading().observe(this, Observer { showLoading(it) })
        if (isLiveEventBusHere()) {
            LiveEventBus.get("LiveData", LiveBusEventMessage::class.java).observe(this, Observer { onEventComing(it) })
        }
        // onBundle runs only when the intent has extras, and it runs before init, so init can use
        // what it read.
        intent.extras?.let { onBundle(it) }
        init(savedInstanceState)
        initListener()
        observerUI()
    }

    private fun showLoading(bean: LoadingDialogBean) {
        if (bean.isShow) {
            // One dialog is created on first use and then reused. It is not cancelable, so only a
            // hide from the model closes it.
            val dialog = loadingDialog ?: ProgressDialog(this).also { loadingDialog = it }
            dialog.setCancelable(false)
            dialog.setMessage(bean.msg)
            // Skipped while finishing, because showing a window for a finishing activity can fail.
            if (!dialog.isShowing && !isFinishing) dialog.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    fun sendEvent(message: LiveBusEventMessage) {
        LiveEventBus.get("LiveData", LiveBusEventMessage::class.java).post(message)
    }

    fun startActivity(bundle: Bundle, clazz: Class<*>) {
        startActivity(Intent(this, clazz).putExtras(bundle))
    }

    fun startForResult(bundle: Bundle, requestCode: Int, clazz: Class<*>, callback: (Int, Int, Intent?) -> Unit) {
        // A second request with the same code replaces the earlier callback.
        resultCallbacks[requestCode] = callback
        startActivityForResult(Intent(this, clazz).putExtras(bundle), requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Removed before it is invoked, so each callback runs at most once. A code with no
        // callback only reaches super.
        resultCallbacks.remove(requestCode)?.invoke(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Dismissed here so the dialog window does not outlive the activity.
        loadingDialog?.dismiss()
        super.onDestroy()
    }
}
