/*
 * A ViewPager whose swiping can be switched off; while paging is disabled it neither intercepts
 * nor handles touches.
 */
package com.alnoto.app;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomViewPager extends ViewPager 
{
    public CustomViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
    private boolean pagingEnabled = true;
    public final Boolean isPagingEnabled() {
 		return this.pagingEnabled;
    }

	public void setPagingEnabled(boolean enabled)
    {
        this.pagingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event)
    {
        // When paging is disabled, super is never called and the event is not consumed, so it
        // passes on to children or the parent.
        return this.pagingEnabled && super.onInterceptTouchEvent(event);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) 
    {
        return this.pagingEnabled && super.onTouchEvent(event);
    }
}
