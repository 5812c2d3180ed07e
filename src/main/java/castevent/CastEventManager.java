package castevent;

import app.model.DeviceSelectEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The cast events kept on the event bus for screens that open later (the picked device is posted
 * sticky); release drops them when the player that cast closes.
 */
public class CastEventManager {

    private static final CastEventManager INSTANCE = new CastEventManager();

    public static CastEventManager getInstance() {
        return INSTANCE;
    }

    public void release() {
        EventBus.getDefault().removeStickyEvent(DeviceSelectEvent.class);
    }
}
