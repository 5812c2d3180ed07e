/*
 * Wraps a copy of a BeanTopicBean with a final flag saying whether a title is shown above it. The
 * main constructor rejects a null source, then copies id, icon, title, picture, content and
 * resource count through the inherited setters.
 */
package com.sylaza.caa65eb4ac.javabean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Metadata;

@Metadata
public final class SearchTopicBean extends BeanTopicBean {
    private final boolean isShowTitle;

    public final boolean isShowTitle() {
        return this.isShowTitle;
    }

    public SearchTopicBean(BeanTopicBean beanTopicBean, boolean isShowTitle) {
        // Throws before any field is set when the source is null; the error names the parameter
        // topic.
        Intrinsics.checkNotNullParameter(beanTopicBean, "topic");
        this.isShowTitle = isShowTitle;
        setId(beanTopicBean.getId());
        setIcon(beanTopicBean.getIcon());
        setTitle(beanTopicBean.getTitle());
        setPic(beanTopicBean.getPic());
        setContent(beanTopicBean.getContent());
        setResourceCount(beanTopicBean.getResourceCount());
    }

    // Bit 2 of defaultsMask selects the default value (false) for isShowTitle
    public SearchTopicBean(BeanTopicBean beanTopicBean, boolean isShowTitle, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Other mask bits are ignored and the marker is unused; for example mask 2 with true still
        // yields false.
        this(beanTopicBean, (defaultsMask & 2) != 0 ? false : isShowTitle);
    }
}
