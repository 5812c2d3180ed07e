package control;

import org.fourthline.cling.model.meta.Device;

import app.model.DeviceSelectEvent;

import com.example.app.dlna.service.ClingUpnpService;

/**
 * Keeps the bound UPnP service and the renderer the user picked, for the volume and subscription
 * helpers (helper.ClingUtils) that act on "the selected device".
 */
public class DlnaManager {

    private static volatile DlnaManager sInstance;

    public ClingUpnpService upnpService;
    public DefaultCastListener castListener;
    public DeviceSelectEvent selectedDevice;

    public static DlnaManager getInstance() {
        if (sInstance == null) {
            synchronized (DlnaManager.class) {
                if (sInstance == null) {
                    sInstance = new DlnaManager();
                }
            }
        }
        return sInstance;
    }

    public static DlnaManager instance() {
        return getInstance();
    }

    public void setUpnpService(ClingUpnpService upnpService) {
        this.upnpService = upnpService;
    }

    public ClingUpnpService getUpnpService() {
        return upnpService;
    }

    public void setCastListener(DefaultCastListener castListener) {
        this.castListener = castListener;
    }

    public void setSelectedDevice(DeviceSelectEvent selectedDevice) {
        this.selectedDevice = selectedDevice;
    }

    /** The picked renderer, or null when none is picked. */
    public Device getSelectedDevice() {
        return selectedDevice == null ? null : selectedDevice.getDevice();
    }

    /** Forgets the service, the listener and the picked device when the player closes. */
    public void release() {
        upnpService = null;
        castListener = null;
        selectedDevice = null;
    }
}
