/*
 * A ViewPager whose swiping is turned off until setScanScroll(true) is called. While the flag is
 * false, both touch hooks return false without calling the ViewPager, so a drag never turns the
 * page.
 */
package com.jallebex.dxdangjian.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CanNotScrollViewPager extends ViewPager {



    public CanNotScrollViewPager(Context context) {
        super(context);
    }

    public CanNotScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 是否支持Viewpager左右滑动
     */
    private boolean isCanScroll = false;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if(isCanScroll)
           return  super.onInterceptTouchEvent(event);
        // Returning false here means the pager never takes over a gesture from its children while
        // scrolling is off.
        return  false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(isCanScroll)
           return  super.onTouchEvent(event);
        return  false;
    }
  
    /** 
     * 设置是否可以滑动
     */   
    public void setScanScroll(boolean isCanScroll) {  
        this.isCanScroll = isCanScroll;  
    }  
}
