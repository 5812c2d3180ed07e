// Stands in for android.support.v4.app.Fragment (support-v4, not usable here): arouter-api 1.5.2
// checks "instanceof android.support.v4.app.Fragment" to hand a fragment route its extras. No
// AndroidX fragment is one, so ARouter gives androidx fragments no arguments.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {

    private Bundle arguments;

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }
}
