/*
 * Abstract presenter type pairing the phone-screen model contract with SetPhoneView; adds no
 * members.
 */
package com.sylaza.caa65eb4ac.activity.setphone;

import views.SetPhoneView;

import com.example.app.framework.BasePresenter;

public abstract class SetPhoneContract$Presenter<M extends SetPhoneContract$Model> extends BasePresenter<SetPhoneContract$Model, SetPhoneView>
{
}
