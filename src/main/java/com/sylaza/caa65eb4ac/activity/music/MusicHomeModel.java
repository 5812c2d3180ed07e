/*
 * Fetches channels and channel pages through RetrofitHelper and turns the API beans into
 * MusicHomeData values, with results delivered through RxSchedulers' main transformer. The
 * converters never return null and trim every field, so values come out as empty strings rather
 * than null. They drop entries lacking what the list needs and fill missing ids with
 * position-based ones.
 */
package com.sylaza.caa65eb4ac.activity.music;

import app.media.RxSchedulers;

import com.sylaza.caa65eb4ac.javabean.MusicHomeApiBean;
import com.sylaza.caa65eb4ac.network.RetrofitHelper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class MusicHomeModel implements MusicHomeContract$Model {

    // Fallback show styles, cycled by module position
    public static final int[] VIEW_TYPES = new int[]{1, 2, 3};

    /**
     * Requests the channel list with the fixed argument 1 and converts it with toChannels.
     */
    public Observable<List<MusicHomeData.MusicLink>> loadChannels() {
        return RetrofitHelper.getInstance()
                .getChannelList(1)
                .compose(RxSchedulers.ioTransformer())
                .map((io.reactivex.functions.Function<MusicHomeApiBean.ChannelListData, List<MusicHomeData.MusicLink>>) this::toChannels)
                .compose(RxSchedulers.mainTransformer());
    }

    /**
     * Without banners only the module list is fetched. With banners both requests run and zip
     * waits for one item from each. A banner failure becomes an empty TopBannerData, so the page
     * shows no banners instead of failing, while a module failure still fails the whole result.
     */
    public Observable<MusicHomeData> loadPage(String channelId, int page, boolean includeBanner) {
        final Observable<MusicHomeApiBean.ModuleListData> moduleObservable = RetrofitHelper.getInstance()
                .getModuleList(channelId, page, 5)
                .compose(RxSchedulers.ioTransformer());

        if (!includeBanner) {
            return moduleObservable
                    .map((io.reactivex.functions.Function<MusicHomeApiBean.ModuleListData, MusicHomeData>) data -> this.loadModuleOnly(page, data))
                    .compose(RxSchedulers.mainTransformer());
        }

        Observable<MusicHomeApiBean.TopBannerData> bannerObservable = RetrofitHelper.getInstance()
                .getTopBanner(channelId)
                .compose(RxSchedulers.ioTransformer())
                .onErrorReturnItem(new MusicHomeApiBean.TopBannerData());

        return Observable.zip(bannerObservable, moduleObservable, (bannerData, moduleData) ->
                loadModuleWithBanner(page, bannerData, moduleData)
        ).compose(RxSchedulers.mainTransformer());
    }

    private MusicHomeData loadModuleOnly(int page, MusicHomeApiBean.ModuleListData moduleData) throws Exception {
        return buildPage(null, moduleData, page);
    }

    private MusicHomeData loadModuleWithBanner(int page, MusicHomeApiBean.TopBannerData bannerData, MusicHomeApiBean.ModuleListData moduleData) throws Exception {
        return buildPage(bannerData, moduleData, page);
    }

    /**
     * Null inputs give empty lists, and hasMore is false without module data. The page is parsed
     * from the response and falls back to the requested one: getPage() "3" gives 3, while null or
     * "abc" gives page.
     */
    public final MusicHomeData buildPage(MusicHomeApiBean.TopBannerData bannerData,
                                         MusicHomeApiBean.ModuleListData moduleData,
                                         int page) {
        List<MusicHomeData.MusicBanner> banners = bannerData == null ? Collections.emptyList() : toBannerItems(bannerData.getList());
        List<MusicHomeData.MusicSection> modules = moduleData == null ? Collections.emptyList() : toModules(moduleData.getList());
        int currentPage = parsePageOrDefault(moduleData == null ? null : moduleData.getPage(), page);
        boolean hasMore = moduleData != null && moduleData.isHasMore();
        return new MusicHomeData(banners, modules, currentPage, hasMore);
    }

    /**
     * The image is the first non-blank of pic, play-ad URL and image, and entries with none are
     * skipped. Missing ids become "music-banner-" plus the source index, so skipped entries leave
     * gaps (items 0 and 2 give music-banner-0 and music-banner-2). The link prefers the web URL
     * and the type prefers showType.
     */
    public final List<MusicHomeData.MusicBanner> toBannerItems(List<MusicHomeApiBean.BannerItem> source) {
        List<MusicHomeData.MusicBanner> result = new ArrayList<>();
        if (source == null) {
            return result;
        }

        for (int i = 0; i < source.size(); i++) {
            MusicHomeApiBean.BannerItem item = source.get(i);
            String image = firstNonBlank(toSafeString(item == null ? null : item.getPic()), toSafeString(item == null ? null : item.getPlayAdUrl()), toSafeString(item == null ? null : item.getImage()));
            if (image.isEmpty()) {
                continue;
            }

            String id = toSafeString(item == null ? null : item.getId());
            if (id.isEmpty()) {
                id = "music-banner-" + i;
            }

            result.add(new MusicHomeData.MusicBanner(id, toSafeString(item == null ? null : item.getTitle()), image, firstNonBlank(toSafeString(item == null ? null : item.getWebUrl()), toSafeString(item == null ? null : item.getPlayAdWeb())), firstNonBlank(toSafeString(item == null ? null : item.getShowType()), toSafeString(item == null ? null : item.getType())), toSafeString(item != null ? item.getZtId() : null)));
        }

        return result;
    }

    /**
     * Keeps at most 10 cards, counting only kept ones, and skips items without a name. Missing ids
     * take idPrefix plus the source index, e.g. prefix "m7" and index 3 give "m7-3".
     */
    public final List<MusicHomeData.MusicCardItem> toViewItems(List<MusicHomeApiBean.ViewItem> source, String idPrefix) {
        List<MusicHomeData.MusicCardItem> result = new ArrayList<>();
        if (source == null) {
            return result;
        }

        for (int i = 0; i < source.size() && result.size() < 10; i++) {
            MusicHomeApiBean.ViewItem item = source.get(i);
            String title = toSafeString(item == null ? null : item.getName());
            if (title.isEmpty()) {
                continue;
            }

            String id = toSafeString(item == null ? null : item.getId());
            if (id.isEmpty()) {
                id = idPrefix + "-" + i;
            }

            result.add(new MusicHomeData.MusicCardItem(
                    id,
                    title,
                    toSafeString(item == null ? null : item.getArtist()),
                    toSafeString(item == null ? null : item.getCover()),
                    toSafeString(item == null ? null : item.getViewId()),
                    toSafeString(item == null ? null : item.getType()),
                    toSafeString(item != null ? item.getSongCount() : null)
            ));
        }

        return result;
    }

    /**
     * A null source or list yields an empty list, and entries without a key or a name are skipped.
     * The stored label always equals the chosen key; e.g. blank id and pidType "Pop" give key
     * "pop", used as both id and label.
     */
    public final List<MusicHomeData.MusicLink> toChannels(MusicHomeApiBean.ChannelListData source) {
        List<MusicHomeData.MusicLink> result = new ArrayList<>();
        List<MusicHomeApiBean.ChannelItem> list = source == null || source.getList() == null
                ? Collections.emptyList() : source.getList();
        for (MusicHomeApiBean.ChannelItem item : list) {
            String id = toSafeString(item == null ? null : item.getId());
            String name = toSafeString(item == null ? null : item.getName());
            // Locale.US keeps lowercasing independent of the device language.
            String label = toSafeString(item == null ? null : item.getPidType()).toLowerCase(Locale.US);

            String extra = toSafeString(item == null ? null : item.getExtra());

            // The channel key prefers the id, then the pid type, then the extra field
            String channelId = !id.isEmpty() ? id : !label.isEmpty() ? label : extra.toLowerCase(Locale.US);

            if (channelId.isEmpty() || name.isEmpty()) {
                continue;
            }

            label = channelId;

            result.add(new MusicHomeData.MusicLink(id.isEmpty() ? channelId : id, label, name));
        }
        return result;
    }

    /**
     * Missing ids become "music-module-" plus the index, and blank titles get a fixed default
     * title. Modules with no usable cards are dropped, but the style fallback still uses the
     * source index.
     */
    public final List<MusicHomeData.MusicSection> toModules(List<MusicHomeApiBean.ModuleItem> source) {
        List<MusicHomeData.MusicSection> result = new ArrayList<>();
        if (source == null) {
            return result;
        }

        for (int i = 0; i < source.size(); i++) {
            MusicHomeApiBean.ModuleItem item = source.get(i);
            String id = toSafeString(item == null ? null : item.getId());
            if (id.isEmpty()) {
                id = "music-module-" + i;
            }

            String title = toSafeString(item == null ? null : item.getTitle());
            if (title.isEmpty()) {
                title = "推荐";
            }

            List<MusicHomeData.MusicCardItem> items = toViewItems(item == null ? null : item.getViews(), id);
            if (items.isEmpty()) {
                continue;
            }

            result.add(new MusicHomeData.MusicSection(id, title, resolveShowStyle(item != null ? item.getShowStyle() : null, i), items));
        }

        return result;
    }

    /**
     * Explicit styles "1" to "3" are kept; anything else cycles by index, e.g. index 4 gives
     * VIEW_TYPES[1], which is 2.
     */
    public final int resolveShowStyle(String showStyle, int index) {
        String style = toSafeString(showStyle);
        if ("1".equals(style)) {
            return 1;
        }

        if ("2".equals(style)) {
            return 2;
        }

        if ("3".equals(style)) {
            return 3;
        }

        return VIEW_TYPES[index % VIEW_TYPES.length];
    }

    /**
     * Any object is rendered with String.valueOf and trimmed; null gives "".
     */
    public final String toSafeString(Object value) {
        if (value == null) {
            return "";
        }
        return String.valueOf(value).trim();
    }

    /**
     * Returns the first argument with non-whitespace text, trimmed; "" when none qualifies or the
     * array is null.
     */
    public final String firstNonBlank(String... values) {
        if (values == null) {
            return "";
        }
        for (String value : values) {
            if (value != null && !value.trim().isEmpty()) {
                return value.trim();
            }
        }
        return "";
    }

    /**
     * Any parse failure, including blank or null input, returns fallback.
     */
    public final int parsePageOrDefault(String value, int fallback) {
        try {
            return Integer.parseInt(toSafeString(value));
        } catch (Exception ignored) {
            return fallback;
        }
    }

}
