/*
 * Shows a match's two teams, lets the signed-in user back one side as the predicted winner, and
 * lists the users who backed each side in a two-column list with an ad banner above. newInstance
 * packs the teams and match values into arguments, and initView reads them back, wires the click
 * handlers, observes the view model and sends the first list and banner requests. Home, away and
 * re-predict taps call vm.predictionMatchAdd or vm.clickReClick. The single data LiveData then
 * returns either a ResultData, which triggers a new predictionMatchList, or a
 * PredictionMatchListsModel, which resets isOpen, isPredict and predictTeamID and redraws through
 * mergeHomeAwayList and setUI. mStatus decides whether the predict and re-predict buttons act or
 * only show a toast.
 */
package com.sylaza.caa65eb4ac.activity.kgq.details.guazi

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import app.media.AdClickHelper
import app.media.AppInfo
import app.media.ImageLoader

import com.sylaza.caa65eb4ac.R
import com.sylaza.caa65eb4ac.databinding.LayoutKgqGuziPredictFragmentBinding
import com.sylaza.caa65eb4ac.javabean.PredictHomeAwayModel
import com.sylaza.caa65eb4ac.javabean.PredictionMatchListsModel
import com.sylaza.caa65eb4ac.javabean.ResultData
import com.sylaza.caa65eb4ac.javabean.SportlAdInfoModel
import com.sylaza.caa65eb4ac.javabean.Team
import com.media.app.ui.base.kgq.BaseKgqFragment
import com.prisator.client.ui.widget.xpopu.XpopuPredictView
import app.media.ToastUtils2
import app.model.LoginRequiredEvent
import org.greenrobot.eventbus.EventBus

import session.SessionManager

import app.media.ViewCorners

import com.lxj.xpopup.XPopup

