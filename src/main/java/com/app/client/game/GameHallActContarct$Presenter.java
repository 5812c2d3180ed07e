/*
 * Base presenter type for the game hall activity, bound to the activity model contract.
 */
package com.app.client.game;

import com.example.app.framework.BasePresenter;

public abstract class GameHallActContarct$Presenter <M extends GameHallActContarct$Model>
        extends BasePresenter<GameHallActContarct$Model, Object> {
}
