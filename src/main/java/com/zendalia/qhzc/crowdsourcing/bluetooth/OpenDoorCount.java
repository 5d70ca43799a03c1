/*
 * Countdown timer that blocks clicks on a TextView while it runs and writes the elapsed seconds of
 * a door or car action into it, allowing clicks again when it finishes.
 */
package com.zendalia.qhzc.crowdsourcing.bluetooth;

import android.os.CountDownTimer;
import android.widget.TextView;

public class OpenDoorCount extends CountDownTimer {

    private TextView tvCode;
    private long allTime;
    private int mType;
    public OpenDoorCount(long millisInFuture, long countDownInterval, TextView tvCode, int type) {
        super(millisInFuture, countDownInterval);
        this.tvCode = tvCode;
        this.allTime = millisInFuture;
        this.mType = type;
    }

    @Override
    public void onFinish() {
        tvCode.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        tvCode.setClickable(false);
        // The cast binds before the division, which is integer: with allTime 10000 and 7400 ms
        // left, 2600 / 1000 shows 2 seconds. Types other than 5, 4 and 1004 leave the text
        // unchanged but still block clicks.
        if(mType == 5) {
            tvCode.setText("正在开门" + " (" + (int) (allTime - millisUntilFinished) / 1000 + "秒)");
        }else if(mType == 4){
            tvCode.setText("正在锁门" + " (" + (int) (allTime - millisUntilFinished) / 1000 + "秒)");
        }else if(mType == 1004){
            tvCode.setText("正在寻车" + " (" + (int) (allTime - millisUntilFinished) / 1000 + "秒)");
        }
    }
}
