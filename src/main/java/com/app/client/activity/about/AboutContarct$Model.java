package com.app.client.activity.about;

import com.sylaza.caa65eb4ac.javabean.AboutBean;

import fh.n_2;

import java.util.List;

/**
 * Source of the list shown on the about screen.
 */
public interface AboutContarct$Model {
    n_2<List<AboutBean>> getAboutList();
}
