/*
 * MVP view contract through which share info and app config beans reach the screen that shows
 * them.
 */
package app.invite;

import com.sylaza.caa65eb4ac.javabean.ConfigInfoBean;
import com.sylaza.caa65eb4ac.javabean.ShareInfoBean;

import mvp.MvpView;

public interface ShareView extends MvpView {

    void onShareInfo(ShareInfoBean shareInfoBean);

    void onConfigInfo(ConfigInfoBean configInfoBean);
}
