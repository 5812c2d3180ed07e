package state;

/**
 * Welfare states kept for the process: today's sign state and the bind-phone state ("0" or "-1"
 * once bound or pending keeps the bind button disabled).
 */
public final class ActivityStack {

    public static volatile String signState;

    public static volatile String bindPhoneState;

    /** The nickname length limit from the profile (username_limit_size), read by the rename pop-up. */
    public static volatile String maxNameLength;

    private ActivityStack() {
    }
}
