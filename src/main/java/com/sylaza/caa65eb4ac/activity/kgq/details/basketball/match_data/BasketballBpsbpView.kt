/*
 * Shows a head-to-head comparison of one home and one away player: logos loaded through
 * ImageLoader, names, shirt numbers and scores, plus two split bars. The layout is inflated once
 * in init, and its child views are looked up into fields there. setData then fills those views
 * from a Bpsbp and sets LinearLayout weights so that each bar divides its row by the two scores.
 * setData can be called again to rebind, because it overwrites every text and weight it touches.
 */
package com.sylaza.caa65eb4ac.activity.kgq.details.basketball.match_data

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.javabean.BasketballMatchDataModel
import app.media.ImageLoader

class BasketballBpsbpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val homeIcon: ImageView
    private val awayIcon: ImageView
    private val homeNum: TextView
    private val awayNum: TextView
    private val homeName: TextView
    private val awayName: TextView

    private val tvHomeScore: TextView
    private val tvAwayScore: TextView

    /**
     * These are the bar segments, and setData sets their LinearLayout weights from the two scores.
     */
    private val linHomeScore1: View
    private val linHomeScore2: View
    private val linAwayScore1: View
    private val linAwayScore2: View

    init {
        orientation = VERTICAL
        // Passing attachToRoot as true adds the inflated views as children of this view, so the
        // findViewById calls below only work after this line.
        LayoutInflater.from(context).inflate(R.layout.view_basketball_bpsbp_tab, this, true)
        homeIcon = findViewById(R.id.homeIcon)
        awayIcon = findViewById(R.id.awayIcon)
        homeNum = findViewById(R.id.homeNum)
        awayNum = findViewById(R.id.awayNum)
        homeName = findViewById(R.id.homeName)
        awayName = findViewById(R.id.awayName)
        tvHomeScore = findViewById(R.id.tvHomeScore)
        tvAwayScore = findViewById(R.id.tvAwayScore)
        linHomeScore1 = findViewById(R.id.linHomeScore1)
        linHomeScore2 = findViewById(R.id.linHomeScore2)
        linAwayScore1 = findViewById(R.id.linAwayScore1)
        linAwayScore2 = findViewById(R.id.linAwayScore2)
    }

    fun setData(data: BasketballMatchDataModel.Bpsbp) {
        ImageLoader.loadDefaultImage(context, homeIcon, data.home?.logo)
        ImageLoader.loadDefaultImage(context, awayIcon, data.away?.logo)
        homeName.text = data.home?.name_zh
        awayName.text = data.away?.name_zh
        // A null side or a null shirt number sets the text to null, which leaves the TextView
        // empty.
        homeNum.text = data.home?.shirt_number?.toString()
        awayNum.text = data.away?.shirt_number?.toString()
        tvHomeScore.text = data.home?.score?.toString()
        tvAwayScore.text = data.away?.score?.toString()

        // Scores are kept at least 1 so that no bar collapses to zero weight
        val homeCheck = (data.home?.score ?: 0).coerceAtLeast(1)
        val awayCheck = (data.away?.score ?: 0).coerceAtLeast(1)
        (linHomeScore1.layoutParams as? LinearLayout.LayoutParams)?.let {
            // In the home bar the first segment takes the away weight and the second takes the
            // home weight. With home 30 and away 10, the second segment gets 30 of 40 parts, three
            // quarters of the row. If both scores are null, each segment gets half.
            it.weight = awayCheck.toFloat()
            // Assigning layoutParams back makes the view lay itself out again with the new weight.
            // If the view's params are not LinearLayout.LayoutParams, this block is skipped and
            // the weight stays unchanged.
            linHomeScore1.layoutParams = it
        }
        (linHomeScore2.layoutParams as? LinearLayout.LayoutParams)?.let {
            it.weight = homeCheck.toFloat()
            linHomeScore2.layoutParams = it
        }

        (linAwayScore1.layoutParams as? LinearLayout.LayoutParams)?.let {
            // The away bar mirrors the home bar, home weight first and away weight second. The
            // same 30 and 10 give its second segment one quarter of the row.
            it.weight = homeCheck.toFloat()
            linAwayScore1.layoutParams = it
        }
        (linAwayScore2.layoutParams as? LinearLayout.LayoutParams)?.let {
            it.weight = awayCheck.toFloat()
            linAwayScore2.layoutParams = it
        }
    }
}
