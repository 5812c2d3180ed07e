// Stand-in for the local network a Cling control point talks over (no UDP multicast or HTTP
// here). Stand-in renderers (StandInMediaRenderer) join it when switched on and leave it when
// switched off; each UPnP stack's registry is attached while its stack runs. Joining announces the
// device to every attached registry (an SSDP "alive"), leaving removes it (a "byebye"), a search
// finds every device on it, and actions and subscriptions reach a device only while it is on it.
package org.fourthline.cling.standin;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.fourthline.cling.model.types.UDN;
import org.fourthline.cling.registry.Registry;

public final class StandInNetwork {

    private static final List<StandInMediaRenderer> DEVICES = new CopyOnWriteArrayList<>();
    private static final List<Registry> REGISTRIES = new CopyOnWriteArrayList<>();

    private StandInNetwork() {
    }

    /** Attaches a running stack's registry, so it hears devices join and leave. */
    public static void attach(Registry registry) {
        if (!REGISTRIES.contains(registry)) {
            REGISTRIES.add(registry);
        }
    }

    public static void detach(Registry registry) {
        REGISTRIES.remove(registry);
    }

    static void join(StandInMediaRenderer renderer) {
        if (DEVICES.contains(renderer)) {
            return;
        }
        DEVICES.add(renderer);
        for (Registry registry : REGISTRIES) {
            registry.addDevice(renderer.getDevice());
        }
    }

    static void leave(StandInMediaRenderer renderer) {
        if (!DEVICES.remove(renderer)) {
            return;
        }
        for (Registry registry : REGISTRIES) {
            registry.removeDevice(renderer.getDevice());
        }
    }

    /** A search from the stack owning this registry: every device on the network answers. */
    public static void search(Registry registry) {
        for (StandInMediaRenderer renderer : DEVICES) {
            registry.addDevice(renderer.getDevice());
        }
    }

    /** The device with this UDN if it is on the network, else null (it can't be reached). */
    public static StandInMediaRenderer find(UDN udn) {
        for (StandInMediaRenderer renderer : DEVICES) {
            if (renderer.getDevice().getIdentity().getUdn().equals(udn)) {
                return renderer;
            }
        }
        return null;
    }

    public static List<StandInMediaRenderer> devices() {
        return new ArrayList<>(DEVICES);
    }

    /** Switches every device off and detaches every registry (between tests). */
    public static void reset() {
        for (StandInMediaRenderer renderer : DEVICES) {
            renderer.switchOff();
        }
        REGISTRIES.clear();
    }
}
