package helper;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.ServiceType;

import control.DlnaManager;

/**
 * Reaches the selected renderer and the control point kept by DlnaManager.
 */
public final class ClingUtils {

    private ClingUtils() {
    }

    /** The service of this type on the selected device, or null when none is selected. */
    public static Service findService(ServiceType type) {
        Device device = DlnaManager.getInstance().getSelectedDevice();
        if (device == null) {
            return null;
        }
        return device.findService(type);
    }

    /** The control point of the bound UPnP service, or null while none is bound. */
    public static ControlPoint getControlPoint() {
        if (DlnaManager.getInstance().getUpnpService() == null) {
            return null;
        }
        return DlnaManager.getInstance().getUpnpService().getControlPoint();
    }
}
