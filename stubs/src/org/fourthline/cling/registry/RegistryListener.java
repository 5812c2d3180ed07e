// Stands in for org.fourthline.cling.registry.RegistryListener (Cling 2.1, cling-core, not served
// here): hears remote devices come and go in a registry (local devices are not kept here).
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.RemoteDevice;

public interface RegistryListener {

    void remoteDeviceDiscoveryStarted(Registry registry, RemoteDevice device);

    void remoteDeviceDiscoveryFailed(Registry registry, RemoteDevice device, Exception ex);

    void remoteDeviceAdded(Registry registry, RemoteDevice device);

    void remoteDeviceUpdated(Registry registry, RemoteDevice device);

    void remoteDeviceRemoved(Registry registry, RemoteDevice device);

    void beforeShutdown(Registry registry);

    void afterShutdown();
}
