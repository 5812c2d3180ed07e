/*
 * Shows a day-grouped list of sports matches in a RecyclerView. setData, addMatches and
 * insertDateToTop change the source list mMatches, then call initMatches to rebuild mTempMatches,
 * which adds a title row before the first match of each day. getItem, getItemViewType and
 * getItemCount all index into mTempMatches, never into mMatches. onCreateViewHolder inflates a
 * layout for the row type and onBindViewHolder hands the row to a bind method, which fills views
 * from the Match and sends taps to listeners set by the host. When mIsShowLive is 2 and isLive is
 * true, a footer row follows the rows, or stands alone when there are no real rows.
 */
package com.sylaza.caa65eb4ac.activity.kgq;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import util.DateHelper;
import app.media.ImageLoader;
import app.media.MatchUtils;
import app.media.DensityUtils;
import app.media.RichTextFormatter;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.TestApp;
import com.sylaza.caa65eb4ac.databinding.ItemGameBinding;
import com.sylaza.caa65eb4ac.databinding.ItemGameLiveBinding;
import com.sylaza.caa65eb4ac.databinding.ItemGameResultBinding;
import com.sylaza.caa65eb4ac.javabean.BallType;
import com.sylaza.caa65eb4ac.javabean.CommentaryAnchor;
import com.sylaza.caa65eb4ac.javabean.CommentaryLine;
import com.sylaza.caa65eb4ac.javabean.CommentarySource;
import com.sylaza.caa65eb4ac.javabean.Match;
import com.sylaza.caa65eb4ac.javabean.RichText;
import com.sylaza.caa65eb4ac.javabean.Team;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * View type ids come from getItemViewType and are read back by onCreateViewHolder and
 * onBindViewHolder; the values only need to be distinct. TYPE_GAME_WAITING and TYPE_GAME_NORMAL
 * share the GameNormalViewHolder.
 */
