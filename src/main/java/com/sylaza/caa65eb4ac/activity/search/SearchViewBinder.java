/*
 * Renders one search-result row in a multitype RecyclerView list. onCreateViewHolder inflates the
 * row layout, and onBindViewHolder hands the binder-wide keyword and click listener to
 * ViewHolder.bind. bind loads the poster, highlights the keyword in the title, and rebuilds the
 * actor and director lines with matching names first and highlighted. It then refills the tag
 * strip. Tags appear only when an actor or director line got a highlight: one keyword tag,
 * followed by the item's comma-separated class values. A row click calls the listener, then routes
 * to the short-video or player screen depending on the video type.
 */
package com.sylaza.caa65eb4ac.activity.search;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.media.LogUtils;

import analytics.Analytics;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.SearchResultVideoBean;

import app.media.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;


import me.drakeet.multitype.ItemViewBinder;

public class SearchViewBinder extends ItemViewBinder<SearchResultVideoBean, SearchViewBinder.ViewHolder> {
    /**
     * Must be set before any row is clicked, because each click calls onItemAction on it directly.
     */
    public SearchViewBinder.ClickListener listener;
    /**
     * Shared by every row bound through this binder and used for the title highlight, name
     * ordering and the keyword tag; null is handled by each helper as no keyword.
     */
    public String keyword;

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchResultVideoBean item) {
        holder.bind(keyword, item, listener);
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so that the XML layout params apply.
        View item = inflater.inflate(R.layout.recycle_item_search_result, parent, false);
        return new ViewHolder(item);
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public interface ClickListener {
        void onItemAction();
    }

    /**
     * bind runs each time the holder is reused, so every step sets or clears what a previously
     * shown item may have left in the views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_pic_recycle_search)
        public ImageView mIvPic;

        @BindView(R.id.tv_picGrade_recycle_search)
        public TextView mTvPicGrade;

        @BindView(R.id.tv_videoName_recycle_search)
        public TextView mTvVideoName;

        @BindView(R.id.tv_region_recycle_search)
        public TextView mTvRegion;

        @BindView(R.id.tv_actor_recycle_search)
        public TextView mTvActor;

        @BindView(R.id.tv_director_recycle_search)
        public TextView mTvDirector;

        @BindView(R.id.tv_year_recycle_search)
        public TextView mTvYear;

        @BindView(R.id.cl_search)
        public LinearLayout mCl;

        @BindView(R.id.tv_score)
        public TextView mTvscore;

        @BindView(R.id.mHorizontalScrollViewTag)
        public HorizontalScrollView mHorizontalScrollViewTag;

        public final Context context;


        public ViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            ButterKnife.bind(this, itemView);
        }

        public void bind(String keyword, SearchResultVideoBean bean, SearchViewBinder.ClickListener listener) {

            // Read when the row is bound and used only in the click log, so the log shows the
            // position the row had at bind time.
            int position = getAdapterPosition();
            ImageLoader.with(context).load(bean.getVod_pic())
                    .placeholder(R.drawable.bg_video_default_vertical)
                    .apply(ImageLoader.defaultOptions())
                    .error(R.drawable.bg_video_default_vertical)
                    .into(mIvPic);

            String vodName = bean.getVod_name();
            // The title highlight is case-sensitive, colors only the first occurrence and accepts
            // a one-character keyword, unlike highlightKeyword. For example, keyword "Man" in
            // "Iron Man" colors characters 5 to 8, while "man" colors nothing.
            if (!TextUtils.isEmpty(keyword) && vodName != null) {
                int start = vodName.indexOf(keyword);
                if (start == -1) {
                    mTvVideoName.setText(vodName);
                } else {
                    SpannableStringBuilder builder = new SpannableStringBuilder(vodName);
                    builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_2FE6AF)), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mTvVideoName.setText(builder);
                }
            } else {
                mTvVideoName.setText(vodName);
            }



            String labelActor = context.getString(R.string.videoPlayer_actors);
            String labelDirector = context.getString(R.string.videoPlayer_director);
            // The label is kept even when the value is empty; joinNames then sees only the label
            // and returns it unchanged.
            String actorText = labelActor + (TextUtils.isEmpty(bean.getVod_actor()) ? "" : bean.getVod_actor());
            String directorText = labelDirector + (TextUtils.isEmpty(bean.getVod_director()) ? "" : bean.getVod_director());
            String actorTextSorted = joinNames(actorText, labelActor, keyword);
            String directorTextSorted = joinNames(directorText, labelDirector, keyword);
            CharSequence actorCsHL = highlightKeyword(actorTextSorted, keyword);
            CharSequence directorCsHL = highlightKeyword(directorTextSorted, keyword);
            mTvActor.setText(actorCsHL);
            mTvDirector.setText(directorCsHL);

            // Cleared on every bind, because a recycled holder would otherwise still show the
            // previous item's tags.
            clearTags();
            // True only when highlightKeyword found the keyword, which needs a keyword longer than
            // one character and a case-sensitive match in the reordered text.
            boolean hitName = hasHighlight(actorCsHL) || hasHighlight(directorCsHL);
            if (hitName) {
                addActorTag(keyword);
                String cls = bean.getVod_class();
                if (cls != null && !cls.trim().isEmpty()) {
                    // Class values are split on commas only. Blank pieces are skipped, and
                    // addPlainTag drops duplicates, including a value equal to the keyword tag
                    // already added.
                    String[] parts = cls.split(",");
                    for (String s : parts) {
                        if (s == null) continue;
                        String t = s.trim();
                        if (t.isEmpty()) continue;
                        addPlainTag(t);
                    }
                }
            }

            mTvRegion.setText(bean.getVod_area());
            mTvYear.setText(bean.getVod_year());

            // The episode label shows only when the item has episode text; otherwise it is removed
            // from layout with GONE.
            if (!TextUtils.isEmpty(bean.getVideoEpisodes())) {
                mTvPicGrade.setVisibility(View.VISIBLE);
                mTvPicGrade.setText(bean.getVideoEpisodes());
            } else {
                mTvPicGrade.setVisibility(View.GONE);
            }


            String score = bean.getVod_scroe();
            // A score that is not numeric, "0" or "0.0" hides the score view.
            if (hasScore(score)) {//有评分时
                mTvscore.setText(score);
                mTvscore.setVisibility(View.VISIBLE);
            } else {
                // The text is set even though the view is hidden, so no score from a previously
                // bound item stays in it.
                mTvscore.setText(context.getString(R.string.no_score));
                mTvscore.setVisibility(View.GONE);
            }

            // A new listener replaces the old one on each bind, so a click always acts on the bean
            // bound last.
            mCl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemAction();
                    LogUtils.info("SearchViewHolder", "mCl Click  position == " + position + " id == " + bean.getVod_id());
                    // Type 64 opens the short-video route; every other type opens the player route
                    // with a playChannel of "12". Both routes pass the same vodId.
                    if (bean.getVideoType() == 64) { // 跳转短视频
                        ARouter.getInstance().build("/short/micro/video")
                                .withString("entrance", "搜索结果页")
                                .withString("vodId", bean.getVod_id())
                                .withBoolean("isFir", true)
                                .navigation();
                    } else {
                        ARouter.getInstance()
                                .build("/player/activity")
                                .withString("vodId", bean.getVod_id())
                                .withString("playChannel", "12")
                                .withString("movieViewEntrance", "搜索结果页")
                                .navigation();
                    }
                    // Tracked after navigation has been requested, on both routes.
                    Analytics.tracker.trackClick();
                }
            });
        }

        /**
         * Null or empty text fails the isEmpty check before parsing, and unparsable text is caught
         * and treated as having no score.
         */
        private static boolean hasScore(String score) {
            try {
                return !TextUtils.isEmpty(score) && Double.parseDouble(score) != 0;
            } catch (NumberFormatException e) {
                return false;
            }
        }

        /**
         * Type 1 marks the keyword tag, while plain tags keep SearchTagView's default type. An
         * empty keyword adds nothing.
         */
        public final void addActorTag(String keyword) {
            if (TextUtils.isEmpty(keyword)) return;
            ViewGroup container = getTagContainer();
            // 去重：如果已有相同文本，跳过
            for (int i = 0; i < container.getChildCount(); i++) {
                View v = container.getChildAt(i);
                if (v instanceof SearchTagView && keyword.equals(((SearchTagView) v).getText().toString())) {
                    return;
                }
            }
            SearchTagView tv = new SearchTagView(context);
            tv.setText(keyword);
            tv.setType(1);
            container.addView(tv);
        }

        public final void addPlainTag(String text) {
            if (TextUtils.isEmpty(text)) return;
            ViewGroup container = getTagContainer();
            for (int i = 0; i < container.getChildCount(); i++) {
                View v = container.getChildAt(i);
                if (v instanceof SearchTagView && text.equals(((SearchTagView) v).getText().toString())) {
                    return;
                }
            }
            SearchTagView tv = new SearchTagView(context);
            tv.setText(text);
            container.addView(tv);
        }

        public final void clearTags() {
            ViewGroup container = getTagContainer();
            container.removeAllViews();
        }

        /**
         * HorizontalScrollView hosts a single child. The first call creates a horizontal
         * LinearLayout as that child, and later calls reuse it, so all tags sit in that one row.
         */
        public final ViewGroup getTagContainer() {
            if (mHorizontalScrollViewTag.getChildCount() == 0) {
                LinearLayout ll = new LinearLayout(context);
                ll.setOrientation(LinearLayout.HORIZONTAL);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                );
                ll.setLayoutParams(lp);
                mHorizontalScrollViewTag.addView(ll);
                return ll;
            } else {
                return (ViewGroup) mHorizontalScrollViewTag.getChildAt(0);
            }
        }

        /**
         * Only a SpannableStringBuilder can carry the highlight. highlightKeyword returns the
         * plain String when it finds no match, and this method reports that as false.
         */
        public final boolean hasHighlight(CharSequence cs) {
            if (cs instanceof SpannableStringBuilder) {
                SpannableStringBuilder b = (SpannableStringBuilder) cs;
                ForegroundColorSpan[] spans = b.getSpans(0, b.length(), ForegroundColorSpan.class);
                return spans != null && spans.length > 0;
            }
            return false;
        }

        // 按出现最多的分隔符拆分姓名，去重后把含关键字的排在前面，再加上标签重新拼接
        public final String joinNames(String raw, String labelActor, String keyword) {
            // Empty raw is returned as is; otherwise the label prefix is removed before delimiters
            // are counted. bind always passes text that starts with the label, so the output
            // carries it once; text without the prefix would gain one.
            if (TextUtils.isEmpty(raw)) return raw;
            String nameBlob = raw;
            if (!TextUtils.isEmpty(labelActor) && raw.startsWith(labelActor)) {
                nameBlob = raw.substring(labelActor.length());
            }
            if (TextUtils.isEmpty(nameBlob)) return raw;
            // Counts commas, slashes, spaces and the box-drawing vertical bar U+2502 in the names
            // only, not in the label.
            int cAll = 0, cSlash = 0, cSpace = 0, cVBar = 0;
            for (int i = 0; i < nameBlob.length(); i++) {
                char ch = nameBlob.charAt(i);
                if (ch == ',') cAll++;
                else if (ch == '/') cSlash++;
                else if (ch == ' ') cSpace++;
                else if (ch == '\u2502') cVBar++;
            }
            if (cAll == 0 && cSlash == 0 && cSpace == 0 && cVBar == 0) return raw;

            String splitRegex = ",";
            String joinDelim = ",";
            // Strict comparisons settle ties in the order comma, slash, space, vertical bar. For
            // example, "A/B C/D" has 2 slashes and 1 space, so it splits on slash into "A", "B C"
            // and "D".
            int max = cAll;
            if (cSlash > max) {
                max = cSlash;
                splitRegex = "/";
                joinDelim = "/";
            }
            if (cSpace > max) {
                max = cSpace;
                // A run of whitespace counts as one separator when splitting, and names are
                // rejoined with a single space.
                splitRegex = "\\s+";
                joinDelim = " ";
            }
            if (cVBar > max) {
                max = cVBar;
                splitRegex = "\u2502";
                joinDelim = "\u2502";
            }
            if (max == 0) return raw;

            String[] parts = nameBlob.split(splitRegex);
            // The LinkedHashSet drops repeated names after trimming, and blank pieces from doubled
            // delimiters are skipped. For example, the label followed by ",," yields just the
            // label.
            LinkedHashSet<String> nameSet = new LinkedHashSet<>();
            for (String p : parts) {
                String t = p.trim();
                if (!TextUtils.isEmpty(t)) {
                    nameSet.add(t);
                }
            }
            List<String> matched = new ArrayList<>();
            List<String> others = new ArrayList<>();

            // Name matching here is case-insensitive and ignores one-character keywords.
            // highlightKeyword uses the same length rule but matches case-sensitively.
            boolean hasKw = !TextUtils.isEmpty(keyword) && keyword.length() > 1;
            String kwLower = hasKw ? keyword.toLowerCase() : "";
            for (String n : nameSet) {
                boolean contains = hasKw && n.toLowerCase().contains(kwLower);
                if (contains) matched.add(n);
                else others.add(n);
            }
            // Both groups are sorted in natural String order, so uppercase letters sort before
            // lowercase ones. Example: names Zed/Ann/Bob/Ann with keyword "an" give matched [Ann]
            // and others [Bob, Zed], so the output is the label plus "Ann/Bob/Zed".
            Collections.sort(matched);
            Collections.sort(others);
            List<String> sorted = new ArrayList<>();
            sorted.addAll(matched);
            sorted.addAll(others);
            StringBuilder out = new StringBuilder();
            if (!TextUtils.isEmpty(labelActor)) {
                out.append(labelActor);
            }
            for (int i = 0; i < sorted.size(); i++) {
                if (i > 0) out.append(joinDelim);
                out.append(sorted.get(i));
            }
            return out.toString();
        }

        public final CharSequence highlightKeyword(String src, String keyword) {
            // Keywords of one character or less are never highlighted, and neither is empty or
            // null source text.
            if (TextUtils.isEmpty(src) || TextUtils.isEmpty(keyword) || keyword.length() <= 1) {
                return src;
            }
            int kwLen = keyword.length();
            int idx = src.indexOf(keyword);
            if (idx == -1) return src; // 保持原样，不高亮
            SpannableStringBuilder sb = new SpannableStringBuilder(src);
            int color = Color.parseColor("#2FE6AF");
            // Searching again from idx + 1 marks every occurrence, including overlapping ones:
            // "aaa" with keyword "aa" gets spans 0 to 2 and 1 to 3.
            while (idx != -1) {
                sb.setSpan(new ForegroundColorSpan(color), idx, idx + kwLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                idx = src.indexOf(keyword, idx + 1);
            }
            return sb;
        }
    }
}
