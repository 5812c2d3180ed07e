/*
 * Abstract model base for the special page, built on the video-type list model.
 */
package com.solletor.client.activity.special

import com.video.app.activity.videotype.VideoTypeListModel

class SpecialVideoListContract {
    abstract class Model : VideoTypeListModel()
}
