/*
 * Looks up the five views of a GameSelectionModal's layout by id and assigns them to its fields.
 * No listeners are added, because the platform rows get their click handlers inside the modal
 * itself. unbind nulls those fields and clears target, after which another call throws.
 */
package com.telnonor.gb.standard.ui.modals;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;

public class GameSelectionModal_ViewBinding<T extends GameSelectionModal> implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null to mark the bindings as released.
     */
    protected T target;

    @UiThread
    public GameSelectionModal_ViewBinding(T target, View source) {
        this.target = target;


        // Each lookup throws if its id is missing or the view is not the stated class, naming the
        // field in the message.
        target.mGameCover = Utils
                .findRequiredViewAsType(source, R.id.game_cover, "field 'mGameCover'",
                        RoundedImageView.class);
        target.mImageSpinner = Utils
                .findRequiredViewAsType(source, R.id.image_spinner, "field 'mImageSpinner'",
                        ProgressBar.class);
        target.mGameName = Utils
                .findRequiredViewAsType(source, R.id.game_name, "field 'mGameName'", TextView.class);
        target.mGamePublisher = Utils
                .findRequiredViewAsType(source, R.id.game_publisher, "field 'mGamePublisher'",
                        TextView.class);
        target.mPlatformsContainer = Utils
                .findRequiredViewAsType(source, R.id.platforms, "field 'mPlatformsContainer'",
                        LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading into a local lets the null check and the field clearing below use one reference.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling the fields drops the modal's references to views from the released layout.
        target.mGameCover = null;
        target.mImageSpinner = null;
        target.mGameName = null;
        target.mGamePublisher = null;
        target.mPlatformsContainer = null;

        // Cleared last, so a repeated unbind fails the check above.
        this.target = null;
    }
}
