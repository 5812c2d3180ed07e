/*
 * Picks the stream URL for playback, download, casting and board from a UrlBean, which holds one
 * entry per quality: HDR, 1080, 720, 480 and 270. Three quality types, one each for play, download
 * and cast, are loaded from PreferenceStore when the object is first used, and the setters persist
 * them. getPlayUrlOrEmpty, getCastUrl, getCastUrlOrEmpty, getDownloadUrlOrEmpty and
 * getDownloadQualityLabel go through resolveAvailableType. It checks the stored type with
 * readUrlParam and, if that URL is empty, moves the in-memory type to a fallback before the URL is
 * read. getPlayUrl, getDownloadUrl, getScreenUrl and getBoardUrl ignore the stored types and scan
 * their entries from the lowest quality up.
 */
package app.media

import android.text.TextUtils

import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.TestApp
import com.sylaza.caa65eb4ac.javabean.UrlBean

import prefs.PreferenceStore

object PlayUrlSelector {

    /**
     * Fallback candidates for resolveAvailableType, tried in this order. Type 0 (HDR) and type 4
     * (270) are never picked as a fallback; they are used only when passed in directly.
     */
    @JvmField
    val QUALITY_TYPES = intArrayOf(1, 2, 3) // 1080P, 720P, 480P

    /**
     * Type used for mode 2 (play) reads; it defaults to 1 when nothing is stored. It can change in
     * memory without being persisted, both through fallback and through any play-mode readUrlParam
     * that finds a URL.
     */
    @JvmField
    var playUrlType: Int = loadPlayUrlType()
    /**
     * Type used for mode 1 (download) reads; it defaults to 3.
     */
    @JvmField
    var downloadUrlType: Int = loadDownloadUrlType()
    /**
     * Type used for mode 3 (screen entries) reads; it defaults to 3.
     */
    @JvmField
    var castPlayUrlType: Int = loadCastPlayUrlType()

    /**
     * Assigns the field and also returns the value, so it works both as the field initializer and
     * as a later reload that discards any in-memory fallback.
     */
    fun loadPlayUrlType(): Int {
        playUrlType = PreferenceStore.getInt(TestApp.getContext(), "currentPlayUrlType", 1)
        return playUrlType
    }

    fun loadDownloadUrlType(): Int {
        downloadUrlType = PreferenceStore.getInt(TestApp.getContext(), "currentDownloadUrlType", 3)
        return downloadUrlType
    }

    fun loadCastPlayUrlType(): Int {
        castPlayUrlType = PreferenceStore.getInt(TestApp.getContext(), "currentCastPlayUrlType", 3)
        return castPlayUrlType
    }

    /**
     * Updates memory before persisting. A type outside 0 to 4 makes readUrlParam return null, so
     * resolveAvailableType will fall back from it.
     */
    fun setPlayUrlType(type: Int) {
        playUrlType = type
        PreferenceStore.putInt(TestApp.getContext(), "currentPlayUrlType", type)
    }

    fun setDownloadUrlType(type: Int) {
        downloadUrlType = type
        PreferenceStore.putInt(TestApp.getContext(), "currentDownloadUrlType", type)
    }

    fun setCastPlayUrlType(type: Int) {
        castPlayUrlType = type
        PreferenceStore.putInt(TestApp.getContext(), "currentCastPlayUrlType", type)
    }

    /**
     * May rewrite playUrlType in memory while finding a type that has a URL.
     */
    fun resolvePlayType(urlBean: UrlBean): Int {
        return resolveAvailableType(urlBean, playUrlType, 2)
    }

