/*
 * Empty model contract for the game hall activity's presenter type parameter.
 */
package com.app.client.game;

public interface GameHallActContarct$Model {
}
