// Stands in for org.fourthline.cling.android.AndroidUpnpService (Cling 2.1, cling-core, not served
// here): what an Android service hands its clients through its binder.
package org.fourthline.cling.android;

import org.fourthline.cling.UpnpService;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

public interface AndroidUpnpService {

    UpnpService get();

    Registry getRegistry();

    ControlPoint getControlPoint();
}
