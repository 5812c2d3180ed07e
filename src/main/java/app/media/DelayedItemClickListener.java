/*
 * Collapses rapid whole-item clicks into one. Every click clears whatever this listener's
 * main-thread Handler still has queued and reposts a dispatch after delayMillis. The
 * ItemClickCallback therefore sees only the final click of a burst.
 */
package app.media;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class DelayedItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final long delayMillis;
    public final Handler handler;
    public final DelayedItemClickListener.ItemClickCallback callback;

    public DelayedItemClickListener(DelayedItemClickListener.ItemClickCallback callback) {
        // A 300 ms window unless the caller gives one.
        this(callback, 300);
    }

    public DelayedItemClickListener(DelayedItemClickListener.ItemClickCallback callback, long delayMillis) {
        this.callback = callback;
        this.delayMillis = delayMillis;
        // The handler is private to this listener and tied to the main looper, so clearing it
        // cannot drop another listener's posts.
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // 移除之前的所有等待执行的任务
        handler.removeCallbacksAndMessages(null);

        // 延迟执行当前点击事件
        handler.postDelayed(() -> {
            // With a 300 ms delay, taps at 0, 100 and 250 ms produce one callback at 550 ms,
            // carrying the 250 ms tap's view and position.
            dispatchClick(adapter, view, position);
        }, delayMillis);
    }

    // 实际处理点击事件的方法
    private void dispatchClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        callback.onItemClick(adapter, view, position);
    }

    // 自定义回调接口
    public interface ItemClickCallback {
        void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
    }
}
