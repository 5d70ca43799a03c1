/*
 * Builds custom dialogs from inflated layouts: each method inflates its layout, finds its buttons
 * and text views, wires the clicks, shows the dialog and returns it so the caller can close it
 * later. Every button click dismisses the dialog before calling the listener. In the two-button
 * variants btn_cancle leads to onClose and btn_nocancle to onConfirm; showHintDialog4 also turns
 * one phrase of the content into a link reported through ClickTextCallBack.
 */
package com.zendalia.qhzc.crowdsourcing.bluetooth;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendalia.qhzc.crowdsourcing.R;

/**
 * 员工dialog弹出工具类
 */
public class StaffDialogUtil {

    /**
     * Callback for the single-button dialog; receives the clicked button view.
     */
    public interface OnDialogClickListener{
        void onConfirm(View view);//点击确定
    }

    /**
     * Callback for two-button dialogs; onClose receives the btn_cancle view and onConfirm the
     * btn_nocancle view.
     */
    public interface OnDialogDoubleClickListener{
        void onConfirm(View view);//点击确定
        void onClose(View view);//点击关闭
    }

    /**
     * Receives the clickable phrase itself when the user taps it.
     */
    public interface ClickTextCallBack {
        void call(String text);
    }

    /**
     * 带内容的对话框
     * @param context 上下文
     * @param content 内容
     * @param confirmBtn 确认按钮
     * @param canelBtn 取消按钮
     * @param listener 监听器
     */
    public static FsCircleAngleDialog showHintDialog3(Context context, String content, String confirmBtn
            , String canelBtn, final OnDialogDoubleClickListener listener){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.fs_layout_rentcarnotify, null);
        final FsCircleAngleDialog menuDialog = new FsCircleAngleDialog(context, layout, R.style.dialog);
        // Only outside touches are blocked here; unlike showHintNoTitleSingleDialog this method
        // does not call setCancelable.
        menuDialog.setCanceledOnTouchOutside(false);
        Button cancle = (Button) layout.findViewById(R.id.btn_cancle);
        Button nocancle = (Button) layout.findViewById(R.id.btn_nocancle);
        TextView tvContent = (TextView)layout.findViewById(R.id.tv_content);
        cancle.setText(canelBtn);
        nocancle.setText(confirmBtn);
        tvContent.setText(content);
        // Dismisses first, then calls the listener, which is used without a null check, so callers
        // must pass one.
        cancle.setOnClickListener(v -> {
            menuDialog.dismiss();
            listener.onClose(cancle);
        });
        nocancle.setOnClickListener(v -> {
            menuDialog.dismiss();
            listener.onConfirm(nocancle);
        });
        menuDialog.setContentView(layout);
        menuDialog.show();
        return  menuDialog;
    }


    /**
     * 带标题内容的对话框
     * @param context 上下文
     * @param title 标题
     * @param content 内容
     * @param clikeText 内容中可点击的文字
     * @param clickColor 可点击文字的颜色
     * @param confirmBtn 确认按钮
     * @param canelBtn 取消按钮
     * @param listener 监听器
     * @param callBack 点击文字回调
     */
    public static FsCircleAngleDialog showHintDialog4(Context context, String title,String content, String clikeText,int clickColor,String confirmBtn
            , String canelBtn,final OnDialogDoubleClickListener listener,ClickTextCallBack callBack){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.fs_layout_rentcarnotify2, null);
        final FsCircleAngleDialog menuDialog = new FsCircleAngleDialog(context, layout, R.style.dialog);
        menuDialog.setCanceledOnTouchOutside(false);
        Button cancle = (Button) layout.findViewById(R.id.btn_cancle);
        Button nocancle = (Button) layout.findViewById(R.id.btn_nocancle);
        TextView tvTitle = (TextView) layout.findViewById(R.id.tv_title);
        TextView tvContent = (TextView)layout.findViewById(R.id.tv_content);
        // A transparent highlight hides the background that LinkMovementMethod draws on the tapped
        // span.
        tvContent.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        SpannableStringBuilder mSpannable=new SpannableStringBuilder();
        mSpannable.append(content);
        // Only the first occurrence of clikeText becomes clickable, and clikeText must not be null
        // because contains throws on null. Example: content "Read the terms now" with clikeText
        // "terms" gives start 9 and end 14. An empty clikeText passes the check and yields a
        // zero-length span.
        if(content.contains(clikeText)) {
            int start = content.indexOf(clikeText);
            mSpannable.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    // clickColor goes to Resources.getColor, so it must be a color resource id,
                    // not a packed ARGB value; the underline is turned off so the phrase stands
                    // out by color alone.
                    ds.setColor(context.getResources().getColor(clickColor));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    // With a null callBack a tap on the phrase does nothing.
                    if(callBack!=null) {
                        callBack.call(clikeText);
                    }
                }
            }, start, start+clikeText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // The title is set only when non-empty; otherwise GONE so it takes no space.
        if(!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }else{
            tvTitle.setVisibility(View.GONE);
        }
        cancle.setText(canelBtn);
        nocancle.setText(confirmBtn);
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(mSpannable, TextView.BufferType.SPANNABLE);
        cancle.setOnClickListener(v -> {
            menuDialog.dismiss();
            listener.onClose(cancle);
        });
        nocancle.setOnClickListener(v -> {
            menuDialog.dismiss();
            listener.onConfirm(nocancle);
        });
        menuDialog.setContentView(layout);
        menuDialog.show();
        return  menuDialog;
    }

    /**
     * 不带标题的单个按钮对话框
     * @param context 上下文
     * @param content 内容
     * @param confirmBtn 确认按钮
     * @param listener 监听器
     */
    public static FsCircleAngleDialog showHintNoTitleSingleDialog(Context context, String content, String confirmBtn, final OnDialogClickListener listener){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.fs_layout_pricerule, null);
        final FsCircleAngleDialog menuDialog = new FsCircleAngleDialog(context, layout, R.style.dialog);
        menuDialog.setCanceledOnTouchOutside(false);
        // Neither the back key nor an outside touch closes this dialog, so the single button is
        // the user's way out.
        menuDialog.setCancelable(false);
        // Looked up as a TextView, so the layout may use any TextView subclass for this button.
        TextView nocancle = (TextView) layout.findViewById(R.id.btn_nocancle);
        nocancle.setText(confirmBtn);
        TextView tvContent = (TextView)layout.findViewById(R.id.tv_content);
        // ScrollingMovementMethod lets long content scroll inside the text view.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvContent.setText(content);
        nocancle.setOnClickListener(v -> {
            menuDialog.dismiss();
            listener.onConfirm(nocancle);
        });
        menuDialog.setContentView(layout);
        menuDialog.show();
        return  menuDialog;
    }

}
