// Stands in for org.fourthline.cling.model.gena.CancelReason (Cling 2.1, cling-core, not served
// here): why a GENA subscription ended without the subscriber asking.
package org.fourthline.cling.model.gena;

public enum CancelReason {
    RENEWAL_FAILED,
    DEVICE_WAS_REMOVED,
    UNSUBSCRIBE_FAILED,
    EXPIRED
}
