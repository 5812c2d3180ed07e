package com.sylaza.caa65eb4ac.activity.kgq.details

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class GameVideoPlayActivitySamAndroidxLifecycleObserver0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
   override fun getFunctionDelegate(): Function<*> {
      return function
   }

   /**
    * Equal to any Observer that is also a FunctionAdapter wrapping an equal function, so two
    * wrappers around the same lambda compare equal.
    */
   override fun equals(other: Any?): Boolean {
      if (other != null && other is Observer<*> && other is FunctionAdapter) {
         return getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
      } else {
         return false
      }
   }

   /**
    * Hash follows the wrapped function so it stays consistent with equals.
    */
   override fun hashCode(): Int {
      return getFunctionDelegate().hashCode()
   }

   override fun onChanged(t: Any?) {
      function(t)
   }
}
