/*
 * Abstract presenter type tying BasePresenter to BeanDiscoveryContract$Model and DiscoveryView for
 * the discovery screens.
 */
package com.sylaza.caa65eb4ac.activity.discoveryset;

import com.example.app.framework.BasePresenter;

import common.DiscoveryView;

public abstract class BeanDiscoveryContract$Presenter<M extends BeanDiscoveryContract$Model>
        extends BasePresenter<BeanDiscoveryContract$Model, DiscoveryView> {
}
