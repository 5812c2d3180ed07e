// Stands in for org.fourthline.cling.model.meta.Service (Cling 2.1, cling-core, not served here;
// abstract there, with RemoteService for services of found devices): a service of a device, its
// type and the actions it offers.
package org.fourthline.cling.model.meta;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.fourthline.cling.model.types.ServiceType;

public class Service {

    private final ServiceType serviceType;
    private final String serviceId;
    private final Map<String, Action> actions = new LinkedHashMap<>();
    private Device device;

    public Service(ServiceType serviceType, String serviceId, Action... actions) {
        this.serviceType = serviceType;
        this.serviceId = serviceId;
        if (actions != null) {
            for (Action action : actions) {
                action.setService(this);
                this.actions.put(action.getName(), action);
            }
        }
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public String getServiceId() {
        return serviceId;
    }

    /** The action of that name, or null when the service doesn't offer it. */
    public Action getAction(String name) {
        return actions.get(name);
    }

    public Collection<Action> getActions() {
        return Collections.unmodifiableCollection(actions.values());
    }

    public Device getDevice() {
        return device;
    }

    void setDevice(Device device) {
        this.device = device;
    }

    @Override
    public String toString() {
        return "(" + getClass().getSimpleName() + ") ServiceId: " + serviceId;
    }
}
