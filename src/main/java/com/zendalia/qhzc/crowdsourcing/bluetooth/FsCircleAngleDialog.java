package com.zendalia.qhzc.crowdsourcing.bluetooth;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.StyleRes;

/**
 * 圆角对话框: a Dialog in the given style; the callers set the layout as its content view.
 */
public class FsCircleAngleDialog extends Dialog {

    public FsCircleAngleDialog(Context context, View layout, @StyleRes int style) {
        super(context, style);
    }
}
