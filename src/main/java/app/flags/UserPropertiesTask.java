/*
 * Task queued on a MeasurementClient that, when run, asks the client's service for the user
 * properties of an app id and origin, passing through includeInternal and the callback. On failure
 * the callback receives null instead, so the caller still gets an answer.
 */
package app.flags;

import android.os.RemoteException;

public final class UserPropertiesTask
extends MeasurementClient.Task {
    public final String appId;
    public final ResultCallback callback;
    public final boolean includeInternal;
    public final String origin;
    public final MeasurementClient service;

    public UserPropertiesTask(MeasurementClient service, String appId, String origin, boolean includeInternal, ResultCallback callback) {
        // The qualified super call binds this inner task to the given MeasurementClient as its
        // outer instance.
        service.super();
        this.service = service;
        this.appId = appId;
        this.origin = origin;
        this.includeInternal = includeInternal;
        this.callback = callback;
    }

    @Override
    public final void run() throws RemoteException {
        // The remote call may throw RemoteException, which run declares rather than handles.
        MeasurementClient.getService(this.service).getUserProperties(this.appId, this.origin, this.includeInternal, this.callback);
    }

    @Override
    public final void onFailure() {
        this.callback.onResult(null);
    }
}
