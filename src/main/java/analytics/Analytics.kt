/*
 * Sends the app's analytics events to the Sensors Analytics SDK through its shared instance. Each
 * reporting function builds a fresh JSONObject of event properties, passing most string values
 * through StringHelper.nullToEmpty, and hands it to the SDK under a fixed event name. Most send
 * with trackTimerEnd, so they pair with startEventTimer called earlier with the same event name;
 * trackEvent, trackViewMovieFail and trackLiveMatch send with track instead. The short names near
 * the top forward to these functions, with their arguments unchanged or, for the short-video
 * plays, with isMother fixed at false.
 */
package analytics

import app.media.StringHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/**
 * Holds no state of its own; every report is a companion function that builds its property object
 * afresh on each call.
 */
class Analytics {

    companion object {
        /** Java callers reach the companion as Analytics.tracker or Analytics.INSTANCE. */
        @JvmField
        val tracker: Companion = this

        @JvmField
        val INSTANCE: Companion = this

        /** The names callers use: track(event) is trackEvent, track(movieId, type) the favourite. */
        fun track(eventName: String) = trackEvent(eventName)

        fun track(movieId: String?, favoriteType: String?) = trackFavoriteMovie(movieId, favoriteType)

        /** A click on a search result ends the "ViewSearchResult" timer. */
        fun trackClick() = trackViewSearchResult()

        /** The recharge screen reports its page view and the activate click under these names. */
        fun trackPage(page: String) = trackViewScreen(page)

        fun trackRecharge(entrance: String, packageType: String, isSuccess: Boolean) =
            trackActivateButtonClick(entrance, packageType, isSuccess)

        /**
         * The short-video screens report the ViewMovie event under these names. They pass the
         * user id where trackViewMovie takes isMother; it is not part of the event, and a short
         * drama is never the mother film.
         */
        fun trackVideoPlay(viewEntrance: String, movieId: String?, movieDuration: Int, userId: String?,
                           country_real: String, isEthic: String, flag: Boolean, label: String?) =
            trackViewMovie(viewEntrance, movieId, movieDuration, false, country_real, isEthic, flag, label)

        fun trackPlayEnd(viewEntrance: String, movieId: String?, movieDuration: Int, userId: String?,
                         country_real: String, isEthic: String, flag: Boolean, label: String?) =
            trackViewMovie(viewEntrance, movieId, movieDuration, false, country_real, isEthic, flag, label)

        /**
         * Unlike trackVideoPlay and trackPlayEnd, this forwards the caller's isMother as given, so
         * is_mother can be true only through this name.
         */
        fun trackPlayDuration(viewEntrance: String, movieId: String?, movieDuration: Int, isMother: Boolean,
                              country_real: String, isEthic: String, flag: Boolean, label: String?) =
            trackViewMovie(viewEntrance, movieId, movieDuration, isMother, country_real, isEthic, flag, label)

        /** The sports match screen reports its watch time (live_match) under this name. */
        fun trackVideoDuration(eventDuration: Int, ballType: Int, entrance: String, tab: String,
                               matchId: Int, matchStatus: Int, matchTime: String, homeId: Int,
                               awayId: Int, matchName: String) =
            trackLiveMatch(eventDuration, ballType, entrance, tab, matchId, matchStatus, matchTime,
                homeId, awayId, matchName)

        /**
         * Ends the AppButtonClick timer with a single click_type property, the same shape as the
         * other one-property reporters below.
         */
        fun trackAppButtonClick(clickType: String) {
            val jsonObject = JSONObject()
            jsonObject.put("click_type", StringHelper.nullToEmpty(clickType))
            SensorsDataAPI.sharedInstance().trackTimerEnd("AppButtonClick", jsonObject)
        }

        /**
         * These keys start with a capital letter (Ad_type, Ad_id), unlike most events here; keep
         * the casing when editing, since Ad_type and ad_type would be two different properties.
         */
        fun trackAdClick(clickType: String, adId: String) {
            val jsonObject = JSONObject()
            jsonObject.put("Ad_type", StringHelper.nullToEmpty(clickType))
            jsonObject.put("Ad_id", StringHelper.nullToEmpty(adId))
            SensorsDataAPI.sharedInstance().trackTimerEnd("AdClick", jsonObject)

        }

        /**
         * The entrance passed as popuType is reported as viewmemberpage_entrance, and is_success
         * goes in as a JSON boolean rather than a string.
         */
        fun trackActivateButtonClick(popuType: String, packageType: String, isSuccess: Boolean) {
            val jsonObject = JSONObject()
            jsonObject.put("viewmemberpage_entrance", StringHelper.nullToEmpty(popuType))
            jsonObject.put("package_type", StringHelper.nullToEmpty(packageType))
            jsonObject.put("is_success", isSuccess)
            SensorsDataAPI.sharedInstance().trackTimerEnd("ClickActivateButton", jsonObject)

        }

        /**
         * The entrance goes out as confirmupdate_entrance, while trackUpdatePopup sends its popup
         * value under popup_type.
         */
        fun trackConfirmUpdate(popuType: String) {
            val jsonObject = JSONObject()
            jsonObject.put("confirmupdate_entrance", StringHelper.nullToEmpty(popuType))
            SensorsDataAPI.sharedInstance().trackTimerEnd("ConfirmUpdate", jsonObject)

        }

        /**
         * The inviteUrl argument is reported as invite_entrance, and the nullable inviteButtonType
         * goes through nullToEmpty before being sent as invitebutton_type.
         */
        fun trackInviteFriend(inviteUrl: String, inviteButtonType: String?) {
            val jsonObject = JSONObject()
            jsonObject.put("invite_entrance", StringHelper.nullToEmpty(inviteUrl))
            jsonObject.put("invitebutton_type", StringHelper.nullToEmpty(inviteButtonType))
            SensorsDataAPI.sharedInstance().trackTimerEnd("InviteFriend", jsonObject)

        }

        /**
         * Sends a bare event with no properties.
         */
        fun trackEvent(eventName: String) {
            SensorsDataAPI.sharedInstance().track(eventName)

        }

        /**
         * Only mVideoId goes through nullToEmpty; movieType and movieName are put as given, and
         * isFirstTime is a JSON boolean under is_firsttime.
         */
        fun trackBufferMovie(isFirstTime: Boolean, mVideoId: String, movieType: String, movieName: String) {
            val jsonObject = JSONObject()
            jsonObject.put("is_firsttime", isFirstTime)
            jsonObject.put("movie_id", StringHelper.nullToEmpty(mVideoId))
            jsonObject.put("movie_type", movieType)
            jsonObject.put("movie_name", movieName)
            SensorsDataAPI.sharedInstance().trackTimerEnd("BufferMovie", jsonObject)

        }

        /**
         * DownloadMovie, GetMovieDownloadLink and PostComment share one shape: movie_id, a boolean
         * is_success and fail_reason, which is nullable so a successful call can pass null for it.
         */
        fun trackDownloadMovie(movieId: String?, isSuccess: Boolean, failReason: String?) {
            val jsonObject = JSONObject()
            jsonObject.put("movie_id", StringHelper.nullToEmpty(movieId))
            jsonObject.put("is_success", isSuccess)
            jsonObject.put("fail_reason", StringHelper.nullToEmpty(failReason))
            SensorsDataAPI.sharedInstance().trackTimerEnd("DownloadMovie", jsonObject)

        }

        /**
         * Carries only movie_id, run through nullToEmpty because the id may be null.
         */
        fun trackDragMovie(movieId: String?) {
            val jsonObject = JSONObject()
            jsonObject.put("movie_id", StringHelper.nullToEmpty(movieId))
            SensorsDataAPI.sharedInstance().trackTimerEnd("DragMovie", jsonObject)

        }

        /**
         * Also reached through track(movieId, favoriteType); the nullable favoriteType is sent as
         * favorite_type.
         */
        fun trackFavoriteMovie(movieId: String?, favoriteType: String?) {
            val jsonObject = JSONObject()
            jsonObject.put("movie_id", StringHelper.nullToEmpty(movieId))
            jsonObject.put("favorite_type", StringHelper.nullToEmpty(favoriteType))
            SensorsDataAPI.sharedInstance().trackTimerEnd("FavoriteMovie", jsonObject)

        }

        fun trackGetMovieDownloadLink(movieId: String?, isSuccess: Boolean, failReason: String?) {
            val jsonObject = JSONObject()
            jsonObject.put("movie_id", StringHelper.nullToEmpty(movieId))
            jsonObject.put("is_success", isSuccess)
            jsonObject.put("fail_reason", StringHelper.nullToEmpty(failReason))
            SensorsDataAPI.sharedInstance().trackTimerEnd("GetMovieDownloadLink", jsonObject)
        }

        fun trackPostComment(movieId: String?, isSuccess: Boolean, failReason: String?) {
            val jsonObject = JSONObject()
            jsonObject.put("movie_id", StringHelper.nullToEmpty(movieId))
            jsonObject.put("is_success", isSuccess)
            jsonObject.put("fail_reason", StringHelper.nullToEmpty(failReason))
            SensorsDataAPI.sharedInstance().trackTimerEnd("PostComment", jsonObject)
        }

        /**
         * The two counts go in as JSON numbers, so 12 results and 3 opened movies give
         * searchresult_number 12 and click_movie_times 3; isSameKey is sent as the boolean
         * is_samekey.
         */
        fun trackSearchMovie(searchEntrance: String?, searchMethod: String?, searchClassId: String?,
                             searchResultNumber: Int, clickMovieTimes: Int, isSameKey: Boolean) {
            val jsonObject = JSONObject()
            jsonObject.put("search_entrance", StringHelper.nullToEmpty(searchEntrance))
            jsonObject.put("search_method", StringHelper.nullToEmpty(searchMethod))
            jsonObject.put("is_samekey", isSameKey)
            jsonObject.put("search_class_id", StringHelper.nullToEmpty(searchClassId))
            jsonObject.put("searchresult_number", searchResultNumber)
            jsonObject.put("click_movie_times", clickMovieTimes)
            SensorsDataAPI.sharedInstance().trackTimerEnd("SearchMovie", jsonObject)

        }

        /**
         * Opens the SDK timer for eventName; call it before the trackTimerEnd-based reporter for
         * the same event name, for example startEventTimer("SearchMovie") before trackSearchMovie.
         */
        fun startEventTimer(eventName: String) {
            SensorsDataAPI.sharedInstance().trackTimerStart(eventName)
        }

        /**
         * The argument is the screen name, sent as view_type; the event name is always
         * AppViewScreen, so every screen shares one timer name.
         */
        fun trackViewScreen(eventName: String) {
            val jsonObject = JSONObject()
            jsonObject.put("view_type", eventName)
            SensorsDataAPI.sharedInstance().trackTimerEnd("AppViewScreen", jsonObject)
        }

        /**
         * Ends the ViewMovie timer; the isEthic string is reported as vip_movie, and country_real
         * and label go through nullToEmpty.
         */
        fun trackViewMovie(viewEntrance: String, movieId: String?, movieDuration: Int, isMother: Boolean,
                           country_real: String, isEthic: String, flag: Boolean, label: String?) {
            val jsonObject = JSONObject()
            jsonObject.put("movie_entrance", StringHelper.nullToEmpty(viewEntrance))
            jsonObject.put("movie_id", StringHelper.nullToEmpty(movieId))
            jsonObject.put("movie_duration", movieDuration)
            jsonObject.put("is_mother", isMother)
            jsonObject.put("vip_movie", isEthic)
            jsonObject.put("country_real", StringHelper.nullToEmpty(country_real))
            jsonObject.put("label", StringHelper.nullToEmpty(label))
            SensorsDataAPI.sharedInstance().trackTimerEnd("ViewMovie", jsonObject)
        }

        /**
         * The errorCode argument may be null, and org.json's JSONObject.put removes the key when
         * given a null value, so in that case the event carries no error_code at all.
         */
        fun trackViewMovieFail(viewEntrance: String,
                               movieId: String?, failReason: String?, isMother: Boolean,
                               country_real: String, movieUrl: String?, flag: Boolean, errorCode: Int?) {
            val jsonObject = JSONObject()
            jsonObject.put("movie_entrance", StringHelper.nullToEmpty(viewEntrance))
            jsonObject.put("movie_id", StringHelper.nullToEmpty(movieId))
            jsonObject.put("fail_reason", StringHelper.nullToEmpty(failReason))
            jsonObject.put("is_mother", isMother)
            jsonObject.put("country_real", StringHelper.nullToEmpty(country_real))
            jsonObject.put("movie_url", StringHelper.nullToEmpty(movieUrl))
            jsonObject.put("error_code", errorCode)
            SensorsDataAPI.sharedInstance().track("ViewMovieFail", jsonObject)
        }

        /**
         * Sends no properties of its own, so the event carries only what the SDK adds itself.
         */
        fun trackViewSearchResult() {
            SensorsDataAPI.sharedInstance().trackTimerEnd("ViewSearchResult")
        }

        /**
         * The keys Feedback_entrance and Feedback_eLabel are used exactly as written, capital F
         * included.
         */
        fun trackFeedback(feedbackEntrance: String?, feedbackLabel: String?) {
            val jsonObject = JSONObject()
            jsonObject.put("Feedback_entrance", StringHelper.nullToEmpty(feedbackEntrance))
            jsonObject.put("Feedback_eLabel", StringHelper.nullToEmpty(feedbackLabel))
            SensorsDataAPI.sharedInstance().trackTimerEnd("Feedback", jsonObject)
        }

        /**
         * Sent with track, so the watch time comes only from eventDuration, which the caller
         * measures and which is put under $event_duration, the duration key the Sensors SDK uses
         * for timed events.
         */
        fun trackLiveMatch(eventDuration: Int, ballType: Int, entrance: String, tab: String,
                           matchId: Int, matchStatus: Int,
                           matchTime: String, homeId: Int, awayId: Int,
                           matchName: String) {
            val jsonObject = JSONObject()
            // The backslash escapes Kotlin's string template, so the key is literally
            // $event_duration.
            jsonObject.put("\$event_duration", eventDuration)
            // The ball_type, match_id and match_staus values go in as strings (matchId 42 becomes
            // "42"), while home_id and away_id stay JSON numbers.
            jsonObject.put("ball_type", ballType.toString())
            jsonObject.put("entrance", StringHelper.nullToEmpty(entrance))
            jsonObject.put("tab", StringHelper.nullToEmpty(tab))
            jsonObject.put("match_id", matchId.toString() + "")
            jsonObject.put("match_staus", matchStatus.toString() + "")
            jsonObject.put("match_time", StringHelper.nullToEmpty(matchTime))
            jsonObject.put("home_id", homeId)
            jsonObject.put("away_id", awayId)
            jsonObject.put("match_name", StringHelper.nullToEmpty(matchName))
            SensorsDataAPI.sharedInstance().track("live_match", jsonObject)
        }

        /**
         * Ends the UpdatePopup timer, with the popup type sent as popup_type.
         */
        fun trackUpdatePopup(popuType: String) {
            val jsonObject = JSONObject()
            jsonObject.put("popup_type", StringHelper.nullToEmpty(popuType))
            SensorsDataAPI.sharedInstance().trackTimerEnd("UpdatePopup", jsonObject)
        }

    }


}
