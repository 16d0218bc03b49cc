// Stand-in for XUI's CountDownButtonHelper (com.xuexiang.xui, not served here): counts down in whole
// seconds, disabling the button from start() and enabling it again when the count ends.
package com.xuexiang.xui.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CountDownButtonHelper {
    public interface OnCountDownListener {
        /** Seconds left. */
        void onCountDown(int time);

        void onFinished();
    }

    private final TextView mButton;
    private CountDownTimer mCountDownTimer;
    private OnCountDownListener mListener;

    public CountDownButtonHelper(TextView button, int countDownTime, int interval) {
        mButton = button;
        mCountDownTimer = new CountDownTimer(countDownTime * 1000L, interval * 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mListener != null) {
                    mListener.onCountDown((int) ((millisUntilFinished + 999) / 1000));
                }
            }

            @Override
            public void onFinish() {
                mButton.setEnabled(true);
                if (mListener != null) {
                    mListener.onFinished();
                }
            }
        };
    }

    public void setOnCountDownListener(OnCountDownListener listener) {
        mListener = listener;
    }

    public void start() {
        mButton.setEnabled(false);
        if (mCountDownTimer != null) {
            mCountDownTimer.start();
        }
    }

    public void cancel() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /** Stops the count for good and drops the listener. */
    public void recycle() {
        cancel();
        mListener = null;
        mCountDownTimer = null;
    }
}
