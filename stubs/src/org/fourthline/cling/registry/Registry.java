// Stands in for org.fourthline.cling.registry.Registry (Cling 2.1, cling-core, not served here; an
// interface with RegistryImpl there): the devices a UPnP stack knows, and the listeners told when
// one is added or removed. Listeners are called on the thread that adds or removes the device.
package org.fourthline.cling.registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.types.ServiceType;
import org.fourthline.cling.model.types.UDN;

public class Registry {

    private final List<RegistryListener> listeners = new CopyOnWriteArrayList<>();
    private final List<RemoteDevice> remoteDevices = new CopyOnWriteArrayList<>();

    public void addListener(RegistryListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(RegistryListener listener) {
        listeners.remove(listener);
    }

    public Collection<RegistryListener> getListeners() {
        return Collections.unmodifiableCollection(listeners);
    }

    /** Adds a found device and tells the listeners; a device already known is left as it is. */
    public void addDevice(RemoteDevice device) {
        synchronized (this) {
            if (remoteDevices.contains(device)) {
                return;
            }
            remoteDevices.add(device);
        }
        for (RegistryListener listener : listeners) {
            listener.remoteDeviceAdded(this, device);
        }
    }

    public boolean removeDevice(RemoteDevice device) {
        if (!remoteDevices.remove(device)) {
            return false;
        }
        for (RegistryListener listener : listeners) {
            listener.remoteDeviceRemoved(this, device);
        }
        return true;
    }

    public boolean removeDevice(UDN udn) {
        RemoteDevice device = getRemoteDevice(udn, true);
        return device != null && removeDevice(device);
    }

    public void removeAllRemoteDevices() {
        for (RemoteDevice device : new ArrayList<>(remoteDevices)) {
            removeDevice(device);
        }
    }

    public RemoteDevice getRemoteDevice(UDN udn, boolean rootOnly) {
        for (RemoteDevice device : remoteDevices) {
            if (device.getIdentity().getUdn().equals(udn)) {
                return device;
            }
        }
        return null;
    }

    public Device getDevice(UDN udn, boolean rootOnly) {
        return getRemoteDevice(udn, rootOnly);
    }

    public Collection<Device> getDevices() {
        return Collections.unmodifiableCollection(new ArrayList<Device>(remoteDevices));
    }

    public Collection<RemoteDevice> getRemoteDevices() {
        return Collections.unmodifiableCollection(new ArrayList<>(remoteDevices));
    }

    /** The known devices that offer a service of this type. */
    public Collection<Device> getDevices(ServiceType serviceType) {
        List<Device> found = new ArrayList<>();
        for (RemoteDevice device : remoteDevices) {
            if (device.findService(serviceType) != null) {
                found.add(device);
            }
        }
        return Collections.unmodifiableCollection(found);
    }

    /** Forgets all devices and tells the listeners the registry is shut down. */
    public void shutdown() {
        for (RegistryListener listener : listeners) {
            listener.beforeShutdown(this);
        }
        remoteDevices.clear();
        for (RegistryListener listener : listeners) {
            listener.afterShutdown();
        }
        listeners.clear();
    }
}
