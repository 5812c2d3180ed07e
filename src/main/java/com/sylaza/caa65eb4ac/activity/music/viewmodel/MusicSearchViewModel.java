/*
 * Runs a keyword search over up to four result types and keeps each type's items, page, keyword
 * and in-flight flag in its own PageState, so switching types can restore cached results without a
 * request. search sets the keyword and forces page 1 for a type, switchType reloads only when the
 * type has nothing loaded for the current keyword, and loadMore asks for the next page. Each type
 * may have its own request in flight. A reply whose captured keyword no longer matches is dropped,
 * and a reply for a type that is not current is cached but not published. Banners and search
 * history load separately into their own LiveData.
 */
package com.sylaza.caa65eb4ac.activity.music.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.ErrorConsumer;
import app.media.RxSchedulers;
import app.media.SearchHistory;
import app.media.ToastUtils3;
import app.repository.MusicRepository;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.MusicSearchApiBean;
import com.media.app.ui.base.kgq.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索 ViewModel。
 *
 * <p>不同分类的结果缓存在 {@link #pageStates} 中，切分类时可直接恢复。</p>
 */
public class MusicSearchViewModel extends BaseViewModel {

    private static final int PAGE_SIZE = 10;
    /**
     * Type 3 is fetched fifty per page; every other type uses ten.
     */
    private static final int PAGE_SIZE_LYRIC = 50;

    /** 各分类的独立分页状态。 */
    public final SparseArray<PageState> pageStates = new SparseArray<>();
    /** 搜索结果列表。 */
    public final MutableLiveData<List<MusicSearchApiBean.SearchItem>> items = new MutableLiveData<>(new ArrayList<>());
    /** 搜索页 banner。 */
    public final MutableLiveData<List<MusicSearchApiBean.BannerItem>> banners = new MutableLiveData<>(new ArrayList<>());
    /** 搜索历史词。 */
    public final MutableLiveData<List<String>> history = new MutableLiveData<>(new ArrayList<>());
    /**
     * These indicators are shared by all types and changed only for requests of the current type.
     */
    public final MutableLiveData<Boolean> refreshing = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> loadingMore = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> hasMore = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> showEmpty = new MutableLiveData<>(true);
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>("");
    public final MusicRepository api = new MusicRepository();
    /**
     * Empty means no search is active: requestPage does nothing and refresh only republishes
     * cached state.
     */
    public String keyword = "";
    /**
     * Set only through normalizeType, so it always holds 1, 2, 3 or 4.
     */
    public int currentType = 1;

    public LiveData<List<MusicSearchApiBean.BannerItem>> getBanners() {
        return banners;
    }

    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public LiveData<Boolean> getHasMore() {
        return hasMore;
    }

    public LiveData<Boolean> getRefreshing() {
        return refreshing;
    }

    public LiveData<Boolean> getLoadingMore() {
        return loadingMore;
    }

    public LiveData<List<String>> getHistory() {
        return history;
    }

    public LiveData<List<MusicSearchApiBean.SearchItem>> getItems() {
        return items;
    }

    /**
     * Fetches only while no banners are held. It calls searchMusic with type 1, page 1, page size
     * 1 and an empty keyword, and onBannerError ignores failures.
     */
    public void loadBanners() {
        List<MusicSearchApiBean.BannerItem> currentBanners = banners.getValue();
        if (currentBanners != null && !currentBanners.isEmpty()) {
            return;
        }
        addDisposable(api.searchMusic(1, 1, 1, "")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::saveBanners, new ErrorConsumer<RuntimeException>(error -> onBannerError(error))));
    }

    private void saveBanners(MusicSearchApiBean response) throws Exception {
        // A missing or empty banner list is not posted, so banners stay empty and a later
        // loadBanners call tries again.
        if (response != null && response.getBanners() != null && !response.getBanners().isEmpty()) {
            banners.postValue(new ArrayList<>(response.getBanners()));
        }
    }

    public void loadHistory(Context context) {
        history.postValue(SearchHistory.loadKeywords(context));
    }

    public void addKeyword(Context context, String keyword) {
        List<String> keywords = SearchHistory.addKeyword(context, keyword);
        history.postValue(keywords);
    }

    /** 按关键词搜索，关键词变化时清空各分类缓存。 */
    public void search(String keyword, int type) {
        // A null or blank keyword clears everything through reset and posts a prompt instead of
        // searching.
        String targetKeyword = keyword == null ? "" : keyword.trim();
        if (TextUtils.isEmpty(targetKeyword)) {
            reset();
            errorMessage.postValue(ToastUtils3.getString3(R.string.music_toast_search_keyword_required));
            return;
        }
        boolean keywordChanged = !TextUtils.equals(this.keyword, targetKeyword);
        this.keyword = targetKeyword;
        // A new keyword discards every type's cache and the banners. The same keyword keeps them,
        // but refresh below still forces page 1 of the chosen type.
        if (keywordChanged) {
            pageStates.clear();
            banners.postValue(new ArrayList<>());
        }
        refresh(type, true);
    }

    /** 切换搜索分类。 */
    public void switchType(int type) {
        // Unlike search this does not force a reload, so a type already loaded for the current
        // keyword just shows its cache.
        refresh(type, false);
    }

    /** 加载当前分类的下一页。 */
    public void loadMore() {
        PageState state = getState(currentType);
        // Needs at least one cached item and no request already running for this type.
        if (!PageState.isRequesting(state) && PageState.canLoadMore(state) && !PageState.getItems(state).isEmpty()) {
            requestPage(currentType, PageState.getPage(state) + 1, true);
        }
    }

    public final void refresh(int type, boolean force) {
        currentType = normalizeType(type);
        PageState state = getState(currentType);
        postState(state);
        // Indicators left on by another type's request are cleared when this type is idle.
        if (!PageState.isRequesting(state)) {
            refreshing.postValue(false);
            loadingMore.postValue(false);
        }
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // Reloads when forced, never loaded, or cached under another keyword; otherwise the cached
        // state posted above stands.
        if (force || !PageState.isLoaded(state) || !TextUtils.equals(PageState.getKeyword(state), keyword)) {
            requestPage(currentType, 1, false);
        }
    }

    public final void requestPage(int type, int page, boolean append) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        PageState state = getState(type);
        // One request per type at a time, so a repeated search for the same type is dropped while
        // the first is still running.
        if (PageState.isRequesting(state)) {
            return;
        }
        PageState.setRequesting(state, true);
        // Captured so the reply can tell whether a newer search has replaced this keyword.
        String targetKeyword = keyword;
        int pageSize = getPageSize(type);
        // A request for a type not on screen leaves the indicators and error message alone.
        if (type == currentType) {
            if (page == 1) {
                refreshing.postValue(true);
                errorMessage.postValue("");
            } else {
                loadingMore.postValue(true);
            }
        }
        addDisposable(api.searchMusic(type, page, pageSize, targetKeyword)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> onSearchSuccess(state, targetKeyword, page, type, response),
                        new ErrorConsumer<RuntimeException>(error -> onSearchError(state, targetKeyword, page, type, error))));
    }

    private void onSearchSuccess(PageState state, String targetKeyword, int page, int type, MusicSearchApiBean response) throws Exception {
        PageState.setRequesting(state, false);
        // Stale reply for an older keyword: the in-flight flag is cleared first so the type is not
        // left blocked, and the result is dropped.
        if (!TextUtils.equals(targetKeyword, keyword)) {
            return;
        }
        List<MusicSearchApiBean.SearchItem> list = response == null ? new ArrayList<>() : response.getList();
        // A null response counts as an empty page; page 1 replaces the cache and later pages
        // append.
        if (page == 1) {
            List<MusicSearchApiBean.SearchItem> stateItems = PageState.getItems(state);
            stateItems.clear();
        }
        if (list != null && !list.isEmpty()) {
            List<MusicSearchApiBean.SearchItem> stateItems = PageState.getItems(state);
            stateItems.addAll(list);
        }
        PageState.setPage(state, page);
        PageState.setLoaded(state, true);
        PageState.setKeyword(state, targetKeyword);
        // Same rule as the related list. Example: type 3 at fifty per page with no hasMore flag
        // and a total of 120 holds 100 items after two pages, and 100 < 120 keeps loading open.
        int total = response == null ? PageState.getItems(state).size() : response.resolveTotal();
        boolean canLoadMore = response != null && response.isHasMore();
        if (!canLoadMore && total > 0) {
            canLoadMore = PageState.getItems(state).size() < total;
        }
        PageState.setCanLoadMore(state, canLoadMore);
        // Any type's first page replaces the banners, even with an empty list.
        if (page == 1 && response != null && response.getBanners() != null) {
            banners.postValue(new ArrayList<>(response.getBanners()));
        }
        // A result for a hidden type stays in its PageState and shows on that type's next refresh,
        // which skips the request because the type is loaded under the same keyword.
        if (type == currentType) {
            refreshing.postValue(false);
            loadingMore.postValue(false);
            postState(state);
        }
    }

    private void onSearchError(PageState state, String targetKeyword, int page, int type, Throwable error) throws Exception {
        PageState.setRequesting(state, false);
        if (!TextUtils.equals(targetKeyword, keyword)) {
            return;
        }
        // A failed first page is stored as loaded, empty and with no more pages, so returning to
        // that type shows the empty view until a forced search. A failed later page keeps its
        // items and canLoadMore, so loadMore can retry it.
        if (page == 1) {
            List<MusicSearchApiBean.SearchItem> stateItems = PageState.getItems(state);
            stateItems.clear();
            PageState.setCanLoadMore(state, false);
            PageState.setLoaded(state, true);
            PageState.setKeyword(state, targetKeyword);
        }
        // The error is shown only when the failed type is the one on screen.
        if (type == currentType) {
            refreshing.postValue(false);
            loadingMore.postValue(false);
            postState(state);
            errorMessage.postValue(error == null ? ToastUtils3.getString3(R.string.music_toast_search_failed) : error.getMessage());
        }
    }

    public final void reset() {
        // errorMessage and history are left unchanged here.
        keyword = "";
        pageStates.clear();
        items.postValue(new ArrayList<>());
        banners.postValue(new ArrayList<>());
        refreshing.postValue(false);
        loadingMore.postValue(false);
        hasMore.postValue(false);
        showEmpty.postValue(true);
    }

    /**
     * Creates and stores an empty state on first access, so it never returns null.
     */
    public final PageState getState(int type) {
        PageState state = pageStates.get(type);
        if (state == null) {
            state = new PageState();
            pageStates.put(type, state);
        }
        return state;
    }

    public final void postState(PageState state) {
        // Posts a copy so later appends to the cached list do not reach observers.
        items.postValue(new ArrayList<>(PageState.getItems(state)));
        hasMore.postValue(PageState.canLoadMore(state));
        // The empty view shows only after a load has finished with no items, not while the first
        // page is pending.
        showEmpty.postValue(PageState.isLoaded(state) && PageState.getItems(state).isEmpty());
    }

    public final int normalizeType(int type) {
        // Any type outside 2 to 4 falls back to 1.
        return type == 2 || type == 3 || type == 4 ? type : 1;
    }

    public final int getPageSize(int type) {
        return type == 3 ? PAGE_SIZE_LYRIC : PAGE_SIZE;
    }

    /**
     * Does nothing, so a failed banner load leaves banners as they were and sets no errorMessage.
     */
    public static void onBannerError(Throwable error) throws Exception {
    }

    /** 单个搜索分类的分页快照。 */
    public static final class PageState {
        public final List<MusicSearchApiBean.SearchItem> items = new ArrayList<>();
        public int page = 1;
        /**
         * Defaults true, so hasMore reads true for a type not yet loaded.
         */
        public boolean canLoadMore = true;
        public boolean loaded = false;
        /**
         * Per-type in-flight flag; both reply handlers clear it before checking the keyword.
         */
        public boolean requesting = false;
        /**
         * The keyword these items belong to; refresh compares it with the current keyword to
         * decide whether the cache still counts as loaded.
         */
        public String keyword = "";

        public static boolean isRequesting(PageState state) {
            return state.requesting;
        }

        /**
         * Each setter stores the value and returns it unchanged.
         */
        public static boolean setRequesting(PageState state, boolean requesting) {
            state.requesting = requesting;
            return requesting;
        }

        public static boolean canLoadMore(PageState state) {
            return state.canLoadMore;
        }

        public static boolean setCanLoadMore(PageState state, boolean canLoadMore) {
            state.canLoadMore = canLoadMore;
            return canLoadMore;
        }

        public static List<MusicSearchApiBean.SearchItem> getItems(PageState state) {
            return state.items;
        }

        public static int getPage(PageState state) {
            return state.page;
        }

        public static int setPage(PageState state, int page) {
            state.page = page;
            return page;
        }

        public static boolean isLoaded(PageState state) {
            return state.loaded;
        }

        public static boolean setLoaded(PageState state, boolean loaded) {
            state.loaded = loaded;
            return loaded;
        }

        public static String getKeyword(PageState state) {
            return state.keyword;
        }

        public static String setKeyword(PageState state, String keyword) {
            state.keyword = keyword;
            return keyword;
        }
    }
}
