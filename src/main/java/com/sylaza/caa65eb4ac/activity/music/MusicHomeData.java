/*
 * Immutable holders for the music home screen data: a page result with banners, sections, a total
 * and a has-more flag; banners that also serve the page-jump interface; sections with a style code
 * and cards; card items; and label/target links. The adapter reads banner images, section titles,
 * styles and cards, and card fields from these classes. MusicBanner serves the id, web URL, type
 * and title from its own fields and hands the remaining jump lookups to JumpRouter, passing
 * itself.
 */
package com.sylaza.caa65eb4ac.activity.music;

import com.sylaza.caa65eb4ac.javabean.BannerTopicBean;
import com.sylaza.caa65eb4ac.javabean.base.IPageJumpBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pagejump.JumpRouter;

public class MusicHomeData {

    /**
     * 首页展示模型。
     */
    public final List<MusicBanner> banners;
    /**
     * Stored as given and not checked against the number of sections.
     */
    public final int total;
    public final List<MusicSection> sections;
    public final boolean hasMore;

    public MusicHomeData(List<MusicBanner> banners, List<MusicSection> sections, int total, boolean hasMore) {
        // Null becomes an empty list; otherwise the list is copied and wrapped read-only. Later
        // changes to the caller's list do not show here, and calls that modify the returned list
        // throw UnsupportedOperationException.
        this.banners = banners == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(banners));
        this.sections = sections == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(sections));
        this.total = total;
        this.hasMore = hasMore;
    }

    public List<MusicBanner> getBanners() {
        return banners;
    }

    public int getTotal() {
        return total;
    }

    public List<MusicSection> getSections() {
        return sections;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public static class MusicBanner implements IPageJumpBean {

        private final String id;
        private final String image;
        private final String title;
        private final String webUrl;
        private final String jumpType;
        private final String ztId;

        /**
         * The parameter order is id, title, image, not the field order, so swapping the title and
         * image arguments mixes the caption with the picture URL.
         */
        public MusicBanner(String id, String title, String image, String webUrl, String jumpType, String ztId) {
            this.id = id;
            this.title = title;
            this.image = image;
            this.webUrl = webUrl;
            this.jumpType = jumpType;
            this.ztId = ztId;
        }

        @Override
        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        @Override
        public String getWebUrl() {
            return webUrl;
        }

        public String getJumpType() {
            return jumpType;
        }

        /**
         * Returns the raw text, unlike getZtId, which parses it.
         */
        public String getZtIdText() {
            return ztId;
        }

        /**
         * Trims and parses: " 42 " gives 42. Null, blank, non-numeric text such as "4a", and
         * values outside the int range all give 0.
         */
        @Override
        public int getZtId() {
            if (ztId == null || ztId.trim().isEmpty()) {
                return 0;
            }
            try {
                return Integer.parseInt(ztId.trim());
            } catch (NumberFormatException ignored) {
                return 0;
            }
        }

        /**
         * The jump target name is the banner title.
         */
        @Override
        public String getTargetName() {
            return title;
        }

        /**
         * This getter and the router-backed ones below pass the banner itself to JumpRouter
         * instead of reading a stored field.
         */
        @Override
        public String getVideoType() {
            return JumpRouter.getVideoType(this);
        }

        @Override
        public String getVodId() {
            return JumpRouter.getVodId(this);
        }

        @Override
        public String getDownloadUrl() {
            return JumpRouter.getDownloadUrl(this);
        }

        /**
         * Returns the same value as getJumpType.
         */
        @Override
        public String getType() {
            return jumpType;
        }

        @Override
        public String getAndroidRouter() {
            return JumpRouter.getAndroidRouter(this);
        }

        @Override
        public BannerTopicBean getTopicRouter() {
            return JumpRouter.getTopicRouter(this);
        }

    }

    public static class MusicSection {

        public final String id;
        public final String title;
        /**
         * The adapter's bindCard reads this: 1 and 2 pick the card sizes, and any other value uses
         * the default size.
         */
        public final int style;
        public final List<MusicCardItem> cards;

        public MusicSection(String id, String title, int style, List<MusicCardItem> cards) {
            this.id = id;
            this.title = title;
            this.style = style;
            // Same null-to-empty and read-only copy rule as the page-level lists.
            this.cards = cards == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(cards));
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getStyle() {
            return style;
        }

        public List<MusicCardItem> getCards() {
            return cards;
        }
    }

    /**
     * All fields are stored as given, with no null handling. The adapter matches type as a string
     * against "1" to "4" and treats an empty image or subtitle specially.
     */
    public static class MusicCardItem {

        public final String id;
        public final String title;
        public final String subtitle;
        public final String image;
        public final String linkId;
        public final String type;
        public final String extra;

        public MusicCardItem(String id, String title, String subtitle, String image, String linkId, String type, String extra) {
            this.id = id;
            this.title = title;
            this.subtitle = subtitle;
            this.image = image;
            this.linkId = linkId;
            this.type = type;
            this.extra = extra;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getImage() {
            return image;
        }

        public String getLinkId() {
            return linkId;
        }

        public String getType() {
            return type;
        }

        public String getExtra() {
            return extra;
        }
    }

    /**
     * target has no getter and is read through the public field.
     */
    public static class MusicLink {
        public final String label;
        public final String target;
        public final String extra;

        public MusicLink(String label, String target, String extra) {
            this.label = label;
            this.target = target;
            this.extra = extra;
        }

        public String getLabel() {
            return label;
        }

        public String getExtra() {
            return extra;
        }
    }
}
