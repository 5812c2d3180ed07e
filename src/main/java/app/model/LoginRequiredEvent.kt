package app.model

/**
 * Posted when an action needs a logged-in user; the player screens answer with the login prompt.
 */
class LoginRequiredEvent
