package com.sylaza.caa65eb4ac.activity.vip_permission;

/**
 * description：会员特权页 presenter（页面是静态内容，不请求数据）
 */
public class DalroViaPresenter extends DalroViaContract.Presenter<DalroViaModel> {
}
