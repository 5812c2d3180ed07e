// Stands in for org.fourthline.cling.support.renderingcontrol.callback.GetVolume (Cling 2.1,
// cling-support, not served here): the RenderingControl GetVolume action on the Master channel;
// the answer (CurrentVolume, 0-100) reaches received.
package org.fourthline.cling.support.renderingcontrol.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionException;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.UnsignedIntegerFourBytes;

public abstract class GetVolume extends ActionCallback {

    public GetVolume(Service service) {
        this(new UnsignedIntegerFourBytes(0), service);
    }

    public GetVolume(UnsignedIntegerFourBytes instanceId, Service service) {
        super(new ActionInvocation(service.getAction("GetVolume")));
        getActionInvocation().setInput("InstanceID", instanceId);
        getActionInvocation().setInput("Channel", "Master");
    }

    @Override
    public void success(ActionInvocation invocation) {
        boolean ok = true;
        int currentVolume = 0;
        try {
            currentVolume = Integer.parseInt(invocation.getOutput("CurrentVolume").getValue().toString());
        } catch (Exception ex) {
            invocation.setFailure(new ActionException(ActionException.ACTION_FAILED,
                    "Can't parse ProtocolInfo response: " + ex, ex));
            failure(invocation, null);
            ok = false;
        }
        if (ok) {
            received(invocation, currentVolume);
        }
    }

    public abstract void received(ActionInvocation actionInvocation, int currentVolume);
}
