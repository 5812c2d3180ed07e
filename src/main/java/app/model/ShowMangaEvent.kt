package app.model

/**
 * The loading flag is false on a newly created event.
 */
class ShowMangaEvent {
    var loading = false
}
