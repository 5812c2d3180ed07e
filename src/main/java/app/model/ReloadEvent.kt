package app.model

/**
 * Asks an open web page to reload.
 */
class ReloadEvent
