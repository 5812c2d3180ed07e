// Stands in for org.fourthline.cling.model.types.UDAServiceType (Cling 2.1, cling-core, not served
// here): a standard service type in the schemas-upnp-org namespace, e.g. AVTransport:1.
package org.fourthline.cling.model.types;

public class UDAServiceType extends ServiceType {

    public static final String DEFAULT_NAMESPACE = "schemas-upnp-org";

    public UDAServiceType(String type) {
        this(type, 1);
    }

    public UDAServiceType(String type, int version) {
        super(DEFAULT_NAMESPACE, type, version);
    }
}
