package app.model

/**
 * Asks the channel page to switch to its discover tab.
 */
class TabSwitchEvent
