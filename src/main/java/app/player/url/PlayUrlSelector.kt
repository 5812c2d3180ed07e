/*
 * Chooses which of an episode's stream urls to play and stores that choice in preferences.
 * getPlayUrl resolves an available type through selectAvailableType and then reads that type's
 * url. Every non-empty read through getUrlByType also saves its type, so both the stored type and
 * the in-memory current type change with each successful lookup.
 */
package app.player.url

import com.sylaza.caa65eb4ac.TestApp
import com.sylaza.caa65eb4ac.javabean.micro.VideoEpisode

import prefs.PreferenceStore

// Url types: 1 = url, 2 = url720, 3 = url480
object PlayUrlSelector {
    val PRIORITIES = intArrayOf(1, 2, 3)
    var currentUrlType: Int = loadUrlType()

    fun loadUrlType(): Int {
        currentUrlType = PreferenceStore.getInt(TestApp.context, "shortCurrentPlayUrlType", 1)
        return currentUrlType
    }

    fun getPlayUrl(urlBean: VideoEpisode): String {
        return getUrlForType(urlBean, currentUrlType) ?: ""
    }

    fun getUrlForType(episode: VideoEpisode, type: Int): String? {
        val real = selectAvailableType(episode, type)
        return getUrlByType(episode, real)
    }

    // Falls back to the other url types when the requested one has no url
    fun selectAvailableType(episode: VideoEpisode, type: Int): Int {
        if (!getUrlByType(episode, type).isNullOrEmpty()) {
            return type
        }
        // Each other type that has a url is saved in turn, so the last one in PRIORITIES wins. For
        // example, with url empty but url720 and url480 set, type 2 and then type 3 are saved, and
        // 3 is returned. If no type has a url, the current type is returned unchanged.
        for (e in PRIORITIES) {
            if (e != type && !getUrlByType(episode, e).isNullOrEmpty()) {
                currentUrlType = e
            }
        }
        return currentUrlType
    }

    fun getUrlByType(episode: VideoEpisode, type: Int): String? {
        var url: String?
        url = if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    // An unknown type gives null, which getPlayUrl turns into an empty string.
                    null
                } else if (episode.url480.isNullOrEmpty()) {
                    ""
                } else {
                    saveUrlType(3)
                    episode.url480
                }
            } else if (episode.url720.isNullOrEmpty()) {
                ""
            } else {
                saveUrlType(2)
                episode.url720
            }
        } else if (episode.url.isNullOrEmpty()) {
            ""
        } else {
            saveUrlType(1)
            episode.url
        }
        return url
    }

    fun saveUrlType(type: Int) {
        currentUrlType = type
        PreferenceStore.putInt(TestApp.context, "shortCurrentPlayUrlType", type)
    }
}
