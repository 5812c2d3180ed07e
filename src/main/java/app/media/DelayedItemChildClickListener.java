/*
 * Debounces child-view clicks in a BaseQuickAdapter list. Each click cancels any dispatch still
 * pending on this listener's main-thread Handler and schedules a new one. Only the last click in a
 * burst reaches the callback, after delayMillis.
 */
package app.media;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class DelayedItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final long delayMillis;
    public final Handler handler;
    public final DelayedItemChildClickListener.ItemChildClickCallback callback;

    public DelayedItemChildClickListener(DelayedItemChildClickListener.ItemChildClickCallback callback) {
        // Defaults the waiting window to 300 ms.
        this(callback, 300);
    }

    public DelayedItemChildClickListener(DelayedItemChildClickListener.ItemChildClickCallback callback, long delayMillis) {
        this.callback = callback;
        this.delayMillis = delayMillis;
        // The handler is bound to the main looper, so the callback runs on the UI thread. Each
        // instance owns its handler, so the clear in onItemChildClick cancels only this listener's
        // posts.
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // 移除之前的所有等待执行的任务
        handler.removeCallbacksAndMessages(null);

        // 延迟执行当前点击事件
        handler.postDelayed(() -> {
            // With 300 ms, clicks at 0 ms and 200 ms trigger one callback: the second click
            // cancels the first, and the callback fires once at 500 ms with the second click's
            // view and position.
            dispatchChildClick(adapter, view, position);
        }, delayMillis);
    }

    // 实际处理子控件点击事件的方法
    private void dispatchChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        callback.onItemChildClick(adapter, view, position);
    }

    // 子控件点击事件的回调接口
    public interface ItemChildClickCallback {
        void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
    }
}
