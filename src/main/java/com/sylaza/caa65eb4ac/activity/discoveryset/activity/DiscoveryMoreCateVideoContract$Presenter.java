/*
 * Abstract base for the category video presenter, tying the contract's model and view types
 * together through BasePresenter.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset.activity;

import com.example.app.framework.BasePresenter;

import contract.DiscoveryMoreCateVideoContract$View;

public abstract class DiscoveryMoreCateVideoContract$Presenter<M extends DiscoveryMoreCateVideoContract$Model> extends BasePresenter<DiscoveryMoreCateVideoContract$Model, DiscoveryMoreCateVideoContract$View> {

}
