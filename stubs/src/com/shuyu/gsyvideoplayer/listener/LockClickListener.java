// Stands in for com.shuyu.gsyvideoplayer.listener.LockClickListener (GSYVideoPlayer,
// gsyvideoplayer-java, not served here): told when the full-screen lock button is tapped.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {

    void onClick(View view, boolean lock);
}
