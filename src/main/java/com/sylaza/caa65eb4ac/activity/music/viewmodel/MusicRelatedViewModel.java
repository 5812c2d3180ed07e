/*
 * Loads a related list for the current keyword in one of three list types, ten items per page, and
 * keeps each type's items, page and has-more flag in its own PageState. setKeyword or switchType
 * makes a type current, republishes its cache through postState, and requests page 1 only if that
 * type has never loaded; loadMore asks for the next page. A single requesting flag lets only one
 * request run at a time across all types. For that reason onSuccess and onError request page 1 for
 * the current type if it was skipped while they were pending.
 */
package com.sylaza.caa65eb4ac.activity.music.viewmodel;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.ErrorConsumer;
import app.media.RxSchedulers;
import app.media.ToastUtils3;
import app.repository.MusicRepository;

import com.sylaza.caa65eb4ac.R;
import com.sylaza.caa65eb4ac.javabean.MusicSongRelationApiBean;
import com.media.app.ui.base.kgq.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 相关列表 ViewModel。
 *
 * <p>keyword 取当前歌曲 id，每种列表类型各自缓存分页状态。</p>
 */
public class MusicRelatedViewModel extends BaseViewModel {

    /** 当前列表类型。 */
    public int listType = 1;

    public final MusicRepository api = new MusicRepository();
    /**
     * Keyed by normalized list type; getState creates entries lazily and clearResults drops them
     * all.
     */
    public final SparseArray<PageState> pageStates = new SparseArray<>();
    public final MutableLiveData<List<MusicSongRelationApiBean.RelationItem>> relationItems = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<Boolean> refreshing = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> loadingMore = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> hasMore = new MutableLiveData<>(false);
    /**
     * Starts true, but postState sets it only once a type has loaded with no items, so it turns
     * false while a fresh type's first page is pending.
     */
    public final MutableLiveData<Boolean> showEmpty = new MutableLiveData<>(true);
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>("");
    public String keyword = "";
    /**
     * Shared by every type rather than held per PageState: while it is true, load returns at once
     * for any type and page.
     */
    public boolean requesting = false;

    /**
     * Null becomes empty and the id is trimmed. Only a real change drops all cached types, so the
     * same id again just switches type and reuses the caches.
     */
    public void setKeyword(String keyword, int listType) {
        String targetKeyword = keyword == null ? "" : keyword.trim();
        boolean keywordChanged = !TextUtils.equals(this.keyword, targetKeyword);
        this.keyword = targetKeyword;
        if (keywordChanged) {
            clearResults();
        }
        switchType(listType);
    }

    /**
     * A reply still in flight keeps writing into the PageState it captured, which is no longer
     * held in pageStates, so its result is never published.
     */
    public final void clearResults() {
        pageStates.clear();
        relationItems.postValue(new ArrayList<>());
        hasMore.postValue(false);
        showEmpty.postValue(true);
        refreshing.postValue(false);
        loadingMore.postValue(false);
        errorMessage.postValue("");
    }

    public LiveData<Boolean> getEmptyState() {
        return showEmpty;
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

    public LiveData<List<MusicSongRelationApiBean.RelationItem>> getRelationItems() {
        return relationItems;
    }

    /** 切换列表类型，未加载过时请求第一页。 */
    public void switchType(int listType) {
        // Any type other than 2 or 3, such as 0 or 5, falls back to 1.
        int targetListType = normalizeType(listType);
        this.listType = targetListType;
        PageState state = getState(targetListType);
        // Cached items show before any request; a fresh state posts an empty list with hasMore
        // true.
        postState(state);
        if (!PageState.isLoaded(state)) {
            load(1, false);
        }
    }

    /** 加载当前列表的下一页。 */
    public void loadMore() {
        PageState state = getState(listType);
        // Needs at least one cached item, so a first page that came back empty or failed never
        // leads to page 2.
        if (!requesting && PageState.canLoadMore(state) && !PageState.getItems(state).isEmpty()) {
            load(PageState.getPage(state) + 1, true);
        }
    }

    public final void load(int page, boolean append) {
        if (requesting || TextUtils.isEmpty(keyword)) {
            if (TextUtils.isEmpty(keyword)) {
                errorMessage.postValue("缺少歌曲ID，无法加载相关音乐");
            }
            return;
        }
        // Captured now, so the reply updates the type that asked even if listType changes before
        // it arrives.
        PageState state = getState(listType);
        requesting = true;
        if (page == 1) {
            refreshing.postValue(true);
            errorMessage.postValue("");
        } else {
            loadingMore.postValue(true);
        }

        addDisposable(api.getRelatedList(keyword, listType, page, 10)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> onSuccess(page, state, response),
                        new ErrorConsumer<RuntimeException>(error -> onError(page, state, error))));
    }

