package state;

/**
 * Welfare states kept for the process: today's sign state and the bind-phone state ("0" or "-1"
 * once bound or pending keeps the bind button disabled).
 */
public final class ActivityStack {

    public static volatile String signState;

    public static volatile String bindPhoneState;

    private ActivityStack() {
    }
}
