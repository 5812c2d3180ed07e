/*
 * Caches chapter lists per book id for ten minutes, keeps at most twelve books, and merges
 * concurrent loads of one book into a single fetch. A caller first calls registerCallbacks; on
 * shouldStartNetwork it must later call storeAndTakeReadyCallbacks or takeErrorCallbacks for that
 * id, or the bucket stays and later callers keep joining it. Callbacks are returned rather than
 * invoked, so the caller runs them after the lock is released.
 */
package app.catalog

import com.sylaza.caa65eb4ac.javabean.QmBookChapterItem

/**
 * 目录缓存（LRU + TTL），并合并同一本书的并发目录请求。
 *
 * 注意：这里不做 UI 生命周期管理；只做“数据 + 请求合并”。
 */
internal object ChapterCache {

    data class CacheEntry(
        val chapters: List<QmBookChapterItem>,
        val cachedAtMs: Long
    )

    private data class CallbackBucket(
        val readyCallbacks: MutableList<(List<QmBookChapterItem>) -> Unit> = mutableListOf(),
        val errorCallbacks: MutableList<() -> Unit> = mutableListOf()
    )

    data class RegisterResult(
        val cachedChapters: List<QmBookChapterItem>? = null,
        val shouldStartNetwork: Boolean = false,
        val joinedInFlight: Boolean = false
    )

    private const val MAX_ENTRIES = 12
    private const val TTL_MS = 10 * 60 * 1000L // 10min

    private val lock = Any()

    // LRU：按最近访问顺序淘汰。
    private val cache = object : LinkedHashMap<Int, CacheEntry>(MAX_ENTRIES, 0.75f, true) {
        // Access-ordered map: once an insert makes the size 13, the least recently read or written
        // book is dropped.
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Int, CacheEntry>): Boolean {
            return size > MAX_ENTRIES
        }
    }

    private val pendingBuckets = mutableMapOf<Int, CallbackBucket>()

    /**
     * Stored timestamps and expiry checks both use this function, so assigning another one changes
     * how entry age is measured.
     */
    var clock: () -> Long = ElapsedRealtime

    fun getCachedChapters(bookId: Int): List<QmBookChapterItem>? = synchronized(lock) {
        readCachedChapters(bookId)
    }

    fun registerCallbacks(
        bookId: Int,
        readyCallback: ((List<QmBookChapterItem>) -> Unit)?,
        errorCallback: (() -> Unit)?
    ): RegisterResult = synchronized(lock) {
        val cached = readCachedChapters(bookId)
        // An empty list counts as a miss, which leads to a fetch.
        if (cached != null && cached.isNotEmpty()) {
            return@synchronized RegisterResult(cachedChapters = cached)
        }

        // A fetch for this book is already pending, so the callbacks are queued and the caller is
        // told not to start another.
        val existingBucket = pendingBuckets[bookId]
        if (existingBucket != null) {
            readyCallback?.let(existingBucket.readyCallbacks::add)
            errorCallback?.let(existingBucket.errorCallbacks::add)
            return@synchronized RegisterResult(joinedInFlight = true)
        }

        val bucket = CallbackBucket()
        readyCallback?.let(bucket.readyCallbacks::add)
        errorCallback?.let(bucket.errorCallbacks::add)
        // The first caller owns the fetch; the bucket is created even when both callbacks are
        // null.
        pendingBuckets[bookId] = bucket
        RegisterResult(shouldStartNetwork = true)
    }

    fun storeAndTakeReadyCallbacks(
        bookId: Int,
        chapters: List<QmBookChapterItem>
    ): List<(List<QmBookChapterItem>) -> Unit> = synchronized(lock) {
        // Empty results are not cached, but the waiting ready callbacks are still returned.
        if (chapters.isNotEmpty()) {
            cache[bookId] = CacheEntry(
                chapters = chapters,
                cachedAtMs = clock()
            )
        }
        // Removing the bucket ends the in-flight state, so the next register that misses the cache
        // starts a new fetch.
        pendingBuckets.remove(bookId)?.readyCallbacks?.toList().orEmpty()
    }

    fun takeErrorCallbacks(bookId: Int): List<() -> Unit> = synchronized(lock) {
        pendingBuckets.remove(bookId)?.errorCallbacks?.toList().orEmpty()
    }

    private fun readCachedChapters(bookId: Int): List<QmBookChapterItem>? {
        val entry = cache[bookId] ?: return null
        val now = clock()
        // Expiry is checked on read: an entry stored at 1,000 ms is dropped once the clock passes
        // 601,000 ms.
        if (now - entry.cachedAtMs > TTL_MS || entry.chapters.isEmpty()) {
            cache.remove(bookId)
            return null
        }
        return entry.chapters
    }
}
