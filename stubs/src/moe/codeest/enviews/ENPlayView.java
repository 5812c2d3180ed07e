// Stands in for moe.codeest.enviews.ENPlayView (codeestX ENViews, shipped with GSYVideoPlayer; not
// served here): the animated play/pause button. It draws a play triangle or two pause bars in a
// circle and animates between them on play() and pause().
package moe.codeest.enviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {

    public static final int STATE_PLAY = 1;
    public static final int STATE_PAUSE = 0;
    public static final int DEFAULT_DURATION = 1200;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int currentState = STATE_PAUSE;
    private int duration = DEFAULT_DURATION;
    /** 0 shows the play triangle, 1 the pause bars. */
    private float fraction;
    private ValueAnimator animator;

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public int getCurrentState() {
        return currentState;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /** Turns the button into pause bars: the video is playing. */
    public void play() {
        if (currentState == STATE_PLAY) {
            return;
        }
        currentState = STATE_PLAY;
        animateTo(1f);
    }

    /** Turns the button into a play triangle: the video is paused. */
    public void pause() {
        if (currentState == STATE_PAUSE) {
            return;
        }
        currentState = STATE_PAUSE;
        animateTo(0f);
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(fraction, target);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float size = Math.min(w, h);
        float cx = w / 2f;
        float cy = h / 2f;
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(cx, cy, size / 2f - paint.getStrokeWidth(), paint);
        paint.setStyle(Paint.Style.FILL);
        float half = size / 5f;
        if (fraction < 0.5f) {
            path.reset();
            path.moveTo(cx - half * 0.7f, cy - half);
            path.lineTo(cx + half, cy);
            path.lineTo(cx - half * 0.7f, cy + half);
            path.close();
            paint.setAlpha((int) (255 * (1 - fraction * 2)));
            canvas.drawPath(path, paint);
        } else {
            paint.setAlpha((int) (255 * (fraction * 2 - 1)));
            float bar = half / 2.5f;
            canvas.drawRect(cx - half * 0.7f, cy - half, cx - half * 0.7f + bar, cy + half, paint);
            canvas.drawRect(cx + half * 0.7f - bar, cy - half, cx + half * 0.7f, cy + half, paint);
        }
        paint.setAlpha(255);
    }
}
