package com.sylaza.caa65eb4ac.activity.kgq.details

import android.os.CountDownTimer
import android.widget.TextView

class GameVideoPlayActivityStartCountdownTimer1(millisInFuture: Long,
      private val textView: TextView,
      private val onFinish: () -> Unit) : CountDownTimer(millisInFuture, 1000) {
   override fun onFinish() {
      onFinish.invoke()
   }

   override fun onTick(millisUntilFinished: Long) {
      // Example: 90061000 ms gives 1 day, 1 hour, 1 minute, 1 second; fields are not zero-padded.
      var seconds = millisUntilFinished / 1000
      val days = seconds / 86400
      seconds %= 86400
      val hours = seconds / 3600
      seconds %= 3600
      val minutes = seconds / 60
      seconds %= 60

      textView.text = if (days > 0) {
         "${days}天 $hours:$minutes:$seconds"
      } else {
         "$hours:$minutes:$seconds"
      }
   }
}
