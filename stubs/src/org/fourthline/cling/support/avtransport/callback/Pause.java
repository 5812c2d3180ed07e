// Stands in for org.fourthline.cling.support.avtransport.callback.Pause (Cling 2.1, cling-support,
// not served here): the AVTransport Pause action (InstanceID).
package org.fourthline.cling.support.avtransport.callback;

import android.util.Log;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.UnsignedIntegerFourBytes;

/**
 * Success is logged to logcat with android.util.Log here; Cling's own callbacks log through
 * java.util.logging instead.
 */
public abstract class Pause extends ActionCallback {

    public Pause(Service service) {
        this(new UnsignedIntegerFourBytes(0), service);
    }

    public Pause(UnsignedIntegerFourBytes instanceId, Service service) {
        super(new ActionInvocation(service.getAction("Pause")));
        getActionInvocation().setInput("InstanceID", instanceId);
    }

    @Override
    public void success(ActionInvocation invocation) {
        Log.d("Pause", "Execution successful");
    }
}