@SuppressLint("UseCompatLoadingForDrawables")
class PredictFragment :
    BaseKgqFragment<LayoutKgqGuziPredictFragmentBinding>() {
    /**
     * Both teams come from the arguments in initView; reading them before initView runs throws an
     * uninitialized-property exception.
     */
    lateinit var homeTeam: Team
    lateinit var awayTeam: Team
    /**
     * matchType and matchId are passed unchanged to every list, add and re-predict request.
     */
    var matchId: Int = 0
    var matchType: Int = 0
    /**
     * Match state as the handlers and setUI read it: 0 allows predicting, 1 gives the "already
     * started" toast, and any other value gives the "already ended" toast.
     */
    var mStatus: Int = 0
    /**
     * Holds the most recently built record popup; each tap builds a new one because the popup is
     * destroyed on dismiss.
     */
    var xpopuChangeNameView: XpopuPredictView? = null
    private var page = 1
    /**
     * Mirrors is_open == 1 from the last list response; while it is false, home and away taps are
     * ignored and setUI shows the closed state.
     */
    var isOpen = false
    /**
     * Becomes true once the server reports a team for this user, and stops a second add until a
     * re-predict clears it.
     */
    var isPredict = false
    /**
     * Team id the user backed, or 0 for none; setUI branches on 0, and re-predict sends this value
     * back.
     */
    var predictTeamID = 0
    private var userId = 0
    /**
     * Set to the tapped team's id just before the add request is sent.
     */
    var clickTeamID = 0

    companion object {
        /**
         * Stores each value under the key initView reads back, so the keys must match. initView
         * casts both teams to non-null Team, so callers must pass real teams.
         */
        fun newInstance(
            homeTeam: Team?,
            awayTeam: Team?,
            matchId: Int,
            matchType: Int,
            mStatus: Int
        ): PredictFragment {
            val fragment = PredictFragment()
            val args = Bundle()
            args.putSerializable("homeTeam", homeTeam)
            args.putSerializable("awayTeam", awayTeam)
            args.putInt("matchId", matchId)
            args.putInt("matchType", matchType)
            args.putInt("mStatus", mStatus)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created lazily on first use in initView and scoped to this fragment through
     * ViewModelProvider.
     */
    private val vm by lazy {
        ViewModelProvider(this)[PredictViewModel::class.java]
    }

    /**
     * Built in initView; mergeHomeAwayList writes into it, so that method may only run after
     * initView.
     */
    private lateinit var adapter: PredictAdapter
    /**
     * Inflates without attaching, so the fragment framework can add the returned root to the
     * container itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LayoutKgqGuziPredictFragmentBinding {
        return LayoutKgqGuziPredictFragmentBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // If the fragment has no arguments, the lateinit teams stay unset and reading
        // awayTeam.name below throws.
        arguments?.let { bundle ->
            homeTeam = bundle.getSerializable("homeTeam") as Team
            awayTeam = bundle.getSerializable("awayTeam") as Team
            matchId = bundle.getInt("matchId")
            matchType = bundle.getInt("matchType")
            mStatus = bundle.getInt("mStatus")
        }
        Log.e("mStatusmStatus", "mStatus:" + mStatus)
        binding.awayName.text = awayTeam.name
        binding.homeName.text = homeTeam.name
        adapter = PredictAdapter()

          // Each row pairs a home-side user with an away-side user. leftClick opens the record
          // popup for the home user and rightClick for the away user, and an empty side in a
          // shorter column does nothing.
          adapter.setOnItemChildClickListener { _, view, position ->
              when (view.id) {
                  R.id.leftClick -> {
                      val user = (adapter.data[position] as PredictHomeAwayModel).home
                      if (user != null) {
                          // The !! throws if the row's user has no user_id.
                          userId = user.user_id!!
                          page = 1
                          xpopuChangeNameView = XpopuPredictView(requireActivity(), user.user_id!!)
                          // The popup cannot be closed by tapping outside or dragging, only by
                          // Back, and it is destroyed when dismissed.
                          XPopup.Builder(requireActivity())
                              .dismissOnTouchOutside(false)
                              .dismissOnBackPressed(true)
                              .enableDrag(false)
                              .hasStatusBarShadow(false)
                              .isDestroyOnDismiss(true)
                              .asCustom(xpopuChangeNameView)
                              .show()
                      }
                  }

                  R.id.rightClick -> {
                      val user = (adapter.data[position] as PredictHomeAwayModel).away
                      if (user != null) {
                          userId = user.user_id!!
                          page = 1
                          xpopuChangeNameView = XpopuPredictView(requireActivity(), user.user_id!!)
                          XPopup.Builder(requireActivity())
                              .dismissOnTouchOutside(false)
                              .dismissOnBackPressed(true)
                              .enableDrag(false)
                              .hasStatusBarShadow(false)
                              .isDestroyOnDismiss(true)
                              .asCustom(xpopuChangeNameView)
                              .show()
                      }
                  }
              }
          }

        binding.mRecyclerView.adapter = adapter

        //主场
        ImageLoader.loadLogo(requireActivity(), binding.homeIcon, homeTeam.logo, true)
        //客场
        ImageLoader.loadLogo(requireActivity(), binding.awayIcon, awayTeam.logo, false)

        // Ignored until predictions are open. After that, the match state decides between a toast
        // and the add request.
        binding.clickAway.setOnClickListener {
            if (!isOpen) {
                return@setOnClickListener
            }
            if (mStatus == 1) {
                ToastUtils2.showToast(requireActivity(), "已经开赛,不可改变预测胜利队伍")
                return@setOnClickListener
            }

            // Example: with mStatus 0 and isPredict false, the away id is recorded, loading is
            // shown and the add is sent; the reply comes back through vm.getData() as a
            // ResultData.
            if (mStatus == 0) {
                if (isPredict) {
                    ToastUtils2.showToast(requireActivity(), "已经预测,不可改变预测胜利队伍")
                    return@setOnClickListener
                }
                clickTeamID = awayTeam.id
                showLoading()
                vm.predictionMatchAdd(matchType, matchId, awayTeam.id)
            }else{
                ToastUtils2.showToast(requireActivity(), "已经结束,不可改变预测胜利队伍")
            }
        }

        // Opens the record popup for the signed-in user's own id; setUI shows only one of the two
        // record buttons at a time.
        binding.predictionRecord.setOnClickListener {
            val idUser = SessionManager.getInstance().getUserId().toInt()
            xpopuChangeNameView = XpopuPredictView(requireActivity(), idUser)
            XPopup.Builder(requireActivity())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .enableDrag(false)
                .hasStatusBarShadow(false)
                .isDestroyOnDismiss(true)
                .asCustom(xpopuChangeNameView)
                .show()
        }

        binding.predictionRecord2.setOnClickListener {
            val idUser = SessionManager.getInstance().getUserId().toInt()
            xpopuChangeNameView = XpopuPredictView(requireActivity(), idUser)
            XPopup.Builder(requireActivity())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .enableDrag(false)
                .hasStatusBarShadow(false)
                .isDestroyOnDismiss(true)
                .asCustom(xpopuChangeNameView)
                .show()
        }

        //重新预测
        binding.clickReClick.setOnClickListener {
            // Re-predict sends the saved predictTeamID. A successful reply reloads the list, which
            // resets isPredict and predictTeamID from the server.
            if (mStatus == 1){
                ToastUtils2.showToast(requireActivity(),"已经开赛,不可改变预测胜利队伍")
            }else if (mStatus == 0){
                showLoading()
                vm.clickReClick(matchType, matchId, predictTeamID)
            }else{
                ToastUtils2.showToast(requireActivity(), "已经结束,不可改变预测胜利队伍")
            }
        }

        // Mirrors the away handler for the home team: closed predictions are ignored, and an
        // existing prediction blocks a new add.
        binding.clickHome.setOnClickListener {
            if (!isOpen) {
                return@setOnClickListener
            }
            if (mStatus == 1){
                ToastUtils2.showToast(requireActivity(), "已经开赛,不可改变预测胜利队伍")
            }else if (mStatus == 0){
                if (isPredict) {
                    ToastUtils2.showToast(requireActivity(), "已经预测,不可改变预测胜利队伍")
                    return@setOnClickListener
                }
                clickTeamID = homeTeam.id
                showLoading()
                vm.predictionMatchAdd(matchType, matchId, homeTeam.id)
            }else{
                ToastUtils2.showToast(requireActivity(), "已经结束,不可改变预测胜利队伍")
            }
        }

        // The same LiveData carries both list models and action results. Loading is dismissed for
        // every emission, including null ones.
        vm.getData().observe(viewLifecycleOwner) {
            dismissLoadingView()
            it?.apply {
                if (this is PredictionMatchListsModel) {
                    // Reset before reading, so a response without usePrediction clears any earlier
                    // choice.
                    isPredict = false
                    isOpen = is_open == 1
                    predictTeamID = 0
                    usePrediction?.team_id?.let {
                        predictTeamID = it.toInt()
                        isPredict = true
                    }
                    // The returned list is ignored; the call matters because it refills the
                    // adapter.
                    mergeHomeAwayList(list?.homeList, list?.awayList)
                    binding.homeAttention.text = home_num.toString() + "人支持"
                    binding.awayAttention.text = away_num.toString() + "人支持"
                    // supported is true only when the saved team is the home team; with no
                    // prediction, setUI takes the predictTeamID == 0 branch before the flag is
                    // read.
                    setUI(predictTeamID == homeTeam.id)
                }
                if (this is ResultData) {
                    // A failed ResultData stops here, and the list is not refreshed. A failed add
                    // by a user not signed in (no phone) has the match screen ask them to sign in.
                    if (!success) {
                        if (type == 1 && AppInfo.getUserInfo()?.mobile.isNullOrEmpty()) EventBus.getDefault().post(LoginRequiredEvent())
                        return@observe
                    }
                    // Any successful ResultData reloads the list, whatever its type, so counts and
                    // button states always come from the server; type 2 also shows the re-predict
                    // toast.
                    if (type == 2) {
                        ToastUtils2.showToast(requireActivity(), "已经可以重新预测")
                    }
                    vm.predictionMatchList(
                        matchType,
                        matchId
                    )
                }
            }
        }

        // Hides the banner when there are no entries; otherwise it rounds the banner corners,
        // loads each image with 8f rounded corners and passes clicks to AdClickHelper.
        vm.bannerData.observe(viewLifecycleOwner){
            val model = it
            model?.let { it2 ->
                if (it2.sportTopData==null||it2.sportTopData.isEmpty()){
                    binding.banner.visibility = View.GONE
                }else{
                    binding.banner.visibility = View.VISIBLE
                    ViewCorners.setRadius(binding.banner, 5f)
                    binding.banner.apply {
                        setBannerData(it2.sportTopData.toList())
                        loadImage { _, item, view, _ ->
                            ImageLoader.loadRounded(
                                context,
                                view as ImageView,
                                (item as SportlAdInfoModel.ComicViewData).play_ad_url,
                                8f
                            )
                        }
                        setOnItemClickListener { _, item, _, _ ->
                            val data = item as SportlAdInfoModel.ComicViewData
                            Log.e("clickAd","model>$data")
                            AdClickHelper.dispatchClick(
                                "24", data, requireActivity(), ""
                            )
                        }
                    }
                }
            }
        }
        // Initial load shows the full loading view and sends the list and banner requests;
        // updateData repeats the same three steps.
        showLoading(true)
        vm.predictionMatchList(matchType, matchId)
        vm.sportAdInfo()
    }

    /**
     * Zips the two columns by index and pads the shorter one with null. Example: 3 home and 1 away
     * give (h0,a0), (h1,null), (h2,null). Null lists count as empty, so two null lists clear the
     * adapter.
     */
    fun mergeHomeAwayList(
        homeList: List<PredictionMatchListsModel.ListItemData?>?,
        awayList: List<PredictionMatchListsModel.ListItemData?>?
    ): MutableList<PredictHomeAwayModel> {
        val safeHome = homeList ?: emptyList()
        val safeAway = awayList ?: emptyList()
        val maxSize = maxOf(safeHome.size, safeAway.size)
        val resultList = mutableListOf<PredictHomeAwayModel>()

        for (i in 0 until maxSize) {
            val homeItem = if (i < safeHome.size) safeHome[i] else null
            val awayItem = if (i < safeAway.size) safeAway[i] else null
            resultList.add(PredictHomeAwayModel(homeItem, awayItem))
        }
        adapter.setNewData(resultList)
        return resultList
    }

    /**
     * Draws one of three states: predictions closed, open with no prediction, or already
     * predicted. It reads isOpen, predictTeamID and mStatus, and sets isPredict itself in the last
     * two states.
     */
    fun setUI(supported: Boolean = false) {
        if (!isOpen) {
            binding.tvPredictTitle.text = "未开预测"
            binding.clickHome.text = "未开预测"
            binding.clickAway.text = "未开预测"

            binding.clickHome.setTextColor(
                ContextCompat.getColor(requireActivity(), R.color.color_999999)
            )
            binding.clickAway.setTextColor(
                ContextCompat.getColor(requireActivity(), R.color.color_999999)
            )
            binding.clickHome.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.shape_guazi_yuce_bg_no
            )
            binding.clickAway.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.shape_guazi_yuce_bg_no
            )
            binding.clickReClick.visibility = View.GONE
            binding.predictionRecord2.visibility = View.VISIBLE
            binding.predictionRecord.visibility = View.GONE
            return
        }

        // Open with no prediction: the buttons look active and read as a call to predict only when
        // mStatus is 0; otherwise they are greyed.
        if (predictTeamID == 0) {
            isPredict = false

            binding.clickReClick.visibility = View.GONE
            binding.predictionRecord2.visibility = View.VISIBLE
            binding.predictionRecord.visibility = View.GONE

            binding.tvPredictTitle.text = "未预测"
            binding.clickHome.text = if (mStatus == 0) "预测胜利" else "未预测"
            binding.clickAway.text = if (mStatus == 0) "预测胜利" else "未预测"

            binding.clickHome.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    if (mStatus == 0) R.color.color_222222 else R.color.color_999999
                )
            )
            binding.clickAway.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    if (mStatus == 0) R.color.color_222222 else R.color.color_999999
                )
            )
            binding.clickHome.background = ContextCompat.getDrawable(
                requireActivity(),
                if (mStatus == 0) R.drawable.shape_guazi_yuce_bg_yes else R.drawable.shape_guazi_yuce_bg_no
            )
            binding.clickAway.background = ContextCompat.getDrawable(
                requireActivity(),
                if (mStatus == 0) R.drawable.shape_guazi_yuce_bg_yes else R.drawable.shape_guazi_yuce_bg_no
            )
            return
        }

        // Predicted: re-predict and predictionRecord are shown, but for any mStatus other than 0
        // they are swapped for predictionRecord2.
        binding.clickReClick.visibility = View.VISIBLE
        binding.predictionRecord2.visibility = View.GONE
        binding.predictionRecord.visibility = View.VISIBLE

        binding.tvPredictTitle.text = "已预测"
        if (mStatus != 0){
            binding.clickReClick.visibility = View.GONE
            binding.predictionRecord2.visibility = View.VISIBLE
            binding.predictionRecord.visibility = View.GONE
        }
        isPredict = true
        // When supported is true, home is labelled as backed and away as not; false swaps the
        // labels. Both buttons are greyed because the choice stands until a re-predict.
        binding.clickHome.text = if (supported) "已支持" else "不支持"
        binding.clickAway.text = if (supported) "不支持" else "已支持"
        binding.tvPredictTitle.text = "已预测"

        binding.clickHome.background = ContextCompat.getDrawable(
            requireActivity(),
            R.drawable.shape_guazi_yuce_bg_no
        )
        binding.clickAway.background = ContextCompat.getDrawable(
            requireActivity(),
            R.drawable.shape_guazi_yuce_bg_no
        )

        binding.clickHome.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.color_999999
            )
        )
        binding.clickAway.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.color_999999
            )
        )
        binding.clickReClick.visibility = View.VISIBLE
        binding.predictionRecord2.visibility = View.GONE
        binding.predictionRecord.visibility = View.VISIBLE
        if (mStatus != 0){
            binding.clickReClick.visibility = View.GONE
            binding.predictionRecord2.visibility = View.VISIBLE
            binding.predictionRecord.visibility = View.GONE
        }
    }

    /**
     * Public refresh that repeats the end of initView. It relies on the values and observers set
     * there, so it should only be called after initView.
     */
    fun updateData() {
        showLoading(true)
        vm.predictionMatchList(matchType, matchId)
        vm.sportAdInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
