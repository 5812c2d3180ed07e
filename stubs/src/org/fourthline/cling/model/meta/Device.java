// Stands in for org.fourthline.cling.model.meta.Device (Cling 2.1, cling-core, not served here;
// generic over its identity, device and service types there): a UPnP device, its identity,
// description and services. Two devices are equal when their identities (UDNs) are.
package org.fourthline.cling.model.meta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.fourthline.cling.model.types.ServiceType;

public abstract class Device {

    protected final DeviceIdentity identity;
    protected final DeviceDetails details;
    protected final List<Service> services = new ArrayList<>();

    protected Device(DeviceIdentity identity, DeviceDetails details, Service... services) {
        this.identity = identity;
        this.details = details;
        if (services != null) {
            for (Service service : services) {
                service.setDevice(this);
                this.services.add(service);
            }
        }
    }

    public DeviceIdentity getIdentity() {
        return identity;
    }

    public DeviceDetails getDetails() {
        return details;
    }

    public List<Service> getServices() {
        return Collections.unmodifiableList(services);
    }

    public boolean hasServices() {
        return !services.isEmpty();
    }

    /** The first service of this type, or of a later version of it; null when there is none. */
    public Service findService(ServiceType serviceType) {
        for (Service service : services) {
            if (service.getServiceType().implies(serviceType)) {
                return service;
            }
        }
        return null;
    }

    public String getDisplayString() {
        return details != null && details.getFriendlyName() != null
                ? details.getFriendlyName() : identity.getUdn().toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Device && identity.equals(((Device) o).identity);
    }

    @Override
    public int hashCode() {
        return identity.hashCode();
    }

    @Override
    public String toString() {
        return "(" + getClass().getSimpleName() + ") Identity: " + identity + ", Root: true";
    }
}
