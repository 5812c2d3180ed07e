/*
 * Helpers that size views through their layout params and compute item widths from the screen
 * width in pixels.
 */
package app.media;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

public class ViewSizeUtils {
    public static void setViewWidth(final View view,final int width){
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // A view with no layout params yet gets new ones, with height wrap_content.
        if (layoutParams == null){
            layoutParams = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        else {
            layoutParams.width = width;
        }
        view.setLayoutParams(layoutParams);
    }

    //按固定宽高比设置高度，已不推荐使用
    @Deprecated
    public static void setViewWidthByRatio(final View view, final int width){
        // Height follows width by a fixed factor: a width of 300 gives 399.08, rounded to 399.
        int height = Math.round(width * 1.3302752f);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null){
            layoutParams = new ViewGroup.LayoutParams(width, height);
        }
        else {
            layoutParams.width = width;
            layoutParams.height = height;
        }
        view.setLayoutParams(layoutParams);
    }

    //动态计算：(屏幕宽度 - 总水平边距) / 端数
    public static int calcItemWidth(Context context, float totalHorizontalMargin, int pieces){
        // Zero or negative pieces count as one, which avoids division by zero. Example: a 1080 px
        // screen, a 30 dp margin at density 3 (90 px) and 3 pieces give (1080 - 90) / 3 = 330;
        // integer division drops any remainder.
        if (pieces <= 0){
            pieces = 1;
        }
        return (ViewSizeUtils.getScreenWidth(context) - dpToPx(context, totalHorizontalMargin))/ pieces;
    }
    //dp转px
    public static int dpToPx(Context context, float dp){
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
    //获取屏幕宽度
    public static int getScreenWidth(Context context){
        return context.getResources().getDisplayMetrics().widthPixels;
    }

}
