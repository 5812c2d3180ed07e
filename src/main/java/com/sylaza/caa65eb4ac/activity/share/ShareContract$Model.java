/*
 * Declares the model's two queries: config info by type, channel and version, and share info by
 * user and channel.
 */
package com.sylaza.caa65eb4ac.activity.share;

import com.sylaza.caa65eb4ac.javabean.ConfigInfoBean;
import com.sylaza.caa65eb4ac.javabean.ShareInfoBean;

import io.reactivex.Observable;

public interface ShareContract$Model{
    Observable<ConfigInfoBean> getConfigInfo(String type, String channel, String version);

    Observable<ShareInfoBean> getShareInfo(String userId, String channel);
}
