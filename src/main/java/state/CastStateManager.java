package state;

import android.content.Context;
import android.content.Intent;

import constant.DlnaConstants;

/**
 * Tracks whether a cast is playing on the renderer and tells the open player screen, through the
 * transport-state broadcast it listens for.
 */
public class CastStateManager {

    private static final CastStateManager INSTANCE = new CastStateManager();

    public volatile boolean casting;
    public volatile long castStartedAt;

    public static CastStateManager getInstance() {
        return INSTANCE;
    }

    /** The renderer accepted Play: the cast is on. */
    public void onCastPlaying(Context context) {
        casting = true;
        castStartedAt = System.currentTimeMillis();
        if (context != null) {
            Intent intent = new Intent(DlnaConstants.ACTION_PLAYING);
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        }
    }
}
