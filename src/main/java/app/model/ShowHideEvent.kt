package app.model

/**
 * Shows (isVisible true) or hides the tab bar of the channel page.
 */
class ShowHideEvent {
    var isVisible: Boolean = true
}
