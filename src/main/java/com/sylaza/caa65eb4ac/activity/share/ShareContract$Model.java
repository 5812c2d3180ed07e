package com.sylaza.caa65eb4ac.activity.share;

import com.sylaza.caa65eb4ac.javabean.ConfigInfoBean;
import com.sylaza.caa65eb4ac.javabean.ShareInfoBean;

import fh.n_2;

/**
 * Data source for the share screen. Each call returns a stream of the requested bean.
 */
public interface ShareContract$Model{
    n_2<ConfigInfoBean> getConfigInfo(String type, String channel, String version);

    n_2<ShareInfoBean> getShareInfo(String userId, String channel);
}
