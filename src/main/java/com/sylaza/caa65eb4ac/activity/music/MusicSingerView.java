package com.sylaza.caa65eb4ac.activity.music;

import mvp.MvpView;

import java.util.List;

/**
 * Callbacks a presenter uses to show a singer's songs, albums, collect state and messages, on top
 * of MvpView.
 */
public interface MusicSingerView extends MvpView {
    void showSongList(String singerId, int collectCount, MusicHomeData item, boolean hasCollected);

    void showAlbums(List<MusicHomeData.MusicLink> links);

    void updateCollectState(String singerId, int collectCount, String collectCountText, boolean hasCollected);

    void showMessage(String text);
}
