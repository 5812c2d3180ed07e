// Stands in for org.fourthline.cling.controlpoint.ControlPoint (Cling 2.1, cling-core, not served
// here; an interface with ControlPointImpl there). Sends actions to devices and searches for them
// on the stand-in network (org.fourthline.cling.standin.StandInNetwork). Each action runs on the
// calling thread: its callback has been called when execute returns, and the returned Future is
// done.
package org.fourthline.cling.controlpoint;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.standin.StandInNetwork;

public class ControlPoint {

    private final Registry registry;

    public ControlPoint(Registry registry) {
        this.registry = registry;
    }

    public Registry getRegistry() {
        return registry;
    }

    /** Sends a search (M-SEARCH, 3 seconds max wait) for all devices. */
    public void search() {
        search(3);
    }

    /**
     * Every device on the stand-in network answers; the ones the registry doesn't know yet are
     * added to it, which tells its listeners (remoteDeviceAdded).
     */
    public void search(int mxSeconds) {
        StandInNetwork.search(registry);
    }

    public Future execute(ActionCallback callback) {
        callback.setControlPoint(this);
        FutureTask<Void> task = new FutureTask<>(callback, null);
        task.run();
        return task;
    }

    public void execute(SubscriptionCallback callback) {
        callback.setControlPoint(this);
        callback.run();
    }
}
