/*
 * Runs the search screen. Until a word is searched, the bar shows stored history and hot words,
 * and typing asks the presenter for association words. A searched word is written back into the
 * bar, saved to history and sent to the presenter with the selected sort value. The presenter
 * answers through the SearchSortView callbacks, which fill the result list, the sort and type
 * radio groups, the empty state and the loading overlay. History is kept in PreferenceStore under
 * KEY_HISTORY as a Gson JSON list of strings. keyword, sortValue and settingText are the state
 * that the listeners share.
 */
package com.sylaza.caa65eb4ac.activity.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.media.app.ui.base.BaseActivity;
import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.databinding.IncludeSearchBarBinding;
import com.sylaza.caa65eb4ac.javabean.SearchHotWordBean;
import com.sylaza.caa65eb4ac.javabean.SearchNoMoreDataBean;
import com.sylaza.caa65eb4ac.javabean.SearchResultVideoBean;
import com.sylaza.caa65eb4ac.javabean.SearchSortTypeBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;
import com.sylaza.caa65eb4ac.ui.widget.BeanSearchBarView;
import com.sylaza.caa65eb4ac.ui.widget.LoadingView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.adapter.AssociationAdapter;
import app.api.ErrorConsumer;
import app.media.LogUtils;
import app.media.RxSchedulers;
import app.media.ToastUtils2;
import app.search.SearchSortView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import prefs.PreferenceStore;
import io.reactivex.disposables.CompositeDisposable;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Search: the bar with history and hot words, association words while typing, sort types and the
 * result list. Views are bound by SearchActivity_ViewBinding.
 *
 * Extras (route /search/activity): searchType (int), searchWord (searched at once when given),
 * searchEntrance.
 */
