/*
 * MVP view contract for showing the user center bean and dismissing the view.
 */
package user;

import com.sylaza.caa65eb4ac.javabean.UserCenterBean;

import mvp.MvpView;

public interface UserCenterView extends MvpView {

    void showUserCenter(UserCenterBean userCenterBean);

    void dismiss();
}
