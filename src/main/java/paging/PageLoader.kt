package paging

/**
 * One result of a paged request, tagged with which list it belongs to ([type]); [data] is null when
 * the request failed.
 */
data class PageLoader<T>(val type: Int, val data: T)
