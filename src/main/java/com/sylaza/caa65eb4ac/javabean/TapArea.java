package com.sylaza.caa65eb4ac.javabean;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Set;

import androidx.annotation.Keep;

import kotlin.collections.SetsKt;

@Keep
public enum TapArea {
    A, B, C,
    D, E, F,
    G, H, I;

    @Keep
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Example: a width of 300 and a height of 600 with the point (250, 100) gives a column
         * width of 100. Since x is over 200, the column is 2. The row height is 200 and y is under
         * 200, so the row is 0, giving index 2, which is C. A coordinate exactly on a third's edge
         * falls in the middle cell, and a size of zero or less returns E.
         */
        public final TapArea fromTouch(float x, float y, int width, int height) {
            if (width <= 0 || height <= 0) {
                return E;
            }
            int colWidth = width / 3;
            int col = x < colWidth ? 0 : (x > (width - colWidth) ? 2 : 1);

            int rowHeight = height / 3;
            int row = y < rowHeight ? 0 : (y > (height - rowHeight) ? 2 : 1);

            int index = row * 3 + col; // 0..8
            switch (index) {
                case 0: return A;
                case 1: return B;
                case 2: return C;
                case 3: return D;
                case 4: return E;
                case 5: return F;
                case 6: return G;
                case 7: return H;
                case 8: return I;
                default: return E;
            }
        }

        public final Set<TapArea> getPREV_PAGE_AREAS() {
            return PREV_PAGE_AREAS;
        }

        public final Set<TapArea> getNEXT_PAGE_AREAS() {
            return NEXT_PAGE_AREAS;
        }

        public final TapArea getMENU_AREA() {
            return MENU_AREA;
        }
    }

    public static final Companion Companion = new Companion(null);

    private static final Set<TapArea> PREV_PAGE_AREAS = SetsKt.setOf(A, B, D, G);
    private static final Set<TapArea> NEXT_PAGE_AREAS = SetsKt.setOf(C, F, H, I);
    private static final TapArea MENU_AREA = E;
}
