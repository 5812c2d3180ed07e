/*
 * Supplies the list of about entries as an RxJava stream.
 */
package com.app.client.activity.about;

import com.sylaza.caa65eb4ac.javabean.AboutBean;

import io.reactivex.Observable;

import java.util.List;

public interface AboutContarct$Model {
    Observable<List<AboutBean>> getAboutList();
}
