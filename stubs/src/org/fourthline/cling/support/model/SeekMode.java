// Stands in for org.fourthline.cling.support.model.SeekMode (Cling 2.1, cling-support, not served
// here): the AVTransport Seek units.
package org.fourthline.cling.support.model;

public enum SeekMode {

    TRACK_NR("TRACK_NR"),
    ABS_TIME("ABS_TIME"),
    REL_TIME("REL_TIME"),
    ABS_COUNT("ABS_COUNT"),
    REL_COUNT("REL_COUNT"),
    CHANNEL_FREQ("CHANNEL_FREQ"),
    TAPE_INDEX("TAPE-INDEX"),
    FRAME("FRAME");

    private final String protocolString;

    SeekMode(String protocolString) {
        this.protocolString = protocolString;
    }

    @Override
    public String toString() {
        return protocolString;
    }

    public static SeekMode valueOrExceptionOf(String s) throws IllegalArgumentException {
        for (SeekMode mode : values()) {
            if (mode.protocolString.equals(s)) {
                return mode;
            }
        }
        throw new IllegalArgumentException("Invalid seek mode string: " + s);
    }
}