    /**
     * Checks 270, then 480, 720, 1080 and HDR, and returns the first param whose show_type equals
     * "0" and which is non-empty. If none matches it returns "", not null. For example, with 270
     * at show_type "1" and 480 at "0" with a URL, the 480 URL is returned even when playUrlType is
     * 1.
     */
    fun getPlayUrl(urlBean: UrlBean): String? {
        val playPreference = urlBean.play.play270
        if (playPreference?.show_type == "0" && !TextUtils.isEmpty(urlBean.play.play270?.param)) {
            return urlBean.play.play270?.param
        } else if (urlBean.play.play480?.show_type == "0" && !TextUtils.isEmpty(urlBean.play.play480?.param)) {
            return urlBean.play.play480?.param
        } else if (urlBean.play.play720?.show_type == "0" && !TextUtils.isEmpty(urlBean.play.play720?.param)) {
            return urlBean.play.play720?.param
        } else if (urlBean.play.play1080?.show_type == "0" && !TextUtils.isEmpty(urlBean.play.play1080?.param)) {
            return urlBean.play.play1080?.param
        } else if (urlBean.play.playHdr?.show_type == "0" && !TextUtils.isEmpty(urlBean.play.playHdr?.param)) {
            return urlBean.play.playHdr?.param
        } else {
            return ""
        }
    }

    /**
     * Resolves with fallback before reading, so the URL matches the in-memory playUrlType. A null
     * from an unknown type becomes "".
     */
    fun getPlayUrlOrEmpty(urlBean: UrlBean): String {
        return getUrlForType(urlBean, playUrlType, 2) ?: ""
    }

    /**
     * Resolves the cast type against the cast (screen) URLs, mode 3 (it passed playUrlType with
     * mode 1, the download URLs, and so returned the download type).
     */
    fun resolveCastPlayType(urlBean: UrlBean): Int {
        return resolveAvailableType(urlBean, castPlayUrlType, 3)
    }

    /**
     * Like getCastUrlOrEmpty, mode 3 here reads the screen URLs that the type was resolved
     * against.
     */
    fun getCastUrl(urlBean: UrlBean): String {
        // Produces the same result as getCastUrlOrEmpty, because buildUrl and getUrlForType both
        // resolve the type and then call readUrlParam with mode 3.
        return buildUrl(urlBean, castPlayUrlType, 3) ?: ""
    }

    fun getCastUrlOrEmpty(urlBean: UrlBean): String {
        return getUrlForType(urlBean, castPlayUrlType, 3) ?: ""
    }

    /**
     * Uses the same scan order and show_type rule as getPlayUrl, over the download entries;
     * downloadUrlType is not consulted.
     */
    fun getDownloadUrl(urlBean: UrlBean): String? {
        val playPreference = urlBean.download.down270
        if (playPreference?.show_type == "0" && !TextUtils.isEmpty(urlBean.download.down270?.param)) {
            return urlBean.download.down270?.param
        } else if (urlBean.download.down480?.show_type == "0" && !TextUtils.isEmpty(urlBean.download.down480?.param)) {
            return urlBean.download.down480?.param
        } else if (urlBean.download.down720?.show_type == "0" && !TextUtils.isEmpty(urlBean.download.down720?.param)) {
            return urlBean.download.down720?.param
        } else if (urlBean.download.down1080?.show_type == "0" && !TextUtils.isEmpty(urlBean.download.down1080?.param)) {
            return urlBean.download.down1080?.param
        } else if (urlBean.download.downHdr?.show_type == "0" && !TextUtils.isEmpty(urlBean.download.downHdr?.param)) {
            return urlBean.download.downHdr?.param
        } else {
            return ""
        }
    }

    /**
     * Mode 1 resolves against the download entries and may rewrite downloadUrlType in memory.
     */
    fun getDownloadUrlOrEmpty(urlBean: UrlBean): String {
        return getUrlForType(urlBean, downloadUrlType, 1) ?: ""
    }

    /**
     * Uses the same scan as getPlayUrl, over the screen entries, which are also what mode 3 reads
     * in readUrlParam.
     */
    fun getScreenUrl(urlBean: UrlBean): String? {
        val screenPreference = urlBean.screen.screen270
        if (screenPreference?.show_type == "0" && !TextUtils.isEmpty(screenPreference?.param)) {
            return screenPreference?.param
        } else if (urlBean.screen.screen480?.show_type == "0" && !TextUtils.isEmpty(urlBean.screen.screen480?.param)) {
            return urlBean.screen.screen480?.param
        } else if (urlBean.screen.screen720?.show_type == "0" && !TextUtils.isEmpty(urlBean.screen.screen720?.param)) {
            return urlBean.screen.screen720?.param
        } else if (urlBean.screen.screen1080?.show_type == "0" && !TextUtils.isEmpty(urlBean.screen.screen1080?.param)) {
            return urlBean.screen.screen1080?.param
        } else if (urlBean.screen.screenHdr?.show_type == "0" && !TextUtils.isEmpty(urlBean.screen.screenHdr?.param)) {
            return urlBean.screen.screenHdr?.param
        } else {
            return ""
        }
    }

