/*
 * A subclass's build, which runs on each onCreateView, records a layout id through buildDialog. It
 * may also register an onView block for the inflated view and an onWindow block for the window.
 * The chained setters only store lambdas and return this. windowParam applies @WindowParam in
 * onCreateDialog, and the onWindow block runs later, on every onStart, so it can override those
 * settings.
 */
package com.zendalia.qhzc.base.dialog.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A dialog whose subclass names its layout in build() (buildDialog { layoutId }), fills it in
 * onView, and whose window follows the class's @WindowParam.
 */
abstract class SimpleDialogFragment : DialogFragment() {
    private var layoutId: Int = 0
    private var onViewBlock: ((View) -> Unit)? = null
    private var onWindowBlock: ((Window) -> Unit)? = null

    fun onWindow(block: (Window) -> Unit): SimpleDialogFragment {
        onWindowBlock = block
        return this
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { onWindowBlock?.invoke(it) }
    }

    abstract fun build(savedInstanceState: Bundle?)

    fun buildDialog(layout: () -> Int): SimpleDialogFragment {
        layoutId = layout()
        return this
    }

    fun onView(block: (View) -> Unit): SimpleDialogFragment {
        onViewBlock = block
        return this
    }

    fun <B : ViewDataBinding> onBindingView(view: View, block: (B?) -> Unit) {
        block(DataBindingUtil.bind<B>(view))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // build runs before inflation on every view creation, so layoutId is set in time.
        build(savedInstanceState)
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewBlock?.invoke(view)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        windowParam(this, dialog)
        return dialog
    }
}

/** Applies the @WindowParam of the fragment's class to its dialog. */
internal fun windowParam(fragment: DialogFragment, dialog: Dialog) {
    // A class without @WindowParam keeps the dialog's own defaults.
    val param = fragment.javaClass.getAnnotation(WindowParam::class.java) ?: return
    fragment.isCancelable = param.canceled
    dialog.setCanceledOnTouchOutside(param.outSideCanceled)
    if (!param.backCanceled) {
        // Returning true for every back key event consumes it, so back never closes the dialog.
        dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
    }
    dialog.window?.apply {
        setGravity(param.gravity)
        setDimAmount(param.dimAmount)
        // An animation resource of 0 means no animation.
        if (param.noAnim) setWindowAnimations(0)
        if (param.windowTransparent) setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Any gravity but CENTER makes the window full width and as tall as its content. For
        // example, Gravity.BOTTOM gives a bar along the bottom edge.
        if (param.gravity != android.view.Gravity.CENTER) {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}
