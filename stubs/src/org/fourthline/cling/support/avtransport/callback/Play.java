// Stands in for org.fourthline.cling.support.avtransport.callback.Play (Cling 2.1, cling-support,
// not served here): the AVTransport Play action (InstanceID, Speed).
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
public abstract class Play extends ActionCallback {

    public Play(Service service) {
        this(new UnsignedIntegerFourBytes(0), service, "1");
    }

    public Play(Service service, String speed) {
        this(new UnsignedIntegerFourBytes(0), service, speed);
    }

    public Play(UnsignedIntegerFourBytes instanceId, Service service) {
        this(instanceId, service, "1");
    }

    public Play(UnsignedIntegerFourBytes instanceId, Service service, String speed) {
        super(new ActionInvocation(service.getAction("Play")));
        getActionInvocation().setInput("InstanceID", instanceId);
        getActionInvocation().setInput("Speed", speed);
    }

    @Override
    public void success(ActionInvocation invocation) {
        Log.d("Play", "Execution successful");
    }
}
