package app.model

import org.fourthline.cling.model.meta.RemoteDevice

/**
 * The DLNA renderer the user picked to cast to.
 */
class DeviceSelectEvent(val device: RemoteDevice)
