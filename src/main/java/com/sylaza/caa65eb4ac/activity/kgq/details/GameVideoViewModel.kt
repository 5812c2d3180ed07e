/*
 * Fetches match data for a details screen through three POST requests and publishes the results as
 * LiveData. Each suspend function builds a form request, parses the reply with ResponseParser into
 * the named type, and suspends until the flow completes. A failed request is swallowed by catch,
 * so observers just keep their previous value. getGameDetail maps a KGQGameDetail reply into a
 * Match, while getLiveDetail posts a Match as parsed. Both write the same data stream, so
 * whichever reply is posted last is what observers see. Values go out through postValue, so
 * callers need not be on the main thread.
 */
package com.sylaza.caa65eb4ac.activity.kgq.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sylaza.caa65eb4ac.javabean.FootDataModel
import com.sylaza.caa65eb4ac.javabean.KGQGameDetail
import com.sylaza.caa65eb4ac.javabean.LiveSourceBean
import com.sylaza.caa65eb4ac.javabean.Match
import com.sylaza.caa65eb4ac.javabean.SignalBean
import com.sylaza.caa65eb4ac.javabean.Team
import com.sylaza.caa65eb4ac.ui.base.kgq.API.BaseUrl
import com.sylaza.caa65eb4ac.ui.base.kgq.API.ResponseParser
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp
import com.media.app.ui.base.kgq.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class GameVideoViewModel : BaseViewModel() {

    private val _data = MutableLiveData<Match>()
    val data: LiveData<Match> = _data

    /**
     * Fed only by getFootLiveSituation and independent of data.
     */
    private val _dataFoot = MutableLiveData<FootDataModel>()
    val dataFoot: LiveData<FootDataModel> = _dataFoot

    suspend fun getFootLiveSituation(mid: Int) {
        val param = RxHttp.postForm(BaseUrl.liveSituation).add("mid", mid).add("key", 0)
        val parser = ResponseParser<FootDataModel>(typeOf<FootDataModel>().javaType)
        // One successful reply yields one posted value; on failure nothing is posted and the call
        // still returns normally.
        param.toFlow(parser)
            .catch {
                // request errors are ignored
            }
            .collect { respData ->
                _dataFoot.postValue(respData)
            }
    }

    suspend fun getGameDetail(mid: Int, gameType: Int, matchId: Int) {
        val param = RxHttp.postForm(BaseUrl.gameDetail).add("mid", mid).add("game_type", gameType).add("match_id", matchId)
        val parser = ResponseParser<KGQGameDetail>(typeOf<KGQGameDetail>().javaType)
        param.toFlow(parser)
            .catch {
                // request errors are ignored
            }
            .collect { respData ->
                try {
                // Builds the same Match shape that getLiveDetail posts, so observers of data
                // handle both sources alike.
                val match = Match().apply {
                    // A null id, match_id, m_status or game_type throws inside collect; the try
                    // below drops that reply as the upstream catch drops a failed request.
                    this.mid = respData.id!!
                    this.matchId = respData.match_id!!
                    this.live_line = respData.live_line
                    // Missing tournament, time or team fields fall back to empty strings and zeros
                    // rather than failing the whole reply.
                    this.eventName = respData.tournament?.name ?: ""
                    this.eventLogo = respData.tournament?.logo ?: ""
                    this.matchTime = respData.match_time?.toLong() ?: 0
                    this.homeTeam = Team().apply {
                        this.id = respData.home?.id ?: 0
                        this.name = respData.home?.name ?: ""
                        this.logo = respData.home?.logo ?: ""
                        this.score = respData.home?.score ?: 0
                    }
                    this.awayTeam = Team().apply {
                        this.id = respData.away?.id ?: 0
                        this.name = respData.away?.name ?: ""
                        this.logo = respData.away?.logo ?: ""
                        this.score = respData.away?.score ?: 0
                    }
                    this.status = respData.m_status!!
                    this.box = respData.box ?: 0
                    this.game_type = respData.game_type!!
                    // ball_Type receives the same game_type value as game_type.
                    this.ball_Type = respData.game_type!!
                }
                // A null lines list leaves an empty list on the match, never null.
                val lines = mutableListOf<LiveSourceBean>()
                respData.lines?.forEach { kgqLine ->
                    val line = LiveSourceBean().apply {
                        // A null entry in lines or in a signal list also throws here, dropping the
                        // whole reply rather than skipping that entry.
                        this.name = kgqLine!!.name
                    }
                    val signal = mutableListOf<SignalBean>()
                    // A line whose list is null is still added, with an empty signal list.
                    kgqLine!!.list?.forEach { kgqSignal ->
                        signal.add(SignalBean().apply {
                            this.name = kgqSignal!!.name
                            this.url = kgqSignal.url
                            this.m3u8 = kgqSignal.m3u8
                        })
                    }
                    line.list = signal
                    lines.add(line)
                }
                match.lines = lines
                _data.postValue(match)
                } catch (e: Exception) {
                    // Leaves only this emission's handler, so the call finishes without posting
                    // anything.
                    return@collect
                }
            }
    }

    suspend fun getLiveDetail(mid: Int, ballType: Int, matchId: Int) {
        val param = RxHttp.postForm(BaseUrl.liveDetail).add("mid", mid).add("ball_type", ballType).add("match_id", matchId)
        val parser = ResponseParser<Match>(typeOf<Match>().javaType)
        param.toFlow(parser)
            .catch {
                // request errors are ignored
            }
            .collect { respData ->
                _data.postValue(respData)
            }
    }
}