    /**
     * Uses the same scan over the board entries; in this object the only other reader of board
     * entries is readUrlParamForType with mode 3.
     */
    fun getBoardUrl(urlBean: UrlBean): String? {
        val boardPreference = urlBean.board.board270
        if (boardPreference?.show_type == "0" && !TextUtils.isEmpty(boardPreference?.param)) {
            return boardPreference?.param
        } else if (urlBean.board.board480?.show_type == "0" && !TextUtils.isEmpty(urlBean.board.board480?.param)) {
            return urlBean.board.board480?.param
        } else if (urlBean.board.board720?.show_type == "0" && !TextUtils.isEmpty(urlBean.board.board720?.param)) {
            return urlBean.board.board720?.param
        } else if (urlBean.board.board1080?.show_type == "0" && !TextUtils.isEmpty(urlBean.board.board1080?.param)) {
            return urlBean.board.board1080?.param
        } else if (urlBean.board.boardHdr?.show_type == "0" && !TextUtils.isEmpty(urlBean.board.boardHdr?.param)) {
            return urlBean.board.boardHdr?.param
        } else {
            return ""
        }
    }

    fun getDownloadQualityLabel(urlBean: UrlBean): String {
        // Resolving may switch downloadUrlType to a fallback, so the label names the quality that
        // getDownloadUrlOrEmpty returns. For example, with downloadUrlType 3, no 480 download URL
        // and a 1080 one, the type becomes 1 and the label is "1080P".
        val type = resolveAvailableType(urlBean, downloadUrlType, 1)
        // Any type outside 0 to 4 is labelled "480P", the same as type 3.
        val label = when (type) {
            0 -> "HDR"
            1 -> "1080P"
            2 -> "720P"
            3 -> "480P"
            4 -> "270P"
            else -> "480P"
        }
        // The label is appended straight after the dialog_downloaded string, with no separator.
        return TestApp.getContext().getString(R.string.dialog_downloaded) + label
    }

    // Falls back to the first other quality that has a URL; the fallback is kept in memory only.
    fun resolveAvailableType(urlBean: UrlBean, currentType: Int, mode: Int): Int {
        // A requested type that has a URL is returned as passed, and the field is left untouched
        // apart from the playUrlType update that readUrlParam makes in play mode.
        if (!TextUtils.isEmpty(readUrlParam(urlBean, currentType, mode))) {
            return currentType
        }

        // Candidates are tried as 1, 2, 3, skipping the requested type. In play mode each
        // successful readUrlParam has already set playUrlType, so the assignment below repeats it.
        for (type in QUALITY_TYPES) {
            if (type != currentType && !TextUtils.isEmpty(readUrlParam(urlBean, type, mode))) {
                // The fallback is written straight to the field, not through a setter, so it is
                // not persisted here. Play reads in readUrlParam also set playUrlType in memory.
                when (mode) {
                    2 -> playUrlType = type
                    3 -> castPlayUrlType = type
                    else -> downloadUrlType = type
                }
                break
            }
        }

        // Returns the field, not a local, so when no candidate has a URL the result is whatever
        // the field already held, and that type may have no URL either. For example, playUrlType 1
        // with only an HDR play URL returns 1, and readUrlParam then yields "".
        return when (mode) {
            2 -> playUrlType
            3 -> castPlayUrlType
            else -> downloadUrlType
        }
    }

    /**
     * The result can be null, for example for a type outside 0 to 4 or for a missing screen entry.
     */
    fun getUrlForType(urlBean: UrlBean, currentType: Int, mode: Int): String? {
        val type = resolveAvailableType(urlBean, currentType, mode)
        return readUrlParam(urlBean, type, mode)
    }

