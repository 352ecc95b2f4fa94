/*
 * Stand-in for the image-slider library's view (com.smarteist.autoimageslider), which is not
 * served here: a ViewPager that pages through a SliderViewAdapter.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A bare ViewPager here; the library's SliderView is a FrameLayout wrapping its own pager.
 */
public class SliderView extends ViewPager {

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        setAdapter(adapter);
    }
}
