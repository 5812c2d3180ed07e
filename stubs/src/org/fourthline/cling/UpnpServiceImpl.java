// Stands in for org.fourthline.cling.UpnpServiceImpl (Cling 2.1, org.fourthline.cling:cling-core,
// not served here). There is no UDP/HTTP transport: the stack sits on the stand-in network
// (org.fourthline.cling.standin.StandInNetwork), where stand-in renderers announce themselves and
// answer actions. Actions and registry notifications run on the calling thread (as with Cling
// configured with a same-thread executor), so a callback has run when execute returns.
package org.fourthline.cling;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.registry.RegistryListener;
import org.fourthline.cling.standin.StandInNetwork;

public class UpnpServiceImpl implements UpnpService {

    protected final Registry registry;
    protected final ControlPoint controlPoint;

    public UpnpServiceImpl(RegistryListener... registryListeners) {
        registry = new Registry();
        if (registryListeners != null) {
            for (RegistryListener listener : registryListeners) {
                registry.addListener(listener);
            }
        }
        controlPoint = new ControlPoint(registry);
        StandInNetwork.attach(registry);
    }

    @Override
    public Registry getRegistry() {
        return registry;
    }

    @Override
    public ControlPoint getControlPoint() {
        return controlPoint;
    }

    @Override
    public synchronized void shutdown() {
        StandInNetwork.detach(registry);
        registry.shutdown();
    }
}