    private void onSuccess(int page, PageState state, MusicSongRelationApiBean response) throws Exception {
        requesting = false;
        refreshing.postValue(false);
        loadingMore.postValue(false);
        List<MusicSongRelationApiBean.RelationItem> list = response == null ? new ArrayList<>() : response.getList();
        // A null response counts as an empty page; page 1 replaces the cache and later pages
        // append to it.
        if (page == 1) {
            List<MusicSongRelationApiBean.RelationItem> items = PageState.getItems(state);
            items.clear();
        }
        if (list != null && !list.isEmpty()) {
            List<MusicSongRelationApiBean.RelationItem> items = PageState.getItems(state);
            items.addAll(list);
        }
        PageState.setPage(state, page);
        PageState.setLoaded(state, true);
        // Example: no hasMore flag and a total of 25 at ten per page gives 20 items after page 2,
        // and 20 < 25 keeps loading open. Page 3 reaches 25 and closes it. A total of 0 or less
        // leaves it false.
        int total = response == null ? PageState.getItems(state).size() : response.resolveTotal();
        boolean canLoadMore = response != null && response.isHasMore();
        if (!canLoadMore && total > 0) {
            canLoadMore = PageState.getItems(state).size() < total;
        }
        PageState.setCanLoadMore(state, canLoadMore);
        // A reply for a type or song the user has since left only fills its own cache; the first
        // page that a switch could not request while this one ran is requested now.
        if (state == getState(listType)) {
            postState(state);
        }
        if (!PageState.isLoaded(getState(listType))) {
            load(1, false);
        }
    }

    private void onError(int page, PageState state, Throwable error) throws Exception {
        requesting = false;
        refreshing.postValue(false);
        loadingMore.postValue(false);
        // A failed first page is stored as loaded, empty and with no more pages, so switching back
        // shows the empty view instead of retrying. A failed later page keeps its items and
        // canLoadMore, so loadMore can retry it.
        if (page == 1) {
            List<MusicSongRelationApiBean.RelationItem> items = PageState.getItems(state);
            items.clear();
            PageState.setCanLoadMore(state, false);
            PageState.setLoaded(state, true);
            if (state == getState(listType)) {
                postState(state);
            }
        }
        // Posted even when the failed request belongs to a type no longer current.
        errorMessage.postValue(error == null ? ToastUtils3.getString3(R.string.music_toast_related_failed) : error.getMessage());
        if (!PageState.isLoaded(getState(listType))) {
            load(1, false);
        }
    }

    /**
     * Never returns null, and merely reading a type registers an empty state for it.
     */
    public final PageState getState(int listType) {
        PageState state = pageStates.get(listType);
        if (state == null) {
            state = new PageState();
            pageStates.put(listType, state);
        }
        return state;
    }

    public final void postState(PageState state) {
        // Posts a copy, so observers never hold the list that later pages mutate.
        relationItems.postValue(new ArrayList<>(PageState.getItems(state)));
        hasMore.postValue(PageState.canLoadMore(state));
        showEmpty.postValue(PageState.isLoaded(state) && PageState.getItems(state).isEmpty());
    }

    public final int normalizeType(int listType) {
        return listType == 2 || listType == 3 ? listType : 1;
    }

    /** 单个列表类型的分页状态。 */
    public static final class PageState {
        public final List<MusicSongRelationApiBean.RelationItem> items = new ArrayList<>();
        public int page = 1;
        /**
         * Defaults true, so hasMore reads true for a type that has not loaded.
         */
        public boolean canLoadMore = true;
        /**
         * Set by every successful reply and by a failed first page; switchType requests page 1
         * only while this is false.
         */
        public boolean loaded = false;

        public static boolean isLoaded(PageState state) {
            return state.loaded;
        }

        public static boolean setLoaded(PageState state, boolean loaded) {
            state.loaded = loaded;
            return loaded;
        }

        public static boolean canLoadMore(PageState state) {
            return state.canLoadMore;
        }

        public static boolean setCanLoadMore(PageState state, boolean canLoadMore) {
            state.canLoadMore = canLoadMore;
            return canLoadMore;
        }

        public static List<MusicSongRelationApiBean.RelationItem> getItems(PageState state) {
            return state.items;
        }

        public static int getPage(PageState state) {
            return state.page;
        }

        public static int setPage(PageState state, int page) {
            state.page = page;
            return page;
        }
    }
}
