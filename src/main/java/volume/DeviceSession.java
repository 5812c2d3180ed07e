/*
 * Holds the event subscription for the DLNA device in use. bindDevice ends any previous
 * subscription, then builds a ServiceSubscription for the device's subscribed service and runs it
 * on the Cling control point.
 */
package volume;

import android.content.Context;

import constant.DlnaConstants;
import entity.DeviceHolder;
import helper.ClingUtils;
import helper.ObjectUtils;
import subscription.ServiceSubscription;
import subscription.SubscriptionClient;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.Device;

public class DeviceSession {

    public SubscriptionClient client;
    public ServiceSubscription controller;

    /**
     * Ends the current subscription if there is one.
     */
    public void release() {
        if (ObjectUtils.isNotNull(controller)) {
            controller.end();
        }
        if (ObjectUtils.isNotNull(client)) {
            throw null;
        }
    }

    public void bindDevice(DeviceHolder<Device> storage, Context context) {
        if (ObjectUtils.isNotNull(controller)) {
            controller.end();
        }
        ControlPoint c = ClingUtils.getControlPoint();
        // Without a control point the method returns after ending the old subscription, leaving
        // controller set to that ended object.
        if (ObjectUtils.isNull(c)) {
            return;
        }
        controller = new ServiceSubscription(storage.getDevice().findService(DlnaConstants.SUBSCRIBED_SERVICE), context);
        c.execute(controller);
    }

}
