/*
 * Keeps the current progress dialog in a shared static field; both show methods first tear down
 * the previous dialog through hideProgress, then create and show a new one in that field.
 */
package com.zendalia.qhzc.crowdsourcing.bluetooth;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

public class ProgressUtil {
    private String TAG = ProgressUtil.class.getSimpleName();
    public static ProgressDialog progressDialog;

    /**
     * Dismisses any previous dialog before replacing the shared dialog, so hideProgress reaches
     * the only open dialog.
     */
    public static synchronized void showProgress(Context context, final String msg) {

        hideProgress();
        progressDialog = new ProgressDialog(context);

        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    /**
     * 不可取消的进度对话框
     */
    public static synchronized void showBleProgress(Context context,final String msg){
        hideProgress();
        progressDialog = new ProgressDialog(context);

        // Same as showProgress except that neither the back key nor an outside touch closes it, so
        // it stays until hideProgress or a direct dismiss.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(msg);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * Not synchronized, unlike the two show methods.
     */
    public static void hideProgress() {

        // Any exception from the checks or from dismiss is swallowed; if one is thrown before the
        // field is cleared, the field keeps the old dialog.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                // A dialog whose Activity is finishing or destroyed is not dismissed, yet the
                // field is still cleared below, so later calls no longer reach it.
                if (progressDialog.getContext() instanceof Activity) {
                    if (!((Activity) progressDialog.getContext()).isFinishing() && !((Activity) progressDialog.getContext()).isDestroyed()) {
                        progressDialog.dismiss();
                    }
                } else {
                    progressDialog.dismiss();
                }
            }
            progressDialog = null;
        } catch (Exception e) {

        }
    }

}
