// Stands in for com.scwang.smartrefresh.layout.constant.SpinnerStyle (SmartRefreshLayout 1.x, not
// served): how a header or footer moves while the content is pulled.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /** Laid out above (header) or below (footer) the content and moved with it. */
    Translate,
    /** Laid out behind the content, which uncovers it as it moves. */
    FixedBehind
}
