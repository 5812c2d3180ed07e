package com.sylaza.caa65eb4ac.activity.kgq

import com.sylaza.caa65eb4ac.javabean.TagBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch handler for the tab-data flow; it swallows the error and emits nothing, so collectors just
 * see the flow complete.
 */
internal class GetTabDataCatch : suspend (FlowCollector<List<TagBean?>?>?, Throwable?) -> Unit {
    // The error is swallowed and nothing is emitted
    override suspend fun invoke(collector: FlowCollector<List<TagBean?>?>?, e: Throwable?) {
    }
}
