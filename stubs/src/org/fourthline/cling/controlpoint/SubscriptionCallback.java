// Stands in for org.fourthline.cling.controlpoint.SubscriptionCallback (Cling 2.1, cling-core, not
// served here): a GENA event subscription to one service of a device. The stand-in renderer sends
// the service's state on subscribing and a LastChange event each time its state changes.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.gena.CancelReason;
import org.fourthline.cling.model.gena.GENASubscription;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.standin.StandInMediaRenderer;
import org.fourthline.cling.standin.StandInNetwork;

/**
 * Finds the service's renderer by UDN, wraps a GENASubscription whose hooks forward to this
 * callback's methods, and hands it to the renderer.
 */
public abstract class SubscriptionCallback implements Runnable {

    protected final Service service;
    protected final Integer requestedDurationSeconds;
    private ControlPoint controlPoint;
    private GENASubscription subscription;

    protected SubscriptionCallback(Service service) {
        this(service, 1800);
    }

    protected SubscriptionCallback(Service service, int requestedDurationSeconds) {
        this.service = service;
        this.requestedDurationSeconds = requestedDurationSeconds;
    }

    public Service getService() {
        return service;
    }

    public synchronized ControlPoint getControlPoint() {
        return controlPoint;
    }

    public synchronized void setControlPoint(ControlPoint controlPoint) {
        this.controlPoint = controlPoint;
    }

    public synchronized GENASubscription getSubscription() {
        return subscription;
    }

    @Override
    public synchronized void run() {
        // This runs without a ControlPoint as well, whereas Cling throws IllegalStateException
        // when run was not reached through one.
        StandInMediaRenderer renderer = service == null || service.getDevice() == null ? null
                : StandInNetwork.find(service.getDevice().getIdentity().getUdn());
        if (renderer == null) {
            failed(null, null, null, "Subscription failed: No response received.");
            return;
        }
        subscription = new GENASubscription(service, requestedDurationSeconds) {
            @Override
            public void established() {
                SubscriptionCallback.this.established(this);
            }

            @Override
            public void eventReceived() {
                SubscriptionCallback.this.eventReceived(this);
            }

            @Override
            public void ended(CancelReason reason) {
                SubscriptionCallback.this.ended(this, reason, null);
            }
        };
        renderer.subscribe(subscription);
    }

    /** Unsubscribes; ended is called with no reason, as after a UNSUBSCRIBE the device accepted. */
    public synchronized void end() {
        if (subscription == null) {
            return;
        }
        StandInMediaRenderer renderer = StandInNetwork.find(service.getDevice().getIdentity().getUdn());
        if (renderer != null) {
            renderer.unsubscribe(subscription);
        }
        ended(subscription, null, null);
    }

    protected abstract void failed(GENASubscription subscription, UpnpResponse responseStatus,
                                   Exception exception, String defaultMsg);

    protected abstract void established(GENASubscription subscription);

    protected abstract void ended(GENASubscription subscription, CancelReason reason, UpnpResponse responseStatus);

    protected abstract void eventReceived(GENASubscription subscription);

    /**
     * The subscription built in run has no missed-event hook, so events from the renderer never
     * reach this method here; Cling calls it when sequence numbers skip.
     */
    protected abstract void eventsMissed(GENASubscription subscription, int numberOfMissedEvents);
}
