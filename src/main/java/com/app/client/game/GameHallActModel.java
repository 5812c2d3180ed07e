/*
 * Empty model for the game hall activity that fulfils the model contract.
 */
package com.app.client.game;

public class GameHallActModel implements GameHallActContarct$Model {
}
