package app.model

/**
 * Cast information broadcast while the device list is open.
 */
class InfoEvent
