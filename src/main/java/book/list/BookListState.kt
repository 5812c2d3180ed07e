/*
 * Screen states for one page of a list, each tied to its page number. Content also reports whether
 * further pages exist.
 */
package book.list

sealed class BookListState {
    data class Loading(val page: Int) : BookListState()
    data class Content(val page: Int, val items: List<BookItem>, val hasMore: Boolean) : BookListState()
    data class Empty(val page: Int) : BookListState()
    data class Error(val page: Int, val message: String) : BookListState()
}
