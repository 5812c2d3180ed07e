/*
 * Mutable pair of chapter and page numbers, both starting at zero.
 */
package app.model

class ReadPosition {
    var chapter = 0
    var page = 0
}
