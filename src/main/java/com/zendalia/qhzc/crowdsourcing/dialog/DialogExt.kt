/*
 * Top-level helpers that each show a MaterialDialog on the activity held by ContextProvider, with
 * a title, a message and one or two buttons. The title is either the fixed "提示" or one passed in
 * by the caller. Every variant turns off back-press and outside-tap cancelling, and each button
 * click passes the dialog to its callback.
 */
package com.zendalia.qhzc.crowdsourcing.dialog

import com.afollestad.materialdialogs.MaterialDialog
import com.zendalia.qhzc.base.base.ContextProvider

/**
 * 对话框工具类，便于统一处理
 */
//单个按钮的提示框
fun showSingleDialog(msg: String, btnTxt: String = "确定", dialogCallBack: (MaterialDialog) -> Unit = {}) {
    // When ContextProvider has no activity the call returns without showing anything, so callers
    // get no sign that the dialog was skipped.
    if (ContextProvider.get().activity != null) {
        // Because back press and outside taps can't cancel the dialog, the user has to answer
        // through a button.
        MaterialDialog(ContextProvider.get().activity!!).cancelable(false).cancelOnTouchOutside(false).apply {
            title(text = "提示")
            message(text = msg)
            // The default callback is an empty lambda, so the button runs no caller code unless
            // one is passed.
            positiveButton(text = btnTxt, click = dialogCallBack)
            show()
        }
    }
}

//自定义标题的单按钮提示框
fun showNewSingleDialog(title: String, msg: String, btnTxt: String = "确定", dialogCallBack: (MaterialDialog) -> Unit = {}) {
    // This has the same activity check and cancel rules as showSingleDialog, but the caller
    // supplies the title.
    if (ContextProvider.get().activity != null) {
        MaterialDialog(ContextProvider.get().activity!!).cancelable(false).cancelOnTouchOutside(false).apply {
            title(text = title)
            message(text = msg)
            positiveButton(text = btnTxt, click = dialogCallBack)
            show()
        }
    }
}

//两个按钮的提示框
fun showTwoDialog(msg: String, btnTxt: String = "确定", dialogCallBack: (MaterialDialog) -> Unit = {},
                  btnTxt2: String = "取消", dialogCallBack2: (MaterialDialog) -> Unit = {}) {
    if (ContextProvider.get().activity != null) {
        MaterialDialog(ContextProvider.get().activity!!).cancelable(false).cancelOnTouchOutside(false).apply {
            title(text = "提示")
            message(text = msg)
            positiveButton(text = btnTxt, click = dialogCallBack)
            // The second button defaults to "取消" and, like the first, receives the dialog in its
            // callback.
            negativeButton(text = btnTxt2, click = dialogCallBack2)
            show()
        }
    }
}

//自定义标题两个按钮的提示框
fun showTipDialog(title: String, msg: String, btnTxt: String = "确定", dialogCallBack: (MaterialDialog) -> Unit = {},
                  btnTxt2: String = "取消", dialogCallBack2: (MaterialDialog) -> Unit = {}) {
    if (ContextProvider.get().activity != null) {
        MaterialDialog(ContextProvider.get().activity!!).cancelable(false).cancelOnTouchOutside(false).apply {
            title(text = title)
            message(text = msg)
            positiveButton(text = btnTxt, click = dialogCallBack)
            negativeButton(text = btnTxt2, click = dialogCallBack2)
            show()
        }
    }
}
