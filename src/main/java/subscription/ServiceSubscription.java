/*
 * Turns device events into in-app broadcasts. When the subscription delivers an event,
 * eventReceived reads the LastChange state variable and takes the first TransportState value from
 * its text with a regular expression. It maps the four known states to DlnaConstants actions and
 * sends one broadcast per event. The context comes from SubscriptionClient, and so does the
 * logging of the subscription lifecycle.
 */
package subscription;

import android.content.Context;
import android.content.Intent;

import constant.DlnaConstants;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.fourthline.cling.model.gena.GENASubscription;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.state.StateVariableValue;

/**
 * The AVTransport subscription of the bound device: each TransportState in a LastChange event is
 * sent as the matching transport-state broadcast (DlnaConstants.ACTION_*) to the player screens.
 */
public class ServiceSubscription extends SubscriptionClient {

    /**
     * Matches only the opening of a TransportState element whose value is upper case in double
     * quotes. Group 1 is the state name, so val="PAUSED_PLAYBACK" yields PAUSED_PLAYBACK; text
     * with an escaped angle bracket does not match.
     */
    private static final Pattern TRANSPORT_STATE = Pattern.compile("<TransportState val=\"([A-Z_]+)\"");

    public ServiceSubscription(Service service, Context context) {
        super(service, context);
    }

    @Override
    protected void eventReceived(GENASubscription subscription) {
        StateVariableValue lastChange = subscription.getCurrentValues().get("LastChange");
        // A missing LastChange becomes an empty string, so find fails and the method returns. A
        // null value becomes the text "null", which does not match either.
        Matcher state = TRANSPORT_STATE.matcher(lastChange == null ? "" : String.valueOf(lastChange.getValue()));
        // Only the first TransportState in the text is read, and an event without one sends
        // nothing.
        if (!state.find()) {
            return;
        }
        String action;
        switch (state.group(1)) {
            case "PLAYING":
                action = DlnaConstants.ACTION_PLAYING;
                break;
            case "PAUSED_PLAYBACK":
                action = DlnaConstants.ACTION_PAUSED_PLAYBACK;
                break;
            case "STOPPED":
                action = DlnaConstants.ACTION_STOPPED;
                break;
            case "TRANSITIONING":
                action = DlnaConstants.ACTION_TRANSITIONING;
                break;
            // Any other state the pattern accepts, such as NO_MEDIA_PRESENT, ends here without a
            // broadcast.
            default:
                return;
        }
        // setPackage keeps delivery inside this app's package. The intent has no extras, so
        // receivers learn the state only from its action.
        context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
    }
}
