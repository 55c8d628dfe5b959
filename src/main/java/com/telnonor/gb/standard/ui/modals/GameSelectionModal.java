/*
 * Presents one game, with its cover, title and publisher and a row for each platform, and reports
 * which platform the user taps. The GameWithPlatforms arrives as a Parcelable argument, is read in
 * onCreate, and is used by initUi after the views are bound. Each platform row is inflated from
 * item_platform, given the platform's icon and title, and given a click handler that passes the
 * modal, the game and that platform to the listener. The listener is cleared on dismiss, so it has
 * to be set for each showing.
 */
package com.telnonor.gb.standard.ui.modals;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.network.model.explore.GameWithPlatforms;
import com.telnonor.gb.standard.network.model.explore.PlatformArena;
import com.telnonor.gb.standard.network.model.games.Game;
import com.telnonor.gb.standard.util.glide.ProgressBarListener;

public class GameSelectionModal extends BaseModal {

    /**
     * Bundle key shared by newInstance and onCreate.
     */
    private static final String GAME = "game";
    @BindView(R.id.game_cover) RoundedImageView mGameCover;
    @BindView(R.id.image_spinner) ProgressBar mImageSpinner;
    @BindView(R.id.game_name) TextView mGameName;
    @BindView(R.id.game_publisher) TextView mGamePublisher;
    @BindView(R.id.platforms) LinearLayout mPlatformsContainer;

    private OnPlatformClickListener mListener;
    /**
     * Set in onCreate, which runs before onCreateView, so initUi can rely on it being present.
     */
    private GameWithPlatforms mGameWithPlatforms;

    public static GameSelectionModal newInstance(@NonNull GameWithPlatforms gameWithPlatforms) {
        Bundle args = new Bundle();
        GameSelectionModal fragment = new GameSelectionModal();
        args.putParcelable(GAME, gameWithPlatforms);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getTheme() {
        return R.style.BlurDialogFragmentTheme_SlideInOutModal;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading in onCreate unpacks the parcel once per fragment instance rather than on every
        // view creation.
        mGameWithPlatforms = getArguments().getParcelable(GAME);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = generateView(inflater, R.layout.game_selection_modal);
        ButterKnife.bind(this, view);

        // Must follow binding, because initUi writes into every bound view.
        initUi();
        return view;
    }

    private void initUi() {
        // The spinner is handed to ProgressBarListener, which receives Glide's callbacks for the
        // cover load; centerCrop fills the cover's bounds.
        Glide.with(getContext())
                .load(mGameWithPlatforms.getGame().getBoxartImage().getSmallUrl())
                .listener(new ProgressBarListener<>(mImageSpinner))
                .centerCrop()
                .into(mGameCover);
        mGameName.setText(mGameWithPlatforms.getGame().getTitle());
        mGamePublisher.setText(mGameWithPlatforms.getGame().getPublisher());

        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (PlatformArena platform : mGameWithPlatforms.getPlatformsWithArenas()) {
            // Passing the container with attachToRoot false applies the LinearLayout's layout
            // params from the row's XML without attaching it; the addView at the end attaches the
            // row once.
            View view = inflater.inflate(R.layout.item_platform, mPlatformsContainer, false);
            ImageView ivPlatform =
                    (ImageView) ButterKnife.findById(view, R.id.icon);
            TextView tvPlatform =
                    (TextView) ButterKnife.findById(view, R.id.platform);
            LinearLayout root =
                    (LinearLayout) ButterKnife.findById(view, R.id.root);

            Glide.with(getContext())
                    .load(platform.getPlatform().getIcon().getOriginalUrl())
                    .into(ivPlatform);
            tvPlatform.setText(platform.getPlatform().getTitle());
            // The lambda captures this iteration's platform. With two platforms, tapping the
            // second row passes the second PlatformArena. mListener is read at tap time, so a
            // listener set after the rows are built still receives clicks.
            root.setOnClickListener(clickedView -> {
                if (mListener != null) {
                    mListener.onPlatformClick(
                            this, mGameWithPlatforms.getGame(), platform);
                }
            });

            // Rows are appended in the order getPlatformsWithArenas returns them.
            mPlatformsContainer.addView(view);
        }
    }

    public void setOnPlatformClickListener(OnPlatformClickListener listener) {
        mListener = listener;
    }

    public void removeOnPlatformClickListener() {
        mListener = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clearing before super means no tap handled after dismissal reaches the old listener.
        removeOnPlatformClickListener();
        super.onDismiss(dialog);
    }

    /**
     * This interface will be used to pass the information for the platform that was selected.
     */
    public interface OnPlatformClickListener {
        void onPlatformClick(GameSelectionModal modal, Game game, PlatformArena platform);
    }
}
