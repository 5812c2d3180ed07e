package app.model

/**
 * Number of matches live now for one sport: sportType 0 football, 1 basketball, 2 e-sports.
 */
class LiveCountEvent {
    var count: Int = 0

    var sportType: Int = 0
}
