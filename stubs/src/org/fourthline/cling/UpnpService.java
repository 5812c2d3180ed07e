// Stands in for org.fourthline.cling.UpnpService (Cling 2.1, org.fourthline.cling:cling-core, not
// served here): the UPnP stack as one object, holding a registry of known devices and a control
// point that sends actions to them.
package org.fourthline.cling;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

public interface UpnpService {

    Registry getRegistry();

    ControlPoint getControlPoint();

    /** Stops the stack: the registry forgets its devices and stops hearing announcements. */
    void shutdown();
}
