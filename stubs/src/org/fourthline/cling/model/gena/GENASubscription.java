// Stands in for org.fourthline.cling.model.gena.GENASubscription (Cling 2.1, cling-core, not
// served here): one event subscription and the latest evented values of its service.
package org.fourthline.cling.model.gena;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.state.StateVariableValue;
import org.fourthline.cling.model.types.UnsignedIntegerFourBytes;

/**
 * Holds the last sequence number and the merged evented values; getCurrentValues returns a copy of
 * them.
 */
public abstract class GENASubscription {

    protected final Service service;
    protected final String subscriptionId = "uuid:" + UUID.randomUUID();
    protected final int requestedDurationSeconds;
    protected UnsignedIntegerFourBytes currentSequence;
    protected final Map<String, StateVariableValue> currentValues = new LinkedHashMap<>();

    protected GENASubscription(Service service, int requestedDurationSeconds) {
        this.service = service;
        this.requestedDurationSeconds = requestedDurationSeconds;
    }

    public Service getService() {
        return service;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public int getRequestedDurationSeconds() {
        return requestedDurationSeconds;
    }

    public synchronized UnsignedIntegerFourBytes getCurrentSequence() {
        return currentSequence;
    }

    public synchronized Map<String, StateVariableValue> getCurrentValues() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(currentValues));
    }

    /**
     * An event message from the device: its sequence number and evented values. Sequence 0 is the
     * initial event, which establishes the subscription.
     */
    public void receive(UnsignedIntegerFourBytes sequence, Map<String, StateVariableValue> newValues) {
        // Accepts any sequence, whereas Cling drops stale events, reports gaps, and calls
        // established on the subscribe response rather than on event 0.
        synchronized (this) {
            currentSequence = sequence;
            currentValues.putAll(newValues);
        }
        if (sequence.getValue() == 0) {
            established();
        }
        eventReceived();
    }

    public abstract void established();

    public abstract void eventReceived();

    public abstract void ended(CancelReason reason);

    @Override
    public String toString() {
        return "(GENASubscription, SID: " + subscriptionId + ", SEQUENCE: " + currentSequence + ")";
    }
}
