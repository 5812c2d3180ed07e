// Stands in for android.support.v4.app.ActivityOptionsCompat (support-v4, not usable here): named
// by arouter-api 1.5.2's Postcard.withOptionsCompat. As in support-v4, the base class carries no
// options (toBundle() gives null).
package android.support.v4.app;

import android.os.Bundle;

public class ActivityOptionsCompat {

    protected ActivityOptionsCompat() {
    }

    public Bundle toBundle() {
        return null;
    }
}
