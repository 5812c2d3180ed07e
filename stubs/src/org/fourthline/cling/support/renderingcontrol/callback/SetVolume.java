// Stands in for org.fourthline.cling.support.renderingcontrol.callback.SetVolume (Cling 2.1,
// cling-support, not served here): the RenderingControl SetVolume action on the Master channel
// (DesiredVolume, 0-100).
package org.fourthline.cling.support.renderingcontrol.callback;

import android.util.Log;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.UnsignedIntegerFourBytes;

public abstract class SetVolume extends ActionCallback {

    public SetVolume(Service service, long newVolume) {
        this(new UnsignedIntegerFourBytes(0), service, newVolume);
    }

    public SetVolume(UnsignedIntegerFourBytes instanceId, Service service, long newVolume) {
        super(new ActionInvocation(service.getAction("SetVolume")));
        getActionInvocation().setInput("InstanceID", instanceId);
        getActionInvocation().setInput("Channel", "Master");
        // The raw long goes in as it is, where Cling's SetVolume wraps it in an
        // UnsignedIntegerTwoBytes first.
        getActionInvocation().setInput("DesiredVolume", newVolume);
    }

    @Override
    public void success(ActionInvocation invocation) {
        Log.d("SetVolume", "Executed successfully");
    }
}