    // mode 1 reads download URLs, mode 3 screen URLs, anything else play URLs.
    fun readUrlParam(urlBean: UrlBean, type: Int, mode: Int): String? {
        // Types map to 0 HDR, 1 1080, 2 720, 3 480 and 4 270. For types 1 to 3, download and play
        // reads turn an empty or missing URL into "". Screen reads and type 0 pass the param
        // through and may return null; TextUtils.isEmpty treats "" and null alike.
        when (type) {
            0 -> {
                return when (mode) {
                    // Type 4 uses !!. It throws if the entry is null, instead of returning
                    // empty.
                    1 -> urlBean.download.downHdr?.param
                    3 -> urlBean.screen.screenHdr?.param
                    else -> urlBean.play.playHdr?.param
                }
            }
            1 -> {
                return when (mode) {
                    1 -> {
                        if (TextUtils.isEmpty(urlBean.download.down1080?.param)) {
                            ""
                        } else {
                            urlBean.download.down1080?.param
                        }
                    }
                    3 -> urlBean.screen.screen1080?.param
                    else -> {
                        if (TextUtils.isEmpty(urlBean.play.play1080?.param)) {
                            ""
                        } else {
                            // Reading a play URL records its type in playUrlType in memory only,
                            // so even an availability check moves the play selection.
                            playUrlType = 1
                            urlBean.play.play1080?.param
                        }
                    }
                }
            }
            2 -> {
                return when (mode) {
                    1 -> {
                        if (TextUtils.isEmpty(urlBean.download.down720?.param)) {
                            ""
                        } else {
                            urlBean.download.down720?.param
                        }
                    }
                    3 -> urlBean.screen.screen720?.param
                    else -> {
                        if (TextUtils.isEmpty(urlBean.play.play720?.param)) {
                            ""
                        } else {
                            playUrlType = 2
                            urlBean.play.play720?.param
                        }
                    }
                }
            }
            3 -> {
                return when (mode) {
                    1 -> {
                        if (TextUtils.isEmpty(urlBean.download.down480?.param)) {
                            ""
                        } else {
                            urlBean.download.down480?.param
                        }
                    }
                    3 -> urlBean.screen.screen480?.param
                    else -> {
                        if (TextUtils.isEmpty(urlBean.play.play480?.param)) {
                            ""
                        } else {
                            playUrlType = 3
                            urlBean.play.play480?.param
                        }
                    }
                }
            }
            4 -> {
                return when (mode) {
                    1 -> urlBean.download.down270!!.param
                    3 -> urlBean.screen.screen270!!.param
                    else -> urlBean.play.play270!!.param
                }
            }
        }
        // Reached only for types outside 0 to 4.
        return null
    }

    // Same as readUrlParam, but mode 3 reads board URLs.
    fun readUrlParamForType(urlBean: UrlBean, type: Int, mode: Int): String? {
        // Differs from readUrlParam in three ways: every branch uses !!, so a missing entry throws
        // NullPointerException; empty URLs are not turned into ""; and playUrlType is never
        // changed.
        return when (type) {
            0 -> {
                when (mode) {
                    1 -> urlBean.download.downHdr!!.param
                    3 -> urlBean.board.boardHdr!!.param
                    else -> urlBean.play.playHdr!!.param
                }
            }
            1 -> {
                when (mode) {
                    1 -> urlBean.download.down1080!!.param
                    3 -> urlBean.board.board1080!!.param
                    else -> urlBean.play.play1080!!.param
                }
            }
            2 -> {
                when (mode) {
                    1 -> urlBean.download.down720!!.param
                    3 -> urlBean.board.board720!!.param
                    else -> urlBean.play.play720!!.param
                }
            }
            3 -> {
                when (mode) {
                    1 -> urlBean.download.down480!!.param
                    3 -> urlBean.board.board480!!.param
                    else -> urlBean.play.play480!!.param
                }
            }
            4 -> {
                when (mode) {
                    1 -> urlBean.download.down270!!.param
                    3 -> urlBean.board.board270!!.param
                    else -> urlBean.play.play270!!.param
                }
            }
            else -> null
        }
    }

    fun buildUrl(urlBean: UrlBean, type: Int, mode: Int): String? {
        // The type is resolved and the URL read with the same readUrlParam mode mapping, where
        // mode 3 means screen, so the read agrees with the availability check.
        return readUrlParam(urlBean, resolveAvailableType(urlBean, type, mode), mode)
    }
}
