/*
 * Turns blur on a BlurView on or off as a vertical scroll position crosses a threshold. The nested
 * Builder collects the views, window background, radius, offset and overlay color. Its build()
 * checks the required parts, turns a dp offset into pixels and resolves a color resource. It then
 * wires the BlurView to a RenderScript blur over the root view and returns the engine. After that,
 * each onScrollChange call sets both blur and auto-update from the same comparison.
 */
package com.telnonor.gb.standard.ui.helpers.blur;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.telnonor.gb.standard.ui.custom.scroll.OnVerticalScrollChangeListener;
import com.telnonor.gb.standard.util.Util;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;

public class BlurEngine implements OnVerticalScrollChangeListener {
    private BlurView mBlurView;
    private int      mScrollOffset;
    private Integer  mOverlyColor;

    private BlurEngine(Builder builder) {
        mBlurView = builder.mBlurView;
        mScrollOffset = builder.mScrollOffset;
        mOverlyColor = builder.mOverlayColor;
    }

    @Override
    public void onScrollChange(int scrollY) {
        // The comparison is strict, so scrolling exactly to the offset leaves blur off: with a
        // 48px offset, scrollY 48 disables it and 49 enables it.
        boolean blurEnabled = scrollY > mScrollOffset;

        mBlurView.setBlurEnabled(blurEnabled);
        // Auto-update follows the same flag, so the blurred copy keeps refreshing only while blur
        // is on.
        mBlurView.setBlurAutoUpdate(blurEnabled);


        // The overlay color is applied only when blur turns on; turning blur off does not clear a
        // color set earlier.
        if (blurEnabled && mOverlyColor != null) {
            mBlurView.setOverlayColor(mOverlyColor);
        }
    }


    public static class Builder {
        Context       context;
        BlurView      mBlurView;
        /**
         * With the default offset of 0, any positive scroll turns blur on.
         */
        float         mBlurRadius        = 8f;
        int           mScrollOffset      = 0;
        /**
         * Left unset this is 0, which equals TypedValue.COMPLEX_UNIT_PX, so an offset is treated
         * as pixels unless dip is passed.
         */
        int           mScrollOffsetType;
        Integer       mOverlayColor;
        Integer       mOverlayColorRes;
        ViewGroup     mRootView;
        Drawable      mWindowBackground;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder blurView(BlurView blurView) {
            mBlurView = blurView;
            return this;
        }

        public Builder blurRadius(float blurRadius) {
            mBlurRadius = blurRadius;
            return this;
        }

        public Builder scrollOffset(int scrollOffset, int unitType) {
            // Only pixel and dip units are accepted; any other TypedValue unit fails right away
            // rather than at build time.
            if (unitType != TypedValue.COMPLEX_UNIT_PX && TypedValue.COMPLEX_UNIT_DIP != unitType) {
                throw new IllegalArgumentException("Scroll offset type can be either TypedValue.COMPLEX_UNIT_PX or TypedValue.COMPLEX_UNIT_DIP.");
            }

            mScrollOffset = scrollOffset;
            mScrollOffsetType = unitType;
            return this;
        }

        public Builder overlayColor(@ColorInt int overlayColor) {
            mOverlayColor = overlayColor;
            return this;
        }

        public Builder overlayColorRes(@ColorRes int overlayColorRes) {
            mOverlayColorRes = overlayColorRes;
            return this;
        }

        public Builder windowBackground(@NonNull Drawable windowBackground) {
            mWindowBackground = windowBackground;
            return this;
        }

        public Builder rootView(@NonNull ViewGroup rootView) {
            mRootView = rootView;
            return this;
        }

        public BlurEngine build() {
            Util.requireNonNull(context, "Context must be provided.");
            Util.requireNonNull(mBlurView, "Blur view must be provided.");
            Util.requireNonNull(mRootView, "Root view must be provided.");
            Util.requireNonNull(mWindowBackground, "Window background must be provided.");

            // The dp conversion runs inside build(), so the context must be set by then, but the
            // order of builder calls does not matter; the result is rounded to the nearest whole
            // pixel.
            if (mScrollOffsetType == TypedValue.COMPLEX_UNIT_DIP) {
                mScrollOffset = Math.round(Util.convertDpToPixel(mScrollOffset, context));
            }

            // A color resource, when given, replaces any color set through overlayColor, whichever
            // was called first.
            if (mOverlayColorRes != null) {
                mOverlayColor = ContextCompat.getColor(context, mOverlayColorRes);
            }

            // The BlurView is configured here, during build(), not when the engine first receives
            // a scroll event.
            mBlurView.setupWith(mRootView)
                     .windowBackground(mWindowBackground)
                     .blurRadius(mBlurRadius)
                     .blurAlgorithm(new RenderScriptBlur(context, true));

            return new BlurEngine(this);
        }
    }

}
