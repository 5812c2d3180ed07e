// Stands in for org.fourthline.cling.model.meta.DeviceDetails (Cling 2.1, cling-core, not served
// here): a device's description; here only its friendly name.
package org.fourthline.cling.model.meta;

public class DeviceDetails {

    private final String friendlyName;

    public DeviceDetails(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }
}
