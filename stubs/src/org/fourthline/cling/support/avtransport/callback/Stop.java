// Stands in for org.fourthline.cling.support.avtransport.callback.Stop (Cling 2.1, cling-support,
// not served here): the AVTransport Stop action (InstanceID).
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
public abstract class Stop extends ActionCallback {

    public Stop(Service service) {
        this(new UnsignedIntegerFourBytes(0), service);
    }

    public Stop(UnsignedIntegerFourBytes instanceId, Service service) {
        super(new ActionInvocation(service.getAction("Stop")));
        getActionInvocation().setInput("InstanceID", instanceId);
    }

    @Override
    public void success(ActionInvocation invocation) {
        Log.d("Stop", "Execution successful");
    }
}
