package app.model

/**
 * The tab index defaults to 0, the first position.
 */
class ShowTabEvent {
    var index: Int = 0
}
