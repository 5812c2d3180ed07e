// Stands in for org.fourthline.cling.model.meta.RemoteDevice (Cling 2.1, cling-core, not served
// here): a device found on the network.
package org.fourthline.cling.model.meta;

public class RemoteDevice extends Device {

    public RemoteDevice(DeviceIdentity identity, DeviceDetails details, Service... services) {
        super(identity, details, services);
    }
}
