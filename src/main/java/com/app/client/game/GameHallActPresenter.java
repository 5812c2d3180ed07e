/*
 * Presenter for the game hall activity, typed to the empty activity model.
 */
package com.app.client.game;

public class GameHallActPresenter extends GameHallActContarct$Presenter<GameHallActModel> {

    @Override
    public void init(){

    }

}