public class GameListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final static int TYPE_GAME_NORMAL = 1;

    public final static int TYPE_GAME_TITLE_TIME = 10;
    private final static int TYPE_GAME_SPORT_SHOW = 11;
    private final static int TYPE_GAME_WAITING = 2;
    private final static int TYPE_GAME_RESULT = 4;

    /**
     * The footer row is a TextView built in code rather than an inflated layout, and it never gets
     * a click listener.
     */
    private final static int TYPE_FOOTER = 14;
    /**
     * When true, title rows use the TYPE_Live layout instead of the date title. Together with
     * mIsShowLive == 2 it also turns on the footer row.
     */
    private boolean isLive=false;
    private final static int TYPE_Live = 13;

    private Context mContext;
    /**
     * Holds the raw matches, without title rows, in the order they were added. Positions from the
     * RecyclerView never index into this list.
     */
    private List<Match> mMatches = Collections.synchronizedList(new LinkedList<Match>());
    /**
     * Holds the display list: title rows mixed with matches. It is rebuilt after every change to
     * mMatches, and getMatches returns this same object.
     */
    private List<Match> mTempMatches;

    /**
     * Formats match start times as hours and minutes for the row title. getMatchTime is in
     * seconds, so the bind methods multiply it by 1000 first.
     */
    private SimpleDateFormat mFormat;

    private View.OnClickListener mItemClickListener;
    private View.OnClickListener mLiveBtnClickListener;
    private View.OnClickListener mGuessonClickListener;
    private View.OnClickListener mPlanClickListener;

    private View.OnClickListener mAttentionClickListener;
    /**
     * Gates the one-sport live button on live rows. The setter rebinds only when the value
     * actually changes.
     */
    private boolean mIsOneSportLiveBtnEnabled = false;


    private int  mIsShowLive; // 1 is the default; 2 together with isLive shows the live list with a footer row

    /**
     * setData runs before mFormat is created. mFormat is only read while rows are bound, which
     * happens after the adapter is attached.
     */
    public GameListAdapter(final Context context, List<Match> data) {
        super();
        mContext = context;
        mIsShowLive = 1;
        setData(data);
        mFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    }

    /**
     * Builds a string of length lowercase letters. Each letter is 'a' plus a value in 0 to 25: for
     * example, Math.random() = 0.5 gives 13, so 97 + 13 = 110, which is 'n'. A length of 0 or less
     * returns an empty string.
     */
    public String getRandomWord(int length) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < length; i++) {
            char ch = (char) (Math.random() * 26 + 'a');
            result.append(ch);
        }
        return result.toString();
    }

    /**
     * @param data matches to put before the current ones
     */
    public void insertDateToTop(List<Match> data) {
        // A null argument counts as an empty list, so the call still rebuilds the display list and
        // notifies.
        if (data == null) {
            data = new LinkedList<>();
        }

        if (mMatches == null) {
            mMatches = new LinkedList<>();
        }
        // Puts the new matches at the front, keeping their order. Nothing is merged by mid, so a
        // match already in mMatches is kept a second time.
        mMatches.addAll(0, data);


        if (mTempMatches == null) {
            mTempMatches = new LinkedList<>();
        }
        // Title rows are rebuilt from scratch, so positions held from before this call no longer
        // apply; that is why it uses the full notifyDataSetChanged.
        mTempMatches.clear();
        mTempMatches.addAll(initMatches());

        notifyDataSetChanged();
    }

    /**
     * Holds the mid of the match whose commentary panel is open, or -1 when none is open.
     * initMatches uses it to set the panel flag again after the list is rebuilt.
     */
    private Integer lastShowAnchorLayoutMid = -1;

    // merges the new matches into the current ones and rebuilds the list
    public void addMatches(List<Match> data2) {
        if (data2 == null) {
            data2 = new LinkedList<>();
        }
        Log.e("GameListIt", "addMatches mMatches:" + mMatches.size());
        Log.e("GameListIt", "addMatches mMatches2:" + data2.size());
        // The merge is computed before mMatches is cleared, because mMatches is one of its inputs.
        // The result then replaces the contents of mMatches.
        List newList = MatchUtils.mergeMatchesByMid(mMatches, data2);
        Log.e("GameListIt", "addMatches newList:" + newList.size());

        this.mMatches.clear();
        this.mMatches.addAll(newList);

        // No null check is needed here: the constructor's call to setData has already created
        // mTempMatches.
        this.mTempMatches.clear();
        this.mTempMatches.addAll(initMatches());
        notifyDataSetChanged();
    }


    /**
     * Replaces the contents with clear and addAll instead of assigning new lists, so a list
     * returned earlier by getMatches stays the live display list.
     */
    public void setData(List<Match> data) {
        if (data == null) {
            data = new LinkedList<>();
        }

        if (mMatches == null) {
            mMatches = Collections.synchronizedList(new LinkedList<Match>());
        }
        this.mMatches.clear();
        this.mMatches.addAll(data);

        if (mTempMatches == null) {
            mTempMatches = Collections.synchronizedList(new LinkedList<Match>());
        }
        this.mTempMatches.clear();
        this.mTempMatches.addAll(initMatches());
        notifyDataSetChanged();
    }

    /**
     * Returns true as soon as a non-null row that is not a title is found. An empty list, or one
     * holding only titles and nulls, gives false.
     */
    private boolean hasOtherData()
    {
        if(mTempMatches != null && mTempMatches.size() != 0) {
            for (Match item : mTempMatches) {
                if (item != null && !item.isTitle()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * In footer mode this returns null for the footer position (equal to the size) and for every
     * position when there are no real rows. Otherwise it returns the display row, or null when the
     * position is out of range. For example, with 3 rows in footer mode, positions 0 to 2 are rows
     * and position 3 is null.
     */
    public Match getItem(int position) {
        if(mIsShowLive == 2 && isLive && !hasOtherData())
        {
            return null;
        }
        if(mIsShowLive == 2 && isLive && mTempMatches != null && position == mTempMatches.size())
        {
            return null;
        }
        if(mTempMatches != null &&
                mTempMatches.size() != 0 && position < mTempMatches.size()) {
            return mTempMatches.get(position);
        }else {
            return  null;
        }
    }

    @Override
    public int getItemViewType(final int position) {
        // With an empty list outside footer mode, getItemCount is 0, so the RecyclerView never
        // asks for a type here. In footer mode the single row is the footer.
        if(mTempMatches == null || mTempMatches.size() == 0)
        {
            if(mIsShowLive == 2 && isLive)
            {
                return TYPE_FOOTER;
            }else{
                return TYPE_GAME_NORMAL;
            }
        }
        // When there are only title rows or no rows, getItemCount reports 1, and that row is the
        // footer.
        if(mIsShowLive == 2 && isLive && !hasOtherData())
        {
            return TYPE_FOOTER;
        }
        int size = mTempMatches.size();
        // The position equal to the size is the extra row that getItemCount adds in footer mode.
        if(mIsShowLive == 2 && isLive && position == size)
        {
            return TYPE_FOOTER;
        }
        if (position >= size) {
            if(mIsShowLive == 2 && isLive) {
                return TYPE_FOOTER;
            }
            return TYPE_GAME_NORMAL;
        }

        Match data = mTempMatches.get(position);
        if(data == null)
        {
            if(mIsShowLive == 2 && isLive) {
                return TYPE_FOOTER;
            }else{
                return TYPE_GAME_NORMAL;
            }
        }

        // Whether a title row is a live header depends only on isLive, whatever the value of
        // mIsShowLive.
        if(data.isTitle())
        {
            if(isLive)
            {
                return TYPE_Live;
            }else {
                return TYPE_GAME_TITLE_TIME;
            }
        } else if (data.isEsports() == 1) {
            //电竞赛事
            return TYPE_GAME_RESULT;
        } else if(data.getPId()!= 0){
            // The esports check runs first, so an esports row with a nonzero pId still gets the
            // result layout. Other rows with a nonzero pId are shows and are bound from the
            // P-prefixed fields.
            return TYPE_GAME_SPORT_SHOW;
        } else {
            // status 0: not started, 2: result layout, anything else: normal layout
            switch (data.getStatus()) {
                case 2: {
                    return TYPE_GAME_RESULT;
                }
                // Not-started matches share the normal holder. bindGameWaiting binds them without
                // scores.
                case 0: {
                    return TYPE_GAME_WAITING;
                }
                default:
                    return TYPE_GAME_NORMAL;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int type) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        Log.e("GameListIt","type:"+type);
        RecyclerView.ViewHolder holder = null;
        if (type == TYPE_FOOTER) {
            // The footer is full width, has 16dp of padding above and below, centers its fixed
            // text and uses 14sp grey text.
            TextView tv = new TextView(mContext);
            tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tv.setPadding(0,  DensityUtils.dpToPx(mContext,16.0F), 0, DensityUtils.dpToPx(mContext, 16.0F));
            tv.setGravity(Gravity.CENTER);
            tv.setText("今天没有更多赛事");
            tv.setTextColor(ContextCompat.getColor(mContext,R.color.color_666666));
            tv.setTextSize(14);
            holder = new FooterViewHolder(tv);
        } else if (type == TYPE_GAME_RESULT) {
            ItemGameResultBinding binding = ItemGameResultBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new GameResultViewHolder(binding);
        }
        else if (type == TYPE_Live) {
            ItemGameLiveBinding binding = ItemGameLiveBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new GameLiveViewHolder(binding);
        }
        else if (type == TYPE_GAME_TITLE_TIME) {
            View v = inflater.inflate(R.layout.item_layout_game_time, parent, false);
            holder = new TimeTitleViewHolder(v);
        }

        else if (type == TYPE_GAME_SPORT_SHOW) {
                View v = inflater.inflate(R.layout.item_sport_show, parent, false);
                holder = new SportShowViewHolder(v);
        }  else
        {
            ItemGameBinding binding = ItemGameBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            holder = new GameNormalViewHolder(binding);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the position, so the casts below assume it equals the
        // type this holder was created with.
        final int viewType = getItemViewType(position);
        if (viewType == TYPE_FOOTER) {
            return;
        } else if (viewType == TYPE_GAME_TITLE_TIME) {
            initTitleTime(position,(TimeTitleViewHolder)holder);
        }else if (viewType == TYPE_Live) {
            // live title rows need no binding
        } else {
            if (viewType == TYPE_GAME_SPORT_SHOW) {
                bindSportShow(position, (SportShowViewHolder) holder);
            }else if (viewType == TYPE_GAME_RESULT) {
                bindGameResult(position, (GameResultViewHolder) holder);
            }
            else if (viewType == TYPE_GAME_WAITING) {
                bindGameWaiting(position, (GameNormalViewHolder) holder);
            }
            else {
                bindGameNormal(position, (GameNormalViewHolder) holder);
            }
        }
        // Every row except date titles and the footer gets a tap handler, and that includes live
        // title rows. The tag holds the adapter position so the host listener can find the row.
        // setItemClickListener must be called before any tap, because the lambda calls
        // mItemClickListener without checking it.
        if(viewType != TYPE_GAME_TITLE_TIME && viewType != TYPE_FOOTER) {
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(v -> {
                mItemClickListener.onClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

    }

    @Override
    public int getItemCount() {
        // In footer mode the count is 1 when there are no real rows, otherwise the size plus the
        // footer. For example, two days with three matches give 5 rows, plus 1, so 6. Outside
        // footer mode the count is just the size.
        if(mIsShowLive == 2 && isLive && !hasOtherData())
        {
            return  1;
        }else  if(mIsShowLive == 2 && isLive && mTempMatches!=null && mTempMatches.size()>0)
        {
            return mTempMatches.size()+1;
        }
        else {
            return mTempMatches == null ? 0 : mTempMatches.size();
        }
    }

    //显示普通列表样式
    private void bindGameNormal(int position, GameNormalViewHolder holder) {
        // Binds a started or unknown-status match with scores shown.
        bindGame(position, holder,true);
    }

    /**
     * Binds the result layout, which is used for status 2 and for every esports row. getItem is
     * not null here because the row type came from a real match.
     */
    private void bindGameResult(int position, @NonNull GameResultViewHolder holder) {
        Match data = getItem(position);
        Team team1 = data.getHomeTeam();
        Team team2 = data.getAwayTeam();
        data.getAnchorList();
        holder.mTvRecommendIcon.setVisibility(View.VISIBLE);
        holder.mTvRecommendIcon2.setVisibility(View.GONE);

        // The ad text shows only on live matches (status 1) that have ad text.
        if(data.hasAdText() && data.getStatus() == 1 ) {
            String skey = data.getAdText();
            holder.mTvWordAd.setText(skey);
            holder.mTvWordAd.setVisibility(View.VISIBLE);
        } else {
            holder.mTvWordAd.setVisibility(View.GONE);
        }
        // Status 0 means not started, 1 means live, and any other value means finished. Only a
        // live row can show the one-sport live button.
        if (data.getStatus() == 0)
        {
            String sText =  TestApp.C().getString(R.string.data_not_started);
            holder.mStartText.setText(sText);
            holder.mStartText.setTextColor(Color.parseColor("#999999"));
            holder.mStartText.setBackgroundResource(R.drawable.shape_bg_live_source_btn_hui);
            holder.mTvItemGameLiveShow.setVisibility(View.GONE);
        }else if(data.getStatus() == 1){
            String sText =  TestApp.C().getString(R.string.data_live);
            holder.mStartText.setText(sText);
            holder.mStartText.setTextColor(Color.parseColor("#000000"));
            holder.mStartText.setBackgroundResource(R.drawable.shape_bg_live_source_btn_lan);
            // The button needs the adapter switch, the match's own flag and the static tab flag on
            // GameListTabFragment all to be true.
            boolean  shouldShow = (mIsOneSportLiveBtnEnabled && data.showOneLiveButton() && (GameListTabFragment.getSHasOneLiveTab() ));
            holder.mTvItemGameLiveShow.setVisibility(shouldShow ? View.VISIBLE : View.GONE);

        }else{
            String sText =  TestApp.C().getString(R.string.data_finished);
            holder.mStartText.setText(sText);
            holder.mStartText.setTextColor(Color.parseColor("#666666"));
            holder.mStartText.setBackgroundResource(R.drawable.shape_bg_live_source_btn_hui);
            holder.mTvItemGameLiveShow.setVisibility(View.GONE);
        }

        // The tag lets mLiveBtnClickListener find which row's button was tapped; that listener may
        // be null.
        holder.mStartText.setTag(position);
        holder.mStartText.setOnClickListener( v -> {
            if (mLiveBtnClickListener != null) {
                mLiveBtnClickListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
            // The title combines the start time (seconds times 1000), the event name and the stage
            // through a format resource.
            holder.mInfo.setText(mContext.getString(R.string.format_match_item_title,
                    mFormat.format(new Date(data.getMatchTime() * 1000L)),
                    data.getEventName(),
                    data.getStage()));

            holder.lyGameInfo.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_171717));
            holder.spBottom.setBackgroundColor(ContextCompat.getColor(mContext, R.color.black));

        if (data.isEsports()==1) {
            holder.tvBo.setVisibility(View.VISIBLE);
            holder.tvBo.setText("BO" + data.getBox());
        }else{
            holder.tvBo.setVisibility(View.GONE);
        }
        // A name longer than 6 characters is cut to its first 6 and gets "..." added. For example,
        // "Manchester" becomes "Manche...".
        if (team1.getName()!= null){
            if (team1.getName().length()>6) {
                String team1Name = team1.getName().substring(0, 6) + "...";
                holder.mNameLeft.setText(team1Name);
            }else{
                holder.mNameLeft.setText(team1.getName());
            }
        }
        holder.mNameLeft.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        holder.mNameRight.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        holder.mInfo.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        if (team2.getName() != null){
            if (team2.getName().length()>6) {
                String team2Name = team2.getName().substring(0, 6) + "...";
                holder.mNameRight.setText(team2Name);
            }else{
                holder.mNameRight.setText(team2.getName());
            }
        }
        ImageLoader.loadLogo(mContext, holder.mLogoLeft, team1.getLogo(), data.getBallType() == BallType.Football);
        ImageLoader.loadLogo(mContext, holder.mLogoRight, team2.getLogo(), data.getBallType() == BallType.Football);

        // The lower score is dimmed to grey, and on a tie both stay white. For example, 1–2 shows
        // the left score in grey and the right in white.
        holder.mScoreLeft.setTextColor(team1.getScore() < team2.getScore() ?
                ContextCompat.getColor(mContext, R.color.color_666666) :
                ContextCompat.getColor(mContext, R.color.white));

        holder.mScoreRight.setTextColor(team2.getScore() < team1.getScore() ?
                ContextCompat.getColor(mContext, R.color.color_666666) :
                ContextCompat.getColor(mContext, R.color.white));

        holder.mScoreLeft.setText(String.valueOf(team1.getScore()));
        holder.mScoreRight.setText(String.valueOf(team2.getScore()));
        // The link button is hidden only for a URL that is non-null and empty. A null URL keeps it
        // visible, but a tap then only records the click.
        if(data.getAnchorLive() != null && data.getAnchorLive().isEmpty())
        {
            holder.mFinishLive.setVisibility(View.GONE);
        }else {
            holder.mFinishLive.setVisibility(View.VISIBLE);
            holder.mFinishLive.setOnClickListener(v -> {
                if (data.getAnchorLive() != null) {
                    // Opens the URL with ACTION_VIEW, so any app that handles the link can take
                    // it, started from mContext.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getAnchorLive()));
                    mContext.startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        if(data.getAnchorLive2() != null && data.getAnchorLive2().isEmpty())
        {
            holder.mFinishLive2.setVisibility(View.GONE);
        }else {
            holder.mFinishLive2.setVisibility(View.VISIBLE);
            holder.mFinishLive2.setOnClickListener(v -> {
                if (data.getAnchorLive2() != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getAnchorLive2()));
                    mContext.startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        // On esports rows both link buttons are hidden, whatever their URLs, which overrides the
        // choices above.
        if (data.isEsports()==1) {
            holder.mFinishLive.setVisibility(View.GONE);
            holder.mFinishLive2.setVisibility(View.GONE);
        }


        // The plan entry and its count text show only when the match has at least one plan.
        if(data.getPlans() > 0 ) {
            holder.mGoPlan.setVisibility(View.VISIBLE);
            holder.mTvPlanText.setVisibility(View.VISIBLE);
            holder.mTvPlanText.setText(mContext.getString(R.string.tv_plans_amount, String.valueOf(data.getPlans())));
        }else{
            holder.mGoPlan.setVisibility(View.GONE);
            holder.mTvPlanText.setVisibility(View.GONE);
        }
        // Sets the vote area and the recommend icon from the match's flags.
        showItemUI(data, holder.mItemVote,  holder.mIconJin,holder.mTvRecommendIcon);


        // Extra time shows when either team has an after score or the after flag is 1, so an extra
        // time ending 0–0 still shows. Penalties show only when either penalty score is nonzero.
        // If neither applies, the text is empty.
        StringBuilder sbAfterAndPenalty = new StringBuilder();
        if (data.getHomeTeam().getAfter_score() != 0
                || data.getAwayTeam().getAfter_score() != 0
                || data.getAfter() == 1) {

            String strAfter = mContext.getString(R.string.data_after_score,data.getHomeTeam().getAfter_score(),data.getAwayTeam().getAfter_score());
            sbAfterAndPenalty.append(strAfter).append(" ");
        }

        if (data.getHomeTeam().getPenalty_score() != 0
                || data.getAwayTeam().getPenalty_score() != 0) {
            String sPenaltyScore = mContext.getString(R.string.data_penalty_score,data.getHomeTeam().getPenalty_score(),data.getAwayTeam().getPenalty_score());
            sbAfterAndPenalty.append(sPenaltyScore);
        }
        // Here the summary is one grey string, while bindGame builds colored segments.
        holder.mScoreDetail.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        String sMixText = sbAfterAndPenalty.toString();
        holder.mScoreDetail.setText(sMixText);
    }

    /**
     * Binds a not-started match: the stage and score area are hidden, and the attention branch of
     * bindGame runs instead.
     */
    private void bindGameWaiting(int position, @NonNull GameNormalViewHolder holder) {
        bindGame(position, holder,false);
    }

    /**
     * Binds a show row from its P-prefixed fields. The 3-argument showItemUI leaves out the
     * recommend icon.
     */
    private void bindSportShow(int position, @NonNull SportShowViewHolder holder) {
        Match data = getItem(position);
        ImageLoader.loadFeaturedImage(mContext, holder.mLogo, data.getPLogo());
        holder.mTime.setText(mContext.getString(R.string.format_show_item_title, data.getPTimestamp()));
        holder.mName.setText(data.getPName());
        holder.mTopic.setText(data.getPNote());
        if(data.getPlans() > 0 ) {
            holder.mGoPlan.setVisibility(View.VISIBLE);
            holder.mTvPlanText.setVisibility(View.VISIBLE);
            holder.mTvPlanText.setText(mContext.getString(R.string.tv_plans_amount, String.valueOf(data.getPlans())));
        }else{
            holder.mGoPlan.setVisibility(View.GONE);
            holder.mTvPlanText.setVisibility(View.GONE);
        }

        showItemUI(data, holder.mItemVote, holder.mIconJin);

        Drawable drawableNoNotify = null;
        // A pDisplay of 0 shows the waiting text, grey color and waiting icon. Any other value
        // shows the live text, blue color and start icon.
        if (data.getPDisplay() == 0) {
            holder.mStatus.setText(mContext.getString(R.string.game_live));
            holder.mStatus.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999));
            drawableNoNotify = mContext.getResources().getDrawable(R.mipmap.ic_video_live_wait);
        }else{
            holder.mStatus.setText(mContext.getString(R.string.video_live));
            holder.mStatus.setTextColor(ContextCompat.getColor(mContext,R.color.color_009AFF));
            drawableNoNotify = mContext.getResources().getDrawable(R.mipmap.ic_video_live_start);

        }

        // The icon goes at the start of the text. setCompoundDrawablePadding takes pixels, so 8 is
        // a pixel gap, not a dp value.
        holder.mStatus.setCompoundDrawablesWithIntrinsicBounds(drawableNoNotify, null, null, null);;
        holder.mStatus.setCompoundDrawablePadding(8);


    }

    /**
     * Shared by normal and waiting rows, with showScore choosing between them. The status, ad,
     * link and title steps match bindGameResult, but the views have different names.
     */
    private void bindGame(final int position, final GameNormalViewHolder holder, boolean showScore) {

        Match data = getItem(position);
        Team team1 = data.getHomeTeam();
        Team team2 = data.getAwayTeam();
        data.getAnchorList();
        holder.mTvRecommendIcon.setVisibility(View.VISIBLE);
        holder.mTvRecommendIcon2.setVisibility(View.GONE);

        if(data.hasAdText() && data.getStatus() == 1 ) {
            String skey = data.getAdText();
            holder.mTvWordAd.setText(skey);
            holder.mTvWordAd.setVisibility(View.VISIBLE);
        } else {
            holder.mTvWordAd.setVisibility(View.GONE);
        }

        if (data.getStatus() == 0)
        {
            String sText =  TestApp.C().getString(R.string.data_not_started);
            holder.mStartText.setText(sText);
            holder.mStartText.setTextColor(Color.parseColor("#999999"));
            holder.mStartText.setBackgroundResource(R.drawable.shape_bg_live_source_btn_hui);
            holder.mTvItemGameLiveShow.setVisibility(View.GONE);
        }else if(data.getStatus() == 1){
            String sText =  TestApp.C().getString(R.string.data_live);
            holder.mStartText.setText(sText);
            holder.mStartText.setTextColor(Color.parseColor("#000000"));
            holder.mStartText.setBackgroundResource(R.drawable.shape_bg_live_source_btn_lan);
            boolean  shouldShow = (mIsOneSportLiveBtnEnabled && data.showOneLiveButton() && (GameListTabFragment.getSHasOneLiveTab() ));
            holder.mTvItemGameLiveShow.setVisibility(shouldShow ? View.VISIBLE : View.GONE);

        }else{
            String sText =  TestApp.C().getString(R.string.data_finished);
            holder.mStartText.setText(sText);
            holder.mStartText.setTextColor(Color.parseColor("#666666"));
            holder.mStartText.setBackgroundResource(R.drawable.shape_bg_live_source_btn_hui);
            holder.mTvItemGameLiveShow.setVisibility(View.GONE);
        }

        holder.mStartText.setTag(position);
        holder.mStartText.setOnClickListener( v -> {
            if (mLiveBtnClickListener != null) {
                mLiveBtnClickListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Same rule as the result layout: the live link hides only for a URL that is non-null and
        // empty.
        if(data.getAnchorLive() != null && data.getAnchorLive().isEmpty())
        {
            holder.mLiveText.setVisibility(View.GONE);
        } else {
            holder.mLiveText.setVisibility(View.VISIBLE);
            holder.mLiveText.setOnClickListener(v -> {
                if (data.getAnchorLive() != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getAnchorLive()));
                    mContext.startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }


        if(data.getAnchorLive2() != null && data.getAnchorLive2().isEmpty())
        {
            holder.mLiveText2.setVisibility(View.GONE);
        } else {
            holder.mLiveText2.setVisibility(View.VISIBLE);
            holder.mLiveText2.setOnClickListener(v -> {
                if (data.getAnchorLive2() != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getAnchorLive2()));
                    mContext.startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        // The start time is in seconds, so it is multiplied by 1000 before formatting.
        holder.mTitle.setText(mContext.getString(R.string.format_match_item_title,
                mFormat.format(new Date(data.getMatchTime() * 1000L)),
                data.getEventName(),
                data.getStage()));

        // Esports rows never show the link buttons, even when URLs are present.
        if (data.isEsports()==1) {
            holder.mLiveText.setVisibility(View.GONE);
            holder.mLiveText2.setVisibility(View.GONE);

        }

        if (team1.getName() != null){
            if (team1.getName().length()>6) {
                String team1Name = team1.getName().substring(0, 6) + "...";
                holder.nMameLeft.setText(team1Name);
            }else{
                holder.nMameLeft.setText(team1.getName());
            }
        }
        holder.nMameLeft.setTextColor(ContextCompat.getColor(mContext, R.color.white));

        if (team2.getName() != null){
            if (team2.getName().length()>6) {
                String team2Name = team2.getName().substring(0, 6) + "...";
                holder.mNameRight.setText(team2Name);
            }else{
                holder.mNameRight.setText(team2.getName());
            }
        }
        holder.mNameRight.setTextColor(ContextCompat.getColor(mContext, R.color.white));


        // With scores, the stage line shows the status info and time, or "-" for esports rows, and
        // the attention view is hidden.
        if (showScore) {

            holder.mStage.setVisibility(View.VISIBLE);
            holder.mStage.setText(mContext.getString(R.string.format_two_string,
                    data.getMatchStatusInfo(),
                    data.getTime()));
            if (data.isEsports()==1) {
                holder.mStage.setText("-");
            }else{
                holder.mStage.setText(mContext.getString(R.string.format_two_string,
                        data.getMatchStatusInfo(),
                        data.getTime()));
            }


            holder.mAttention.setVisibility(View.GONE);

            holder.mScoreLeft.setText(String.valueOf(team1.getScore()));
            holder.mScoreRight.setText(String.valueOf(team2.getScore()));


            // The lower score is dimmed and a tie leaves both white, the same as in the result
            // layout.
            holder.mScoreLeft.setTextColor(team1.getScore() < team2.getScore() ?
                    ContextCompat.getColor(mContext, R.color.color_666666) :
                    ContextCompat.getColor(mContext, R.color.white));
            holder.mScoreRight.setTextColor(team2.getScore() < team1.getScore() ?
                    ContextCompat.getColor(mContext, R.color.color_666666) :
                    ContextCompat.getColor(mContext, R.color.white));
        } else {
            holder.mStage.setVisibility(View.GONE);


            Drawable drawableNoNotify = null;
            // A care value of 1 shows the booked text and any other value shows the book text;
            // both use the same white color and icon.
            if (data.getCare() == 1) {
                holder.mAttention.setText(R.string.game_booked);
                holder.mAttention.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                drawableNoNotify = mContext.getResources().getDrawable(R.mipmap.ic_list_notice_fo2);
            }else
            {
                holder.mAttention.setText(R.string.book_game);
                holder.mAttention.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                drawableNoNotify = mContext.getResources().getDrawable(R.mipmap.ic_list_notice_fo2);

            }
            holder.mAttention.setCompoundDrawablesWithIntrinsicBounds(drawableNoNotify, null, null, null);
            holder.mAttention.setCompoundDrawablePadding(8);
            holder.mAttention.setTag(position);
            holder.mAttention.setVisibility(View.GONE);

            // Carries the position tag set above; mAttentionClickListener may be null.
            holder.mAttention.setOnClickListener( v -> {
                if (mAttentionClickListener != null) {
                    mAttentionClickListener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }


        // mTvGoGuess is passed to showItemUI as the vote area, so its visibility follows hasQuiz.
        holder.mTvGoGuess.setTag(position);

        if(data.getPlans() > 0 ) {
            holder.mGoPlan.setVisibility(View.VISIBLE);
            holder.mTvPlanText.setVisibility(View.VISIBLE);
            holder.mTvPlanText.setText(mContext.getString(R.string.tv_plans_amount, String.valueOf(data.getPlans())));
        }
        else{
            holder.mGoPlan.setVisibility(View.GONE);
            holder.mTvPlanText.setVisibility(View.GONE);
        }
        showItemUI(data, holder.mTvGoGuess,  holder.mIconJin,holder.mTvRecommendIcon);

        holder.mGoPlan.setTag(position);
        ImageLoader.loadLogo(mContext, holder.mLogoLeft, team1.getLogo(), data.getBallType() == BallType.Football);
        ImageLoader.loadLogo(mContext, holder.mLogoRight, team2.getLogo(), data.getBallType() == BallType.Football);

        // The two lists run in parallel: each string uses the color id at the same index. An extra
        // time of 1–1, for example, adds a grey label, the text "1-1" in blue, and a grey closing
        // bracket.
        List<String> listString = new ArrayList<String>();
        List<Integer> colorIds = new ArrayList<Integer>();
        if (data.getHomeTeam().getAfter_score() != 0
                || data.getAwayTeam().getAfter_score() != 0
                || data.getAfter() == 1) {
            listString.add(mContext.getString(R.string.overtime_data));
            colorIds.add(R.color.color_999999);
            listString.add(data.getHomeTeam().getAfter_score() + "-" + data.getAwayTeam().getAfter_score());
            colorIds.add(R.color.color_009AFF);
            listString.add(mContext.getString(R.string.right_brackets));
            colorIds.add(R.color.color_999999);
        }

        if (data.getHomeTeam().getPenalty_score() != 0
                || data.getAwayTeam().getPenalty_score() != 0) {
            listString.add(mContext.getString(R.string.penalty_data));
            colorIds.add(R.color.color_999999);
            listString.add(data.getHomeTeam().getPenalty_score() + "-" + data.getAwayTeam().getPenalty_score());
            colorIds.add(R.color.color_009AFF);
            listString.add(mContext.getString(R.string.right_brackets));
            colorIds.add(R.color.color_999999);
        }

        ArrayList<RichText> listText = new ArrayList<>();
        // Both lists are read with one index, so every add above must put a string and a color
        // together.
        for (int i =0;i<listString.size();i++) {
            RichText richText = new RichText();
            richText.setStr(listString.get(i));
            richText.setTextColorId(colorIds.get(i));
            listText.add(richText);
        }

        SpannableStringBuilder resultString = RichTextFormatter.INSTANCE.buildRichText(listText,mContext);

        holder. mScoreDetail.setText(resultString);
        boolean  isShow = false;
        isShow = data.isShowAnchorInfoLayout();
        // The commentary panel shows only when the match flag is set. showCommentarySourceLayout
        // sets it, and initMatches sets it again for lastShowAnchorLayoutMid.
        if (isShow) {
            ItemGameBinding binding = holder.binding;
            View view = holder.itemView;
            // Three fixed anchor slots are found by id. setupAnchorItem fills as many of them as
            // there are anchors.
            setupAnchorItem(data,
                    view.findViewById(R.id.anchor01),
                    view.findViewById(R.id.anchor02),
                    view.findViewById(R.id.anchor03)
            );
            // The first line fills tvCommentary01 and shows its group, and a second line also
            // fills tvCommentary02; each line taps through sourceClickListener.
            boolean hasLine = data.getLineList().size() > 0;
            if (hasLine) {
                setupLine(mContext, data, binding.tvCommentary01, 0);
                View.OnClickListener itemClickListener = getCommentaryItemClickListener(CommentaryLine.class, data, 0);
                binding.tvCommentary01.setOnClickListener(itemClickListener);
            }
            binding.groupCommentaryOfficial.setVisibility(hasLine ? View.VISIBLE : View.GONE);

            boolean hasLine2 = data.getLineList().size() > 1;
            if (hasLine2) {
                setupLine(mContext, data, binding.tvCommentary02, 1);
                View.OnClickListener itemClickListener = getCommentaryItemClickListener(CommentaryLine.class, data, 1);
                binding.tvCommentary02.setOnClickListener(itemClickListener);
            }
            binding.tvCommentary02.setVisibility(hasLine2 ? View.VISIBLE : View.GONE);

        }

        // This is set on every bind, so a recycled holder does not keep a panel open that the
        // match doesn't want.
        holder.binding.groupCommentaryInfo.setVisibility(isShow?View.VISIBLE:View.GONE);

    }
    /**
     * Returns str as it is, so title rows show the plain formatted date string.
     */
    private String getTextSpan(String str)
    {
       SpannableString string = new SpannableString(str);
        int end1 = str.indexOf("（");
        int end2 = str.indexOf("）");
       return str;
    }
    /**
     * Builds three grey segments: the main resource string and two empty strings. It goes through
     * the same RichText path as the score detail.
     */
    private SpannableStringBuilder getMixText() {
        String sText1 = mContext.getString(R.string.main);
        String sText2 = "";
        String sText3 = "";
        int color1 = R.color.color_999999;
        int color2 = R.color.color_999999;
        int color3 = R.color.color_999999;
        List <String> listString = new ArrayList<String>();
        List <Integer> colorIds = new ArrayList<Integer>();
        listString.add(sText1);
        colorIds.add(color1);
        listString.add(sText2);
        colorIds.add(color2);
        listString.add(sText3);
        colorIds.add(color3);

        ArrayList<RichText> listText =new ArrayList<RichText>();
        for (int i =0;i<listString.size();i++) {
            RichText richText = new RichText();
            richText.setStr(listString.get(i));
            richText.setTextColorId(colorIds.get(i));
            listText.add(richText);
        }

        SpannableStringBuilder resultString = RichTextFormatter.INSTANCE.buildRichText(listText,mContext);
        return resultString;
    }
    /**
     * Returns true only when the row is a match with at least one anchor. A null row, such as the
     * footer or an out-of-range position, gives false.
     */
    private boolean isShowCommentaryInfoLayout(int  index)
    {
        Match match = getItem(index);
        if(match == null)
        {
            return  false;
        }
        return  (match.getAnchorList().size()>0);
    }

    /**
     * Picks from the anchor list when type is CommentaryAnchor.class and from the line list
     * otherwise. The source is fetched now, when the listener is made, not when the tap comes.
     * sourceClickListener must be set before a tap.
     */
    private View.OnClickListener getCommentaryItemClickListener(Class<?> type, Match match, int index) {
        CommentarySource source = (type == CommentaryAnchor.class) ?
                (CommentarySource) match.getAnchorList().get(index) : (CommentarySource) match.getLineList().get(index);
        return v -> {
            sourceClickListener.onSourceClick(match,source);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };
    }

    /**
     * An empty nickname falls back to a fixed label plus the slot number counted from 1; for
     * example, index 2 gives a label ending in "03".
     */
    private void setupAnchor(Match match, ImageView avatarView, TextView nameView, int index) {
        CommentaryAnchor anchor = match.getAnchorList().get(index);
        ImageLoader.loadAvatar(mContext, avatarView, anchor.getAvatar_img());
        nameView.setText(anchor.getNickname().length() > 0 ? anchor.getNickname() : "主播0" + (index + 1));
    }

    // fills the anchor slots in order; slots without an anchor stay invisible
    private void setupAnchorItem(Match match, View... views) {
        // The index starts at -1 and goes up before it is used, so the first view gets anchor 0.
        // INVISIBLE keeps each empty slot's space; for example, two anchors with three views leave
        // the third slot blank but laid out.
        int index = -1;
        for (View view : views) {
            index++;
            boolean hasAnchor = match.getAnchorList().size() > index;
            ImageView icon = (ImageView) view.findViewById(R.id.ivIcon);
            TextView name = (TextView) view.findViewById(R.id.tvName);
            if (hasAnchor) {
                setupAnchor(match, icon, name, index);
                view.setOnClickListener(getCommentaryItemClickListener(CommentaryAnchor.class, match, index));
            }
            view.setVisibility(hasAnchor ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * An empty line name is replaced by a numbered resource string using index + 1.
     */
    private void setupLine(Context context, Match match, TextView view, int index) {
        String name = match.getLineList().get(index).getName();
        view.setText(name.length() <= 0
                ? context.getString(R.string.title_game_list_commentary_official_vip, index + 1) : name);
    }

    /**
     * Opens the commentary panel for one row and closes the one open before, so at most one row,
     * tracked by mid, shows the panel. Tapping the open row again does nothing.
     */
    private  void showCommentarySourceLayout(int position)
    {
        Match match = getItem(position);
        if(match == null)
        {
            return;
        }
        if( lastShowAnchorLayoutMid == match.getMid() && match.isShowAnchorInfoLayout())
        {
            return;
        }
        // The old row is closed before the new mid is stored, because
        // hideLastCommentarySourceLayout looks that mid up.
        hideLastCommentarySourceLayout(lastShowAnchorLayoutMid);
        lastShowAnchorLayoutMid = match.getMid();
        match.setShowAnchorInfoLayout(true);
        // Only the changed row is rebound, rather than the whole list.
        notifyItemChanged(position);
    }

    /**
     * Searches mTempMatches, so the index found is an adapter position with title rows counted,
     * which is right for notifyItemChanged. A negative index means the mid is not shown, and
     * nothing happens.
     */
    private  void hideLastCommentarySourceLayout(int  mid)
    {
        int index = MatchUtils.indexOfMid(mTempMatches,mid);
        if(index <= -1)
        {
            return;
        }

        mTempMatches.get(index).setShowAnchorInfoLayout(false);
        notifyItemChanged(index);
    }
    /**
     * Labels a date title. The day is compared with today, tomorrow and yesterday in the device's
     * time zone, and the matching branch picks both the format resource and the short tag in
     * time2.
     */
    private void initTitleTime(int position,@NonNull TimeTitleViewHolder holder)
    {
        if(isLive )
        {
            holder.rootView.setVisibility(View.GONE);
        }else {
            holder.rootView.setVisibility(View.VISIBLE);
            SimpleDateFormat format = new SimpleDateFormat("MM月dd日", Locale.getDefault());
            Date date = new Date(getItem(position).getMatchTime() * 1000L);
            Calendar time = Calendar.getInstance();
            time.setTime(date);

            holder.time.setBackgroundColor(mContext.getResources().getColor(R.color.black));
            Calendar today = Calendar.getInstance();
            // Clones keep today unchanged while tomorrow and yesterday are shifted. Calendar.add
            // carries over into the year, so 31 December plus one day becomes 1 January of the
            // next year.
            Calendar tomorrow = (Calendar) today.clone();
            tomorrow.add(Calendar.DAY_OF_YEAR, 1);
            Calendar yesterday = (Calendar) today.clone();
            yesterday.add(Calendar.DAY_OF_YEAR, -1);
            if (isSameDay(time, today)) {
                String str = mContext.getString(R.string.format_data_item_title_now, format.format(date), DateHelper.getWeekdayText(mContext, time.get(Calendar.DAY_OF_WEEK)));
                holder.time.setText(getTextSpan(str));
                holder.time2.setText("(今天)");
            } else if (isSameDay(time, tomorrow)) {
                String str = mContext.getString(R.string.format_data_item_title_tomorrow, format.format(date), DateHelper.getWeekdayText(mContext, time.get(Calendar.DAY_OF_WEEK)));
                holder.time.setText(getTextSpan(str));
                holder.time2.setText("(明天)");
            } else if (isSameDay(time, yesterday)) {
                String str = mContext.getString(R.string.format_data_item_title_yesterday, format.format(date), DateHelper.getWeekdayText(mContext, time.get(Calendar.DAY_OF_WEEK)));
                holder.time.setText(getTextSpan(str));
                holder.time2.setText("(昨天)");
            } else {
                holder.time.setText(mContext.getString(R.string.format_data_item_title_other, format.format(date), DateHelper.getWeekdayText(mContext, time.get(Calendar.DAY_OF_WEEK))));
                holder.time2.setText("");
            }
        }
    }

    /**
     * Days match only when both the year and the day of the year are equal, so 1 January of two
     * different years does not count as the same day.
     */
    private static boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    // builds the display list: a title row before the first match of each day
    private List<Match> initMatches() {
        // An empty source gives an empty display list, so getItemCount and getItemViewType fall
        // into their empty-list cases.
        if(mMatches.size() <= 0) {
            return new LinkedList<Match>();
        }
        List<Match> listResult = Collections.synchronizedList(new LinkedList<Match>());

        List<Match> matches = mMatches;
        // The first match always gets a title row before it. Title rows are new Match objects that
        // carry only the title flag and a time, and that time is what initTitleTime formats.
        Match first = matches.get(0);
        Match titleFirst = new Match();
        titleFirst.setTitle(true);
        titleFirst.setMatchTime(first.getMatchTime());
        listResult.add(titleFirst);
        first.setTitle(false);
        // The panel flag is only set here, never cleared, so a row already flagged stays open.
        if( lastShowAnchorLayoutMid>-1 &&  lastShowAnchorLayoutMid == first.getMid())
        {
            first.setShowAnchorInfoLayout(true);
        }
        listResult.add(first);
        // Compares each pair of neighbors by their yyyy-MM-dd date and adds a title when the date
        // changes. For example, matches on day 1, day 1 and day 2 give T1, m1, m2, T2, m3. The
        // grouping assumes mMatches is in time order; unsorted input produces repeated titles for
        // the same day.
        for (int i = 0; i < matches.size() - 1; i++) {
            Match cur = matches.get(i);
            Match next = matches.get(i + 1);

            String curDate = DateHelper.formatDate(cur.getMatchTime() * 1000L, "yyyy-MM-dd");
            String nextDate = DateHelper.formatDate(next.getMatchTime() * 1000L, "yyyy-MM-dd");


            if( lastShowAnchorLayoutMid>-1 &&  lastShowAnchorLayoutMid == next.getMid())
            {
                next.setShowAnchorInfoLayout(true);
            }

            if (!curDate.equals(nextDate)) {
                Match title = new Match();
                title.setTitle(true);
                title.setMatchTime(next.getMatchTime());
                listResult.add(title);
                next.setTitle(false);
                listResult.add(next);
            }
            else {
                listResult.add(next);
            }
        }
        return listResult;
    }

    /**
     * Does the same as the 3-argument version and also shows the recommend label for recommended
     * matches.
     */
    private void showItemUI(Match data, LinearLayout vote, ImageView jinIcon,TextView tvRecomend) {
        showItemUI(data, vote, jinIcon);
        tvRecomend.setVisibility(data.isRecommended() ? View.VISIBLE : View.GONE);
    }

    /**
     * The vote area follows hasQuiz, while jinIcon is set to GONE in every case.
     */
    private void showItemUI(Match data, LinearLayout vote, ImageView jinIcon) {
        vote.setVisibility(data.hasQuiz() ? View.VISIBLE : View.GONE);
        boolean hasJin = data.hasJinNang();

        jinIcon.setVisibility(View.GONE);
    }

    /**
     * Receives the match and the anchor or line that was tapped in its commentary panel.
     */
    public interface SourceClickListener{
       void onSourceClick(Match match, CommentarySource source);
    }

    public void setItemClickListener(View.OnClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setLiveBtnClickListener(View.OnClickListener listener) {
        this.mLiveBtnClickListener = listener;
    }

    public void setGuessClickListener(View.OnClickListener listener) {
        this.mGuessonClickListener = listener;
    }

    public void setPlanClickListener(View.OnClickListener listener) {
        this.mPlanClickListener = listener;
    }


    private SourceClickListener sourceClickListener;
    public void setSourceClickListener(SourceClickListener listener)
    {
        sourceClickListener  = listener;
    }

    public void setAttentionClickListener(View.OnClickListener listener) {
        this.mAttentionClickListener = listener;
    }

    /**
     * Does not notify. A value of 2, together with setLive(true), adds the footer row at the next
     * data change or notify.
     */
    public void setIsShowLive(int isShowLive) {
        this.mIsShowLive = isShowLive;
    }

    /**
     * Does not notify, so already bound titles keep their old layout until the next data change or
     * notify.
     */
    public void setLive(boolean live) {
        isLive = live;
    }

    /**
     * Changing the value rebinds every row so live rows can show or hide the button.
     */
    public void setOneSportLiveBtnEnabled(boolean oneSportLiveBtnEnabled) {
        if (mIsOneSportLiveBtnEnabled == oneSportLiveBtnEnabled) {
            return;
        }
        mIsOneSportLiveBtnEnabled = oneSportLiveBtnEnabled;
        notifyDataSetChanged();
    }

    public boolean isOneSportLiveBtnEnabled() {
        return mIsOneSportLiveBtnEnabled;
    }

    /**
     * Returns the display list itself, title rows included, so its indices match adapter positions
     * up to the footer.
     */
    public List<Match> getMatches(){
        return mTempMatches;
    }
}
