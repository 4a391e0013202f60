/*
 * Reports a view's screen position and its size as measured with no constraints.
 */
package com.jallebex.dxdangjian.util;

import android.view.View;

public class ViewUtils {
    // Returns {x on screen, y on screen, measured width, measured height}.
    public static int[] getViewBounds(View element) {
        int[] bounds = new int[4];
        int[] pos = new int[2];
        element.getLocationOnScreen(pos);
        bounds[0] = pos[0];
        bounds[1] = pos[1];
        // UNSPECIFIED specs give the size the view wants, which can differ from its laid-out size,
        // and measuring overwrites the view's stored measured dimensions.
        element.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        bounds[2] = element.getMeasuredWidth();
        bounds[3] = element.getMeasuredHeight();
        return bounds;
    }
}
