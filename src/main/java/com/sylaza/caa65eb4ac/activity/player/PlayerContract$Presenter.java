/*
 * Abstract presenter for the player screen. It extends BasePresenter over PlayerContract$Model and
 * PlayerView and leaves comment loading, reply submission, play-URL handling and episode selection
 * to subclasses.
 */
package com.sylaza.caa65eb4ac.activity.player;

import com.example.app.framework.BasePresenter;
import com.sylaza.caa65eb4ac.javabean.UrlBean;

import app.adapter2.PlayerView;

public abstract class PlayerContract$Presenter<M extends PlayerContract$Model> extends BasePresenter<PlayerContract$Model, PlayerView> {

  public abstract void loadComments(String videoId, String videoName);

  public abstract void submitReply(String videoId, String videoName, String content);

  public abstract void playUrl(UrlBean urlBean, boolean force, boolean checkTaskStatus);

  public abstract void loadRealUrl(String id, String url, String urlId, String title, int position, String videoId);

  public abstract void selectPosition(int position);

  public abstract void playVideo(UrlBean urlBean);
}
