package com.telnonor.gb.standard.util.anim;

import android.view.animation.Animation;

/**
 * Empty Animation.AnimationListener, so a listener overrides only the callbacks it needs.
 */
public abstract class AnimationListenerAdapter implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
