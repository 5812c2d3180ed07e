package app.api

import android.content.Context
import com.sylaza.caa65eb4ac.TestApp
import prefs.PreferenceStore as SPUtils

/**
 * 功能描述：主接口(ApiService)的域名配置。
 *
 * Every host comes from the app's own settings, none is written in the code:
 * - the host list cached under "SP_KGQ_BASE_URL" (comma separated, the list SplashActivity keeps
 *   from the host-list call; it comes first),
 * - the domain set saved by SplashModel under "sp_domains" / "localDomains",
 * - the host that passed /domain/check last, saved by setCurrentHost under "sp_domains" / "currentHost".
 * RetrofitHelper reads getCurrentHost() once, when it is first built.
 */
class ServerConfig private constructor() {

    @Volatile
    private var currentHost: String? = null

    @Volatile
    private var overrideHost: String? = null

    /**
     * The host the main API talks to: the one last selected, else the first preset host. A base URL
     * with a path gets its trailing "/" so Retrofit resolves the relative paths under it.
     */
    fun getCurrentHost(): String {
        val host = currentHost?.takeIf { it.isNotBlank() }
            ?: prefs().getString(KEY_CURRENT_HOST, null)?.takeIf { it.isNotBlank() }
            ?: getPresetHosts().firstOrNull()
            ?: ""
        return if (host.isEmpty() || host.endsWith("/")) host else "$host/"
    }

    fun setCurrentHost(host: String) {
        val value = host.trim().trimEnd('/')
        currentHost = value
        prefs().edit().putString(KEY_CURRENT_HOST, value).apply()
    }

    /**
     * The hosts to check when the server's own list fails: the server hosts, then the saved domain set.
     */
    fun getPresetHosts(): Array<String> {
        val saved = prefs().getStringSet(KEY_LOCAL_DOMAINS, null).orEmpty()
        return (getServerHosts().toList() + saved)
            .map { it.trim().trimEnd('/') }
            .filter { it.isNotEmpty() }
            .distinct()
            .toTypedArray()
    }

    /** The fallback host resolved by the Kiwi SDK in this launch, if any. */
    fun getOverrideHost(): String? = overrideHost

    fun setOverrideHost(host: String?) {
        overrideHost = host
    }

    private fun prefs() = TestApp.getApp().getSharedPreferences(SP_DOMAINS, Context.MODE_PRIVATE)

    companion object {
        private const val SP_DOMAINS = "sp_domains"
        private const val KEY_LOCAL_DOMAINS = "localDomains"
        private const val KEY_CURRENT_HOST = "currentHost"
        private const val KEY_KGQ_BASE_URL = "SP_KGQ_BASE_URL"

        @JvmField
        val instance = ServerConfig()

        /** The host list cached under SP_KGQ_BASE_URL, in its order. */
        fun getServerHosts(): Array<String> {
            val cached = SPUtils.getString(TestApp.getApp(), KEY_KGQ_BASE_URL, "")
            if (cached.isNullOrEmpty()) return emptyArray()
            return cached.split(",")
                .map { it.trim().trimEnd('/') }
                .filter { it.isNotEmpty() }
                .toTypedArray()
        }
    }
}
