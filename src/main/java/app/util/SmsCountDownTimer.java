package app.util;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown on the "get code" button after an SMS code was sent: the button shows the seconds
 * left and cannot be clicked until the countdown ends.
 */
public class SmsCountDownTimer {

    /**
     * Called each time the countdown ends, whether it ran out or cancel() was called.
     */
    public interface CountDownCallback {
        void onCountDownFinish();
    }

    private final TextView button;
    private final CountDownCallback callback;
    private final CountDownTimer timer;
    private boolean running;

    public SmsCountDownTimer(long millisInFuture, long countDownInterval, TextView button, CountDownCallback callback) {
        this.button = button;
        this.callback = callback;
        this.timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the label never shows 0s while time is left: 4001 ms shows 5s, 4000
                // ms shows 4s.
                SmsCountDownTimer.this.button.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                finish();
            }
        };
    }

    public void start() {
        running = true;
        button.setClickable(false);
        button.setTextColor(Color.parseColor("#999999"));
        timer.start();
    }

    /**
     * Ends the countdown at once, even if it never started: the button is clickable again and the
     * callback fires.
     */
    public void cancel() {
        timer.cancel();
        finish();
    }

    /**
     * True while the countdown runs, that is after a code was sent and before it may be sent again.
     */
    public boolean hasStarted() {
        return running;
    }

    /**
     * Shared by the natural end and cancel(), so both paths re-enable the button and notify the
     * callback.
     */
    private void finish() {
        running = false;
        button.setClickable(true);
        button.setText("重新获取");
        if (callback != null) {
            callback.onCountDownFinish();
        }
    }
}
