/*
 * Abstract presenter base that ties the ranking model contract to DiscoveryRankView; it declares
 * no members.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset;

import com.example.app.framework.BasePresenter;

import contract.DiscoveryRankView;

public abstract class DiscoveryRankContract$Presenter<M extends DiscoveryRankContract$Model> extends BasePresenter<DiscoveryRankContract$Model, DiscoveryRankView> {
}
