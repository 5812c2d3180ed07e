/*
 * Marker interface for the player's model type; it declares no members.
 */
package com.lorrarex.app.activity.us_drama

interface `USDramaPlayerContract$Model`
