package coroutine

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts a coroutine on the main thread in the fragment's lifecycle scope; it is cancelled when the
 * fragment is destroyed.
 */
fun Fragment.launchCoroutine(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch { block() }
