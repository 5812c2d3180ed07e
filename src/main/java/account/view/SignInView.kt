/*
 * View contract for a sign-in screen, into which a presenter pushes sign-in info, config, sign
 * detail and invitation data, paired showLoading and hideLoading calls, and an onSignInFailed or
 * onRefreshComplete outcome; sign-in info and detail may arrive as null.
 */
package account.view

import com.sylaza.caa65eb4ac.javabean.ConfigInfoBean
import com.sylaza.caa65eb4ac.javabean.SignInfoBean
import com.sylaza.caa65eb4ac.javabean.UserInvitationShowOneBean

import mvp.MvpView

interface SignInView : MvpView {
    /**
     * 显示签到信息
     */
    fun showSignInInfo(data: SignInfoBean?)
    
    /**
     * 显示配置信息
     */
    fun showConfig(config: ConfigInfoBean)
    
    /**
     * 显示签到详情
     */
    fun showSignDetail(data: SignInfoBean.SignDetail?)
    
    /**
     * 显示邀请信息
     */
    fun showInvitation(data: UserInvitationShowOneBean)
    
    /**
     * 显示加载状态
     */
    fun showLoading()
    
    /**
     * 隐藏加载状态
     */
    fun hideLoading()
    
    /**
     * 签到失败
     */
    fun onSignInFailed()
    
    /**
     * 刷新完成
     */
    fun onRefreshComplete()

}
