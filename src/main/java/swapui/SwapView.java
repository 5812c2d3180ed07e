package swapui;

import mvp.MvpView;

/**
 * The swap screen: shows how many invited friends the user can still exchange for VIP.
 */
public interface SwapView extends MvpView {

    void setInviteCount(int inviteCount);
}
