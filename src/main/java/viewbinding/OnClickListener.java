package viewbinding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The click listener the generated view bindings set: a debounced click handed to handleClick.
 */
public abstract class OnClickListener extends DebouncingOnClickListener {

    @Override
    public final void doClick(View v) {
        handleClick(v);
    }

    public abstract void handleClick(View v);
}
