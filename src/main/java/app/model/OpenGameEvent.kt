package app.model

/**
 * The text defaults to an empty string and is never null.
 */
class OpenGameEvent {
    var text: String = ""
}
