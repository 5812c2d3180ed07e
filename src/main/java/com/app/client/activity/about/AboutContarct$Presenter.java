/*
 * Base presenter for the about screen, pairing its model with a DataView.
 */
package com.app.client.activity.about;

import app.about.DataView;

import com.example.app.framework.BasePresenter;

public abstract class AboutContarct$Presenter<M extends AboutContarct$Model> extends BasePresenter<AboutContarct$Model, DataView> {
}
