/*
 * Fetches calendar match lists over HTTP and republishes them through a shared flow. Each of the
 * two suspend functions builds a form POST from the same four fields. It parses the response as a
 * list of CalendarMatch and emits the result into the flow that data exposes, so both endpoints
 * feed one stream. A value emitted while nothing collects data is not kept, because the flow has
 * no replay.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.sylaza.caa65eb4ac.activity.kgq

import android.util.Log
import com.sylaza.caa65eb4ac.javabean.CalendarMatch
import com.sylaza.caa65eb4ac.ui.base.kgq.API.BaseUrl
import com.sylaza.caa65eb4ac.ui.base.kgq.API.ResponseParser
import rxhttp.toFlow
import rxhttp.wrapper.param.RxHttp
import com.media.app.ui.base.kgq.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class CalendarViewModel : BaseViewModel() {
    /**
     * Created with no replay or extra buffer, so emit suspends until the current collectors take
     * the value.
     */
    private val _data = MutableSharedFlow<List<CalendarMatch>>()
    val data = _data.asSharedFlow()

    suspend fun calendarEsportsMatch(
        date: String,
        type: Int,
        tag: Int,
        hot: Boolean,
    ) {
        Log.e("calendarMatch", "calendarMatch--->55555555")
        Log.e("calendarMatch", "calendarMatch: $date $type $tag $hot")

       var request= RxHttp.postForm(BaseUrl.calendarGameMatch)
            .add("date",date)
            .add("type", type)
            .add("tag", tag)
            .add("hot", if (hot) 1 else 0)
        val parser = ResponseParser<List<CalendarMatch>>(typeOf<List<CalendarMatch>>().javaType)
        // The empty catch absorbs request and parsing errors, so a failed call emits nothing and
        // returns normally.
        request.toFlow(parser).catch { }.collect { _data.emit(it)
        }

    }

    /**
     * Only the endpoint differs from calendarEsportsMatch, and both emit into the same flow.
     */
    suspend fun calendarMatch(
        date: String,
        type: Int,
        tag: Int,
        hot: Boolean,
    ) {
        Log.e("calendarMatch", "calendarMatch--->44444444444")
        Log.e("calendarMatch", "calendarMatch: $date $type $tag $hot")

       var request= RxHttp.postForm(BaseUrl.calendarMatch)
            .add("date",date)
            .add("type", type)
            .add("tag", tag)
            .add("hot", if (hot) 1 else 0)
        val parser = ResponseParser<List<CalendarMatch>>(typeOf<List<CalendarMatch>>().javaType)
        request.toFlow(parser).catch { }.collect { _data.emit(it)
        }

    }
}
