package state;

/**
 * Process-wide session flags.
 */
public final class AppState {

    /**
     * Set when the account has been logged off elsewhere (api.ErrorInterceptor, on a 401);
     * LoginOffNoticeService then shows the notice, and confirming the notice clears it.
     */
    public static volatile boolean loggedOff;

    private AppState() {
    }
}
