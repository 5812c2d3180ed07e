/*
 * Abstract presenter base that ties the video model contract to DiscoveryMoreView; it declares no
 * members.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset;

import com.example.app.framework.BasePresenter;

import views.DiscoveryMoreView;

public abstract class DiscoveryMoreContract$Presenter<M extends DiscoveryMoreContract$Model> extends BasePresenter<DiscoveryMoreContract$Model, DiscoveryMoreView> {
}
