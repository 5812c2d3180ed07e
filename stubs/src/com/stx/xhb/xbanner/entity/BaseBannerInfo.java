// Stands in for com.stx.xhb.xbanner.entity.BaseBannerInfo (XBanner, com.github.xiaohaibin:XBanner,
// not served here): an item an XBanner shows.
package com.stx.xhb.xbanner.entity;

public interface BaseBannerInfo {
    /** The image to show (a URL string, resource id or other model the loader takes). */
    Object getXBannerUrl();

    /** The item's title, shown when the banner shows titles. */
    String getXBannerTitle();
}
