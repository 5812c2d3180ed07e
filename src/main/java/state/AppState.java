package state;

/**
 * Process-wide session flags.
 */
public final class AppState {

    /** Set when the account has been logged off elsewhere; LoginOffNoticeService then shows the notice. */
    public static volatile boolean loggedOff;

    private AppState() {
    }
}
