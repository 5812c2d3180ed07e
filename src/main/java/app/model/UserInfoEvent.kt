package app.model

/**
 * The user info changed; type 1 means the user just logged in.
 */
class UserInfoEvent {
    var type: Int = 0
}
