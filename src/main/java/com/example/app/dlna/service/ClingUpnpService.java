package com.example.app.dlna.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import org.fourthline.cling.UpnpService;
import org.fourthline.cling.UpnpServiceImpl;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

/**
 * Runs the Cling UPnP stack for casting while a screen is bound to it: the registry of renderers
 * found and the control point that sends them actions.
 */
public class ClingUpnpService extends Service {

    private final LocalBinder binder = new LocalBinder();
    private UpnpService upnpService;

    public class LocalBinder extends Binder {
        public ClingUpnpService getService() {
            return ClingUpnpService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        upnpService = new UpnpServiceImpl();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** True once the stack runs, until the service is destroyed. */
    public boolean isReady() {
        return upnpService != null;
    }

    public Registry getRegistry() {
        return upnpService == null ? null : upnpService.getRegistry();
    }

    public ControlPoint getControlPoint() {
        return upnpService == null ? null : upnpService.getControlPoint();
    }

    @Override
    public void onDestroy() {
        if (upnpService != null) {
            upnpService.shutdown();
            upnpService = null;
        }
        super.onDestroy();
    }
}
