/*
 * ContentObserver that sets the shared changed flag in ObserverState to true on every change
 * notification; it is built without a Handler.
 */
package app.flags;

import android.database.ContentObserver;
import android.os.Handler;

public final class FlagChangeObserver extends ContentObserver {
    public FlagChangeObserver(Handler handler) {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        ObserverState.changedFlag().set(true);
    }
}
