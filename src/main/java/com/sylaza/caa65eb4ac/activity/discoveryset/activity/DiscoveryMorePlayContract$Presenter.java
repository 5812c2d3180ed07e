package com.sylaza.caa65eb4ac.activity.discoveryset.activity;

import com.example.app.framework.BasePresenter;

import contract.DiscoveryMorePlayContract$View;

/**
 * The view type is fixed to DiscoveryMorePlayContract$View, so presenters can call its play-list methods without a
 * cast.
 */
public abstract class DiscoveryMorePlayContract$Presenter<M extends DiscoveryMorePlayContract$Model> extends BasePresenter<DiscoveryMorePlayContract$Model, DiscoveryMorePlayContract$View> {
}
