/*
 * Builds an ACTION_VIEW intent for a URL, falling back to a fixed address when parsing throws.
 */
package app.media;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public class WebIntentUtils {
    public static Intent createViewIntent(String httpUrl) {
        Uri uri;
        try {
            uri = Uri.parse(httpUrl);
        } catch (Exception e) {
            Log.e("WebUrl","WebUrl: Exception:" + e.getMessage());
            uri = Uri.parse("http://fallback.example");
        }

        final Intent intent = new Intent("android.intent.action.VIEW", uri);
        // NEW_TASK lets the intent be started from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
