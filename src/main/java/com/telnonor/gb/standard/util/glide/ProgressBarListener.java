/*
 * Glide request listener that hides a progress bar once an image request ends, whether it failed
 * or delivered a drawable, and leaves the rest of the request to Glide.
 */
package com.telnonor.gb.standard.util.glide;

import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ProgressBarListener<M> implements RequestListener<M, GlideDrawable> {

    private ProgressBar mProgressBar;

    public ProgressBarListener(ProgressBar progressBar) {
        mProgressBar = progressBar;
    }

    @Override
    public boolean onException(Exception e, M model, Target<GlideDrawable> target, boolean isFirstResource) {
        // A null bar is allowed; both callbacks then do nothing.
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
        // Returning false lets Glide carry on with its default handling of the failure or the
        // loaded image.
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, M model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
        return false;
    }
}
