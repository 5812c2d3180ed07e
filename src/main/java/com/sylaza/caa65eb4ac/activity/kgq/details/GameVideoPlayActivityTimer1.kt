package com.sylaza.caa65eb4ac.activity.kgq.details

internal object GameVideoPlayActivityTimer1 : (Any?) -> Unit {
   override fun invoke(value: Any?) {
      // Throws if value is not a Number; fractional values are truncated.
      invoke((value as Number).toInt())
   }

   operator fun invoke(i: Int) {
      println("已过去 $i 秒")
   }
}
