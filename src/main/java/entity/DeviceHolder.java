package entity;

/**
 * Holds the device a session is bound to.
 */
public class DeviceHolder<T> {

    public T device;

    public DeviceHolder(T device) {
        this.device = device;
    }

    public T getDevice() {
        return device;
    }
}
