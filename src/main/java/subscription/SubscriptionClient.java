/*
 * Base for event subscriptions to one service. The constructor hands the service to the library
 * callback and keeps the Android context for subclasses to broadcast through. Failure,
 * establishment, end and missed events are answered only with log lines under one tag. Handling
 * the events themselves is left to eventReceived in a subclass.
 */
package subscription;

import android.content.Context;
import android.util.Log;

import org.fourthline.cling.controlpoint.SubscriptionCallback;
import org.fourthline.cling.model.gena.CancelReason;
import org.fourthline.cling.model.gena.GENASubscription;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;

/**
 * An event subscription to one service of the bound device, with the context its events are told
 * through; the subscription's start, end and failures are only logged.
 */
public abstract class SubscriptionClient extends SubscriptionCallback {

    public static final String TAG = "SubscriptionClient";

    /**
     * Subclasses send their broadcasts through this context. It is final and set once in the
     * constructor.
     */
    protected final Context context;

    protected SubscriptionClient(Service service, Context context) {
        super(service);
        this.context = context;
    }

    @Override
    protected void failed(GENASubscription subscription, UpnpResponse responseStatus, Exception exception, String defaultMsg) {
        // Only defaultMsg reaches the log. The response status and the exception are dropped, and
        // nothing here retries.
        Log.e(TAG, "subscription failed: " + defaultMsg);
    }

    @Override
    protected void established(GENASubscription subscription) {
        Log.i(TAG, "subscription established: " + subscription.getSubscriptionId());
    }

    @Override
    protected void ended(GENASubscription subscription, CancelReason reason, UpnpResponse responseStatus) {
        Log.i(TAG, "subscription ended: " + reason);
    }

    @Override
    protected void eventsMissed(GENASubscription subscription, int numberOfMissedEvents) {
        // This override only logs the count, so a state change in a missed event reaches no
        // receiver until a later event carries it.
        Log.w(TAG, "events missed: " + numberOfMissedEvents);
    }
}
