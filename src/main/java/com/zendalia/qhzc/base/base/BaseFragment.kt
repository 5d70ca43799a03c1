/*
 * Setup is split in two. onCreateView makes the binding. onViewCreated ties the binding to the
 * view lifecycle, creates the view model and calls onBundle, init, initListener and observerUI in
 * that order. Bus events and loading changes are observed with the view lifecycle owner, so they
 * stop when the view is destroyed.
 */
package com.zendalia.qhzc.base.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendalia.qhzc.base.livebus.LiveBusEventMessage

/**
 * A screen part with the same contract as BaseActivity; its loading state is
 * isShowFragmentLoading, shown by the host activity's dialog.
 */
abstract class BaseFragment<V : ViewDataBinding?, VM : BaseViewModel> : Fragment() {
    private var mBinding: V? = null
    private var mViewModel: VM? = null

    val binding: V
        @JvmName("binding") get() = mBinding as V

    fun getBinding(): V = binding

    val viewModel: VM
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getViewId(), container, false) as V
        // When inflate gives no binding, the layout is inflated plainly so the fragment still
        // returns a view; binding then yields null.
        return mBinding?.root ?: inflater.inflate(getViewId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.lifecycleOwner = viewLifecycleOwner
        mViewModel = initViewModel()
        viewModel.initOwner(this)
        // The model observes the fragment's lifecycle, not the view's, while the LiveData below
        // are observed with the view's.
        lifecycle.addObserver(viewModel)
        // Loading changes go to the host's model by postValue, where BaseActivity's observer shows
        // its dialog. Under any other kind of activity they are dropped.
        viewModel.isShowFragmentLoading().observe(viewLifecycleOwner, Observer {
            (activity as? BaseActivity<*, *>)?.viewModel?.isShowLoading()?.postValue(it)
        })
        if (isLiveEventBusHere()) {
            LiveEventBus.get("LiveData", LiveBusEventMessage::class.java).observe(viewLifecycleOwner, Observer { onEventComing(it) })
        }
        // onBundle runs only when arguments are set.
        arguments?.let { onBundle(it) }
        init(savedInstanceState)
        initListener()
        observerUI()
    }

    fun showToast(msg: String) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    fun sendEvent(message: LiveBusEventMessage) {
        LiveEventBus.get("LiveData", LiveBusEventMessage::class.java).post(message)
    }

    fun startActivity(bundle: Bundle, clazz: Class<*>) {
        startActivity(Intent(requireContext(), clazz).putExtras(bundle))
    }
}
