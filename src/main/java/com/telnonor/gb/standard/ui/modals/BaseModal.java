/*
 * A dialog fragment that shows its content over a blurred, tinted snapshot of the host activity.
 * Subclasses must build their view with generateView(), which puts a full-size background view
 * behind the inflated layout; onViewCreated and onActivityCreated fail without it. From
 * onActivityCreated, each pre-draw of the activity content draws the window background, the
 * content and any parent fragment view into a shared downscaled bitmap. It tints and blurs that
 * bitmap and sets it as the background view's background. onDismiss stops these updates and frees
 * the bitmap and canvas, and onDestroy frees the blur script.
 */
package com.telnonor.gb.standard.ui.modals;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.crashlytics.android.Crashlytics;
import com.jakewharton.rxbinding.view.RxView;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.ui.activities.BaseActivity;
import com.telnonor.gb.standard.ui.widgets.BlurBackground;
import com.telnonor.gb.standard.util.Util;

import eightbitlab.com.blurview.RenderScriptBlur;

import rx.Subscription;

public class BaseModal extends DialogFragment {

    /**
     * Snapshots are taken at one eighth of each dimension: a 1080x1920 activity root gives a
     * 135x240 bitmap.
     */
    private static final int   SCALE_FACTOR = 8;
    /**
     * The radius is applied to the downscaled bitmap, so it covers a larger area on screen.
     */
    private static final float BLUR_RADIUS   = 4f;

    private static final String ERROR_MESSAGE = "View must be generated with generateView() method, otherwise blur effect won't work.";

