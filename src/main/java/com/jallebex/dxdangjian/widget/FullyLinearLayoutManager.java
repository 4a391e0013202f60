/*
 * A LinearLayoutManager that sizes the RecyclerView to fit all its items rather than the visible
 * window. onMeasure measures every item through measureScrapChild and sums the item sizes along
 * the orientation. It takes the cross size from the first item only. A parent size given as
 * EXACTLY overrides the computed size on that axis. This is usually used when a RecyclerView sits
 * inside another scrolling container that would otherwise give it no height.
 */
package com.jallebex.dxdangjian.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class FullyLinearLayoutManager extends LinearLayoutManager {
    private static final String TAG = FullyLinearLayoutManager.class.getSimpleName();

    /**
     * A reusable output buffer for measureScrapChild: index 0 holds width and index 1 holds
     * height, margins included. It is overwritten for every item.
     */
    private int[] mMeasuredDimension = new int[2];

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        // Every item is created and measured on each pass, so the cost grows with getItemCount().
        for (int i = 0; i < getItemCount(); i++) {

            measureScrapChild(recycler, i,
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    mMeasuredDimension);

            // For a horizontal list, widths add up. For example, three items 100, 120 and 80 wide
            // give 300. The height comes only from item 0, so a taller later item is not counted.
            if (getOrientation() == HORIZONTAL) {
                width = width + mMeasuredDimension[0];
                if (i == 0) {
                    height = mMeasuredDimension[1];
                }
            } else {
                height = height + mMeasuredDimension[1];
                if (i == 0) {
                    width = mMeasuredDimension[0];
                }
            }
        }
        // There are no breaks, but AT_MOST and UNSPECIFIED are empty, so the fall-through changes
        // nothing. Only EXACTLY replaces the summed size.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        setMeasuredDimension(width, height);
    }

    /**
     * Measures the view the recycler gives for one position and writes its margin-inclusive size
     * into measuredDimension. If the view is null or an exception is thrown, the array keeps the
     * previous item's values, and onMeasure adds those values again.
     */
    private void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                                   int heightSpec, int[] measuredDimension) {

        try {
            View view = recycler.getViewForPosition(position);

            if (view != null) {
                RecyclerView.LayoutParams p =
                        (RecyclerView.LayoutParams) view.getLayoutParams();

                // getChildMeasureSpec combines the parent spec, the manager's padding and the
                // child's layout width or height into the spec used to measure the child.
                int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                        getPaddingLeft() + getPaddingRight(), p.width);
                int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                        getPaddingTop() + getPaddingBottom(), p.height);

                view.measure(childWidthSpec, childHeightSpec);

                measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;

                // The view is returned to the recycler after measuring, so layout can reuse it
                // instead of inflating another.
                recycler.recycleView(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
