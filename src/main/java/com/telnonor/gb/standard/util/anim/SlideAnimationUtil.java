/*
 * Slides a view sideways by its own width. One private helper builds a TranslateAnimation, and the
 * four public methods only choose its start and end offsets: -1 is one width to the left, 0 is the
 * view's laid-out place and 1 is one width to the right. The listener passed in is attached before
 * the animation starts.
 */
package com.telnonor.gb.standard.util.anim;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Horizontal slides by the view's own width. The listener is told when the slide starts and ends;
 * changing visibility is left to it.
 */
public class SlideAnimationUtil {

    public static void slideInFromLeft(Context context, View view, AnimationListenerAdapter listener) {
        slide(context, view, -1f, 0f, listener);
    }

    public static void slideInFromRight(Context context, View view, AnimationListenerAdapter listener) {
        slide(context, view, 1f, 0f, listener);
    }

    public static void slideOutToLeft(Context context, View view, AnimationListenerAdapter listener) {
        slide(context, view, 0f, -1f, listener);
    }

    public static void slideOutToRight(Context context, View view, AnimationListenerAdapter listener) {
        slide(context, view, 0f, 1f, listener);
    }

    /**
     * RELATIVE_TO_SELF scales each value by the view's own width, so 1f means one full width; Y
     * stays 0 at both ends, so the motion is purely horizontal.
     */
    private static void slide(Context context, View view, float fromX, float toX, AnimationListenerAdapter listener) {
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        // The duration comes from the platform's medium animation time resource.
        animation.setDuration(context.getResources().getInteger(android.R.integer.config_mediumAnimTime));
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }
}