    private Subscription        mLayoutChangesSubscription;
    private ViewGroup           mActivityRoot;
    private View                mBlurView;
    private Bitmap              mBitmap;
    private RenderScriptBlur    mRenderScriptBlur;
    private Canvas              mCanvas;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The style is set before super.onCreate so the title-less blur theme applies to the
        // dialog created later.
        setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());

        // The RenderScript blur created here lasts the fragment's whole life and is destroyed in
        // onDestroy.
        mRenderScriptBlur = new RenderScriptBlur(getActivity(), true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (mLayoutChangesSubscription != null) {
            mLayoutChangesSubscription.unsubscribe();
        }
        if (mRenderScriptBlur != null) {
            mRenderScriptBlur.destroy();
        }
        super.onDestroy();
    }

    /**
     * The host activity must be a BaseActivity; any other activity makes this cast throw.
     */
    protected ApplicationComponent getApplicationComponent() {
        return ((BaseActivity) getActivity()).getApplicationComponent();
    }

    protected View generateView(LayoutInflater inflater, @LayoutRes int contentViewId) {
        FrameLayout.LayoutParams rootLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        FrameLayout rootView = new FrameLayout(getContext());
        rootView.setLayoutParams(rootLayoutParams);

        // The background view is added first, so the content is drawn on top of it and it fills
        // the whole modal.
        mBlurView = new BlurBackground(getContext());
        mBlurView.setLayoutParams(rootLayoutParams);
        rootView.addView(mBlurView);

        if (dismissOnClickOutside()) {
            // Tapping the blurred area outside the content dismisses the modal, allowing state
            // loss.
            mBlurView.setOnClickListener(v -> dismissAllowingStateLoss());
        }


        View contentView = inflater.inflate(contentViewId, rootView, false);

        rootView.addView(contentView);

        // The empty listener makes the content consume taps, so taps on it do not fall through to
        // the background view and dismiss the modal.
        if (dismissOnClickOutside() && !contentView.hasOnClickListeners()) {
            contentView.setOnClickListener(v -> {
                // Intentionally nothing.
            });
        }

        return rootView;
    }

    /**
     * Subclasses return false to turn off both the outside-tap dismissal and the empty content
     * listener.
     */
    protected boolean dismissOnClickOutside() {
        return true;
    }

    @Override
    public int getTheme() {
        return com.telnonor.gb.standard.R.style.BlurDialogFragmentTheme;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Fails early when the subclass built its view without generateView().
        Util.requireNonNull(mBlurView, ERROR_MESSAGE);

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Util.requireNonNull(mBlurView, ERROR_MESSAGE);

        // android.R.id.content is the activity's content container, the view whose pre-draws drive
        // re-blurring.
        mActivityRoot = (ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content);

        // Re-blur the activity content on every pre-draw of the activity root.
        mLayoutChangesSubscription = RxView.preDraws(mActivityRoot, () -> true)
                                           .onBackpressureLatest()
                                           .subscribe(ignored -> {
                                               // The views may already be released once the modal has been dismissed.
                                               if (mActivityRoot != null && mBlurView != null && getActivity() != null) {
                                                   // The window background is drawn first, so areas the
                                                   // content does not cover still appear in the
                                                   // snapshot.
                                                   Drawable backgroundDrawable = getActivity().getWindow().getDecorView().getBackground();
                                                   // The bitmap and canvas are created on first use and
                                                   // then reused for every frame.
                                                   Bitmap bitmap = getBitmap();
                                                   Canvas canvas = getCanvas();


                                                   // Get screenshot of root layout & perform blur on that.
                                                   backgroundDrawable.draw(canvas);
                                                   mActivityRoot.draw(canvas);
                                                   // For a nested modal, the parent fragment's view is
                                                   // drawn over the activity content as well.
                                                   if (getParentFragment() != null && getParentFragment().getView() != null) {
                                                       getParentFragment().getView().draw(canvas);
                                                   }
                                                   // The modal background color is drawn over the whole
                                                   // snapshot before blurring, tinting it.
                                                   canvas.drawColor(ContextCompat.getColor(getContext(), R.color.modal_background_color));

                                                   Bitmap blurredBitmap = mRenderScriptBlur.blur(bitmap, BLUR_RADIUS);

                                                   // Update background of the blur view.
                                                   Drawable background = new BitmapDrawable(this.getResources(), blurredBitmap);
                                                   mBlurView.setBackground(background);
                                               }
                                           });

        // Requesting layout starts a new pass whose pre-draw runs the subscriber, so the first
        // blur does not wait for some other change.
        mActivityRoot.requestLayout();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // With the root nulled, pre-draw events that still arrive are skipped by the subscriber's
        // guard.
        mActivityRoot = null;

        if (mLayoutChangesSubscription != null) {
            mLayoutChangesSubscription.unsubscribe();
        }

        // The bitmap is recycled and the canvas detached, so a later blur would build both again.
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }
        if (mCanvas != null) {
            mCanvas.setBitmap(null);
            mCanvas = null;
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        if (getDialog() != null) {
            // Clearing the dialog's dismiss message before the view is destroyed means no stored
            // dismiss message remains to be sent.
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    /**
     * Integer division can yield zero when the root is smaller than eight pixels in a dimension,
     * or not yet measured. For example, 1080x7 gives 135x0. That case is reported to Crashlytics,
     * and both sides become 1, giving a 1x1 bitmap, because a zero-sized bitmap cannot be created.
     */
    private Bitmap getBitmap() {
        if (mBitmap == null) {
            int width = mActivityRoot.getMeasuredWidth() / SCALE_FACTOR;
            int height = mActivityRoot.getMeasuredHeight() / SCALE_FACTOR;

            boolean sizeFailure = width == 0 || height == 0;

            if (sizeFailure) {
                //report error in such a case to Crashlytics
                String message = String.format("Modal %s, Activity %s", getClass().getName(), getActivity() != null ? getActivity().getClass().getName() : "null");

                Crashlytics.logException(new Exception(message));
            }

            width = sizeFailure ? 1 : width;
            height = sizeFailure ? 1 : height;

            // The size is fixed at first creation; later changes to the root's size do not resize
            // the cached bitmap.
            mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        return mBitmap;
    }

    /**
     * The canvas is scaled by 1/8, so views drawn at full size land in the small bitmap, and its
     * clip matches that bitmap.
     */
    private Canvas getCanvas() {
        if (mCanvas == null) {
            mCanvas = new Canvas(getBitmap());
            float factor = 1f / SCALE_FACTOR;
            mCanvas.scale(factor, factor);
        }
        return mCanvas;
    }
}
