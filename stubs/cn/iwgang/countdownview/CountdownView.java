// CountdownView stand-in: a text view that counts down to zero as HH:mm:ss and then tells its listener.
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

public class CountdownView extends TextView {
    private CountDownTimer timer;
    private OnCountdownEndListener onCountdownEndListener;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        onCountdownEndListener = listener;
    }

    /**
     * Starts counting down from millis, replacing any countdown already running.
     */
    public void start(long millis) {
        stop();
        show(millis);
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                timer = null;
                show(0);
                if (onCountdownEndListener != null)
                    onCountdownEndListener.onEnd(CountdownView.this);
            }
        };
        timer.start();
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    /**
     * Always HH:mm:ss with seconds rounded up, e.g. 61500 ms gives 00:01:02; the library's view
     * draws the fields its XML attributes pick, and this stub reads none of them.
     */
    private void show(long millis) {
        long seconds = (millis + 999) / 1000;
        setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }
}
