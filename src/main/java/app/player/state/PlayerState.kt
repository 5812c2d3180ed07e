/*
 * Names the three states a player can be in: active, idle or paused.
 */
package app.player.state

enum class PlayerState {
    STATE_ACTIVE,
    STATE_IDLE,
    STATE_PAUSE
}
