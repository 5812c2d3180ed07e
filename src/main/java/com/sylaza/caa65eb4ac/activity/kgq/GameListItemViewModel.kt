/*
 * Loads match lists for a list screen and publishes them as LiveData of Match. streamMatches is
 * the entry point: when the tag is marked esports it hands the request to getGameMatch. Otherwise
 * it posts the map as form fields and passes the parsed Match list straight through. getGameMatch
 * converts each EsportsMatchBean into a Match. Both paths post null on failure, so observers must
 * treat null as a failed load.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.sylaza.caa65eb4ac.activity.kgq

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.sylaza.caa65eb4ac.javabean.CommentaryLine
import com.sylaza.caa65eb4ac.javabean.EsportsMatchBean
import com.sylaza.caa65eb4ac.javabean.Match
import com.sylaza.caa65eb4ac.javabean.TagBean
import com.sylaza.caa65eb4ac.javabean.Team
import com.sylaza.caa65eb4ac.ui.base.kgq.API.BaseUrl
import com.sylaza.caa65eb4ac.ui.base.kgq.API.ResponseParser
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp
import com.media.app.ui.base.kgq.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class GameListItemViewModel : BaseViewModel() {
    private val _data = MutableLiveData<List<Match>>()
    val data: MutableLiveData<List<Match>> get() = _data

    /**
     * 电竞
     */
     suspend fun getGameMatch(map: ArrayMap<String, String?>) {
        // A frame of "0" is removed rather than sent. The map is changed in place, so the caller's
        // map loses that key too.
        if (map["frame"] == "0") map.remove("frame")

        val request=RxHttp.postForm(BaseUrl.getGameMatch)
            .addAll(map)
        val parser = ResponseParser<List<EsportsMatchBean>>(typeOf<List<EsportsMatchBean>>().javaType)
        request.toFlow(parser).catch {
            _data.postValue(null)
        }.collect {
            val matches = ArrayList<Match>()
            // A missing required field throws at a !! inside this try. That stops the whole
            // conversion and posts null instead of a partial list.
            try {
            it.forEach { it1 ->
                val match = Match()
                match.mid = it1.id!!
                match.pId = it1.id!!
                match.isEsports = 1
                match.matchId = it1.match_id!!
                match.matchTime = it1.match_time!!.toLong()
                match.status = it1.m_status!!
                match.eventName =  it1.tournament!!.name
                val homeTeam = Team()
                homeTeam.name = it1.home!!.name
                homeTeam.logo = it1.home!!.logo
                homeTeam.score = it1.home!!.score ?: 0
                match.homeTeam = homeTeam
                match.stage = ""
                val awayTeam = Team()
                awayTeam.name = it1.away!!.name
                awayTeam.logo=  it1.away!!.logo
                awayTeam.score = it1.away!!.score ?: 0
                match.awayTeam = awayTeam
                match.frame = it1.frame.toString()

                val lineList = ArrayList<CommentaryLine>()
                // A null line_list gives an empty list, but a null entry inside it throws at !!.
                it1.line_list?.forEach { it2 ->
                    val commentaryLine = CommentaryLine()
                    commentaryLine.name =  it2!!.name.toString()
                    commentaryLine.url =  it2.url.toString()
                    lineList.add(commentaryLine)
                }
                match.lineList = lineList
                match.box = it1.box!!
                matches.add(match)
            }
            } catch (e: Exception) {
                _data.postValue(null)
                return@collect
            }
            _data.postValue(matches)
        }
    }

    suspend fun streamMatches(map: ArrayMap<String, String?>, bean: TagBean?) {
        if (bean?.isEsports == true) {
            getGameMatch(map)
            return
        }

        val request=RxHttp.postForm(BaseUrl.streamMatches)
            .addAll(map)
        val parser = ResponseParser<List<Match>>(typeOf<List<Match>>().javaType)
        // The parsed list is posted without field checks, and errors post null as on the esports
        // path.
        request.toFlow(parser).catch { _data.postValue(null) }.collect { _data.postValue(it) }

    }
}
