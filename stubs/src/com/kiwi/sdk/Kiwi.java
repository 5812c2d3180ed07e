// Stands in for com.kiwi.sdk.Kiwi, the Kiwi vendor SDK (native host-resolving library; no public
// artifact). The native part can't run here, so this stand-in records each call and answers
// "not available": Init never succeeds and ServerToLocal resolves nothing.
package com.kiwi.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Kiwi {

    /** Init status: the native SDK isn't present, so it was not initialised. */
    public static final int STATUS_NOT_AVAILABLE = -1;

    private static final List<String> CALLS = Collections.synchronizedList(new ArrayList<String>());

    private Kiwi() {
    }

    /** Initialises the SDK with its app key. 0 means success; here it is always "not available". */
    public static int Init(String appKey) {
        CALLS.add("Init");
        return STATUS_NOT_AVAILABLE;
    }

    /**
     * Resolves a named server to a local address, appending the host to {@code ip} and the port to
     * {@code port}. A negative answer means no address; nothing is appended here.
     */
    public static int ServerToLocal(String name, StringBuffer ip, StringBuffer port) {
        CALLS.add("ServerToLocal:" + name);
        return STATUS_NOT_AVAILABLE;
    }

    /** The calls made so far, oldest first (for tests). */
    public static List<String> calls() {
        synchronized (CALLS) {
            return new ArrayList<>(CALLS);
        }
    }
}
