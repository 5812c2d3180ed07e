// Stands in for com.shuyu.gsyvideoplayer.listener.GSYVideoGifSaveListener (GSYVideoPlayer,
// gsyvideoplayer-java, not served here): progress and result of making a GIF from frames.
package com.shuyu.gsyvideoplayer.listener;

import java.io.File;

public interface GSYVideoGifSaveListener {

    /** Frames encoded so far, out of total. */
    void process(int curPosition, int total);

    void result(boolean success, File file);
}