@Route(path = "/search/activity")
public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchSortView {

    /**
     * This is the preference key of the history JSON. Deleting history writes an empty string
     * here, and loadHistory reads that as an empty list.
     */
    public static final String KEY_HISTORY = "video_search_history";
    /**
     * addHistory applies this cap, so a 21st distinct word drops the oldest entry from the end of
     * the list.
     */
    public static final int MAX_HISTORY = 20;

    public RecyclerView mRvSearchResult;
    public BeanSearchBarView mTbSearch;
    public View mLayoutFilterVideoType;
    public RadioGroup mRadioGroupVideoType;
    public View mLayoutSort;
    public RadioGroup mRadioGroupSort;
    public ImageView mIvSortExpand;
    public LoadingView mLoadingView;
    public TextView mTvNoAssociation;
    public RecyclerView mRvAssociation;
    public RelativeLayout rLoadingView;
    public LottieAnimationView videoLoadingView;

    /**
     * readIntentExtras copies these launch extras. initData hands searchType to the presenter, and
     * a non-empty searchWord is searched at start.
     */
    public int searchType;
    public String searchWord;
    public String searchEntrance;

    /** The keyword of the shown results and the selected sort value. */
    public String keyword = "";
    public String sortValue = "";

    /**
     * These are the rows of the result list, shared with resultAdapter. showResult, showEmpty and
     * clearResults change this list in place and then notify the adapter.
     */
    public final Items items = new Items();
    public MultiTypeAdapter resultAdapter;
    public SearchViewBinder searchViewBinder;
    public AssociationAdapter associationAdapter;
    public AssociationAdapter historyAdapter;
    public AssociationAdapter hotWordAdapter;
    /**
     * Holds the sort types from the last showSortTypes call. While it is empty, showResult keeps
     * the sort row and its expand icon hidden.
     */
    public final List<SearchSortTypeBean> sortTypes = new ArrayList<>();
    /**
     * Holds the hot-word request that the activity makes itself. onDestroy clears it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** Set while the bar's text is written by the screen, so no association is asked for. */
    public boolean settingText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void readIntentExtras() {
        // A missing searchType extra gives 0, and missing string extras stay null.
        searchType = getIntent().getIntExtra("searchType", 0);
        searchWord = getIntent().getStringExtra("searchWord");
        searchEntrance = getIntent().getStringExtra("searchEntrance");
    }

    /**
     * This is the binding of the included search bar. Every history, hot-word and text view of the
     * bar is reached through it.
     */
    public IncludeSearchBarBinding bar() {
        return mTbSearch.binding;
    }

    @Override
    public void initView() {
        // Result rows are dispatched by bean class: video results go to searchViewBinder, and the
        // no-more-data row goes to SearchNoMoreAdapter.
        resultAdapter = new MultiTypeAdapter(items);
        searchViewBinder = new SearchViewBinder();
        // keyword is read when the callback fires, so the word saved is the one behind the shown
        // results.
        searchViewBinder.setListener(() -> addHistory(keyword));
        resultAdapter.register(SearchResultVideoBean.class, searchViewBinder);
        SearchNoMoreAdapter noMoreAdapter = new SearchNoMoreAdapter();
        // The no-more-data row opens the /requestpiece/activity route.
        noMoreAdapter.setListener(() -> ARouter.getInstance().build("/requestpiece/activity").navigation());
        resultAdapter.register(SearchNoMoreDataBean.class, noMoreAdapter);
        mRvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        mRvSearchResult.setAdapter(resultAdapter);

        associationAdapter = new AssociationAdapter();
        // Taps on association, history and hot-word entries all go through searchWord, so each tap
        // fills the bar, updates history and searches.
        associationAdapter.setListener(this::searchWord);
        mRvAssociation.setLayoutManager(new LinearLayoutManager(this));
        mRvAssociation.setAdapter(associationAdapter);

        historyAdapter = new AssociationAdapter();
        historyAdapter.setListener(this::searchWord);
        // History and hot words are laid out in two columns.
        bar().rvHistorySearchBar.setLayoutManager(new GridLayoutManager(this, 2));
        bar().rvHistorySearchBar.setAdapter(historyAdapter);
        hotWordAdapter = new AssociationAdapter();
        hotWordAdapter.setListener(this::searchWord);
        bar().rvHotWordSearchBar.setLayoutManager(new GridLayoutManager(this, 2));
        bar().rvHotWordSearchBar.setAdapter(hotWordAdapter);
        showHistory();

        bar().ivBackSearchBar.setOnClickListener(v -> finish());
        // Emptying the text goes through the TextWatcher, which hides suggestions, clears results
        // and shows the history panel again.
        bar().ivClearSearchBar.setOnClickListener(v -> bar().etSearchBar.setText(""));
        bar().tvSearchSearchBar.setOnClickListener(v -> searchWord(bar().etSearchBar.getText().toString().trim()));
        bar().ivDeleteBtnSearchBar.setOnClickListener(v -> {
            PreferenceStore.putString(this, KEY_HISTORY, "");
            showHistory();
        });
        // Only the keyboard's search action is consumed. Other actions return false, so their
        // default handling still runs.
        bar().etSearchBar.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchWord(v.getText().toString().trim());
                return true;
            }
            return false;
        });
        bar().etSearchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon follows the text length on every change, including changes the
                // screen writes itself.
                bar().ivClearSearchBar.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                // Text written by searchWord stops here, so putting the searched word into the bar
                // does not request associations for it.
                if (settingText) return;
                // An emptied bar returns to the start state: suggestions and results are cleared
                // and the history and hot-word panel is shown.
                if (s.length() == 0) {
                    hideSuggestions();
                    clearResults();
                    bar().scrollView.setVisibility(View.VISIBLE);
                } else {
                    // Each edit asks for associations of the trimmed text, so whitespace-only text
                    // is sent as an empty string.
                    presenter.loadAssociation(s.toString().trim());
                }
            }
        });
        // Each sort button carries its value in its tag, which showSortTypes sets. A checked view
        // with no tag is ignored.
        mRadioGroupSort.setOnCheckedChangeListener((group, checkedId) -> {
            View button = group.findViewById(checkedId);
            if (button == null || button.getTag() == null) return;
            String value = String.valueOf(button.getTag());
            // Checking the current value again does nothing. A new value is stored, and the search
            // is re-run with it only once a keyword has been searched. For example, picking a sort
            // before any search just records the value for the next search.
            if (!value.equals(sortValue)) {
                sortValue = value;
                if (!TextUtils.isEmpty(keyword)) presenter.search(keyword, sortValue);
            }
        });
        // The filter, sort, association and loading views start hidden, and the presenter's
        // callbacks show them later.
        mLayoutFilterVideoType.setVisibility(View.GONE);
        mLayoutSort.setVisibility(View.GONE);
        mIvSortExpand.setVisibility(View.GONE);
        mTvNoAssociation.setVisibility(View.GONE);
        mRvAssociation.setVisibility(View.GONE);
        rLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // The presenter receives searchType before loadSortTypes and any search run.
        presenter.searchType = searchType;
        presenter.loadSortTypes();
        loadHotWords();
        if (!TextUtils.isEmpty(searchWord)) {
            // A word passed in the extras is searched at once, the same way a typed word is.
            searchWord(searchWord);
        }
    }

    public void loadHotWords() {
        // The activity fetches hot words itself rather than through the presenter. A failure is
        // only logged, which leaves the hot-word group as it was.
        disposables.add(RetrofitHelper.getInstance().getHotSearchWords()
                .compose(RxSchedulers.handleResult())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(list -> {
                    List<String> words = new ArrayList<>();
                    // Only the vod_keyword of each bean is shown.
                    for (SearchHotWordBean bean : list) words.add(bean.getVod_keyword());
                    hotWordAdapter.setData(words);
                    hotWordAdapter.notifyDataSetChanged();
                    // An empty list hides the whole hot-word group.
                    bar().groupHotSearchBar.setVisibility(words.isEmpty() ? View.GONE : View.VISIBLE);
                }, new ErrorConsumer<RuntimeException>(throwable ->
                        LogUtils.error("SearchActivity", "getHotSearchWords error: " + throwable.getMessage()))));
    }

    /** The searched words, most recent first, at most MAX_HISTORY, without repeats. */
    public List<String> loadHistory() {
        String json = PreferenceStore.getString(this, KEY_HISTORY, "");
        // An empty stored string gives an empty list. JSON that Gson parses to null also ends up
        // as an empty list.
        List<String> list = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, new TypeToken<List<String>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public void addHistory(String word) {
        if (TextUtils.isEmpty(word)) return;
        List<String> list = loadHistory();
        // Removing any existing copy first moves a repeated word to the front instead of listing
        // it twice. For example, history [a, b, c] with b added becomes [b, a, c].
        list.remove(word);
        list.add(0, word);
        while (list.size() > MAX_HISTORY) list.remove(list.size() - 1);
        PreferenceStore.putString(this, KEY_HISTORY, new Gson().toJson(list));
    }

    public void showHistory() {
        List<String> history = loadHistory();
        // The adapter gets a copy of the list, so later history edits don't change what it shows
        // until showHistory runs again.
        historyAdapter.setData(new ArrayList<>(history));
        historyAdapter.notifyDataSetChanged();
        bar().groupHistorySearchBar.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Writes the word into the bar, keeps it in the history and searches it. */
    public void searchWord(String word) {
        // An empty word shows a prompt toast and changes nothing. Callers trim first, so input of
        // only spaces also ends here.
        if (TextUtils.isEmpty(word)) {
            ToastUtils2.showToast("请输入搜索内容");
            return;
        }
        keyword = word;
        // settingText is set around setText so the TextWatcher skips association loading for this
        // write. The cursor is then placed after the word.
        settingText = true;
        bar().etSearchBar.setText(word);
        bar().etSearchBar.setSelection(word.length());
        settingText = false;
        addHistory(word);
        showHistory();
        // The history and hot-word panel is hidden before the search starts.
        bar().scrollView.setVisibility(View.GONE);
        // Every search sends the current sortValue. That value is the first sort type once
        // showSortTypes has run, and empty before then.
        presenter.search(word, sortValue);
    }

    /**
     * Handles clicks on the sort expand icon and the no-association line. The expand icon toggles
     * the sort row, and the line searches whatever is in the bar.
     */
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_sort_expand) {
            mLayoutSort.setVisibility(mLayoutSort.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.tv_no_association) {
            searchWord(bar().etSearchBar.getText().toString().trim());
        }
    }

    @Override
    public void showSuggestions(List<String> suggestions, String currentQuery) {
        associationAdapter.setKeyword(currentQuery);
        // The suggestions replace the history panel, and the adapter gets a copy of the list.
        associationAdapter.setData(new ArrayList<>(suggestions));
        associationAdapter.notifyDataSetChanged();
        mRvAssociation.setVisibility(View.VISIBLE);
        bar().scrollView.setVisibility(View.GONE);
    }

    @Override
    public void hideSuggestions() {
        mRvAssociation.setVisibility(View.GONE);
        mTvNoAssociation.setVisibility(View.GONE);
    }

    @Override
    public void clearResults() {
        // Empties the result rows in place and switches the loading view back to its content
        // state.
        items.clear();
        resultAdapter.notifyDataSetChanged();
        mLoadingView.showContent();
    }

    @Override
    public void cancelLoadingView() {
        rLoadingView.setVisibility(View.GONE);
        videoLoadingView.cancelAnimation();
    }

    @Override
    public void showResult(Items result, String key) {
        // Replaces the rows in place. The sort row and its expand icon appear only once sort types
        // have been loaded.
        mLoadingView.showContent();
        searchViewBinder.setKeyword(key);
        items.clear();
        items.addAll(result);
        resultAdapter.notifyDataSetChanged();
        mLayoutSort.setVisibility(sortTypes.isEmpty() ? View.GONE : View.VISIBLE);
        mIvSortExpand.setVisibility(sortTypes.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showSortTypes(List<SearchSortTypeBean> searchSortTypeBeanList) {
        sortTypes.clear();
        sortTypes.addAll(searchSortTypeBeanList);
        // The group is rebuilt on each call. Each button gets a generated id so the group's
        // checked id finds it, and its tag holds the value that the sort listener reads.
        mRadioGroupSort.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < sortTypes.size(); i++) {
            SearchSortTypeBean bean = sortTypes.get(i);
            RadioButton button = (RadioButton) inflater.inflate(R.layout.radio_button_search_sort, mRadioGroupSort, false);
            button.setId(View.generateViewId());
            button.setText(bean.getKey());
            button.setTag(bean.getValue());
            mRadioGroupSort.addView(button);
            // The first type becomes the selection. sortValue is set before setChecked, so the
            // group listener that this check triggers sees no change and does not search.
            if (i == 0) {
                sortValue = bean.getValue();
                button.setChecked(true);
            }
        }
    }

    @Override
    public void showTypeCounts(LinkedHashMap<String, Integer> countsMap) {
        mRadioGroupVideoType.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (Map.Entry<String, Integer> entry : countsMap.entrySet()) {
            RadioButton button = (RadioButton) inflater.inflate(R.layout.radio_button_search_sort, mRadioGroupVideoType, false);
            button.setId(View.generateViewId());
            // Each button shows its name and count in map order. For example, key Movie with value
            // 12 is shown as Movie(12).
            button.setText(entry.getKey() + "(" + entry.getValue() + ")");
            mRadioGroupVideoType.addView(button);
        }
        // An empty map hides the type filter row.
        mLayoutFilterVideoType.setVisibility(countsMap.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showEmpty() {
        // When there are no results, the rows are cleared and the loading view shows the
        // no-resource error text.
        items.clear();
        resultAdapter.notifyDataSetChanged();
        mLoadingView.showError(getString(R.string.movie_no_resource_error));
    }

    /** isOn: no association word was found, so the plain "search for key" line is shown. */
    @Override
    public void showStatus(boolean isOn, String key) {
        // When isOn is false, only this line is hidden, and the association list's visibility
        // stays as it was.
        mTvNoAssociation.setVisibility(isOn ? View.VISIBLE : View.GONE);
        if (isOn) {
            mTvNoAssociation.setText(key);
            mRvAssociation.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoadingView() {
        rLoadingView.setVisibility(View.VISIBLE);
        videoLoadingView.playAnimation();
    }

    @Override
    public void showToast(String msg, String key) {
        // Only non-empty messages are shown as a toast.
        if (!TextUtils.isEmpty(msg)) ToastUtils2.showToast(msg);
    }

    @Override
    protected void onDestroy() {
        // Disposes the hot-word request so its callback cannot reach views after the activity is
        // destroyed.
        disposables.clear();
        super.onDestroy();
    }
}
