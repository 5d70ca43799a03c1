/*
 * Follows the same steps as SimpleDialogFragment. build runs in onCreateView and is expected to
 * call buildDialog, whose layout id is then inflated, and the onView block receives that view.
 * onCreateDialog applies @WindowParam through windowParam before it settles dragging.
 */
package com.zendalia.qhzc.base.dialog.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet built like SimpleDialogFragment; @WindowParam's needDrag lets the user drag it.
 */
abstract class SimpleBSheetDialogFragment : BottomSheetDialogFragment() {
    private var layoutId: Int = 0
    private var onViewBlock: ((View) -> Unit)? = null

    abstract fun build(savedInstanceState: Bundle?)

    fun buildDialog(layout: () -> Int): SimpleBSheetDialogFragment {
        layoutId = layout()
        return this
    }

    fun onView(block: (View) -> Unit): SimpleBSheetDialogFragment {
        onViewBlock = block
        return this
    }

    fun <B : ViewDataBinding> onBindingView(view: View, block: (B?) -> Unit) {
        block(DataBindingUtil.bind<B>(view))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        build(savedInstanceState)
        // If build never called buildDialog, layoutId is 0 and inflating it throws.
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewBlock?.invoke(view)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        windowParam(this, dialog)
        // With no annotation the sheet stays draggable. With one, needDrag decides, and its
        // default is false, so a bare @WindowParam turns dragging off.
        dialog.behavior.isDraggable = javaClass.getAnnotation(WindowParam::class.java)?.needDrag ?: true
        return dialog
    }
}
