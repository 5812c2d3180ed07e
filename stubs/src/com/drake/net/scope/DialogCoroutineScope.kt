// Stands in for com.drake.net.scope.DialogCoroutineScope (drake Net 2.x, not served here).
package com.drake.net.scope

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/** A request scope that belongs to [activity], which shows the progress dialog. */
class DialogCoroutineScope(val activity: FragmentActivity) : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main
}
