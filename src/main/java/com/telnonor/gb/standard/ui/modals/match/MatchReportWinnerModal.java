/*
 * Lets the player pick which of two teams won a match and reports that pick through a listener
 * when submit is tapped. The teams travel in the fragment arguments and are read back in
 * onCreateView to fill avatars and names. A tap on either team side runs 200 ms animations: the
 * tapped side scales to 1.1, the other to 0.9, the VS badge slides by a fixed offset in that
 * side's direction, and the background transitions swap. mMyTeamWon, mAlreadyClicked and the
 * submit button's visibility carry the choice from tap to tap and into onSubmitClick.
 */
package com.telnonor.gb.standard.ui.modals.match;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.DialogInterface;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.network.model.ladder.team_info.Team;
import com.telnonor.gb.standard.ui.modals.BaseModal;

public class MatchReportWinnerModal extends BaseModal {

    /**
     * isWinner is true when the player's own team was the last side picked, and false when the
     * opponent was or no side was picked.
     */
    public interface OnSubmitWinnerClickListener {
        void onSubmitWinnerClick(MatchReportWinnerModal dialog, boolean isWinner);
    }

    /**
     * Bundle keys; both must hold a team for onCreateView to bind any data.
     */
    private static final String MY_TEAM = "my_team";
    private static final String OPPONENT = "opponent";
    /**
     * Duration in milliseconds shared by every scale, translation, fade and background transition,
     * so they all finish together.
     */
    private static final int ANIMATION_DURATION = 200;
    /**
     * Scale of the picked side; the click handlers also compare a wrapper against this exact value
     * to tell that it is already picked.
     */
    private static final float SCALE_UP_RATIO = 1.1f;
    private static final float SCALE_DOWN_RATIO = 0.9f;

    @BindView(R.id.my_team_avatar)
    RoundedImageView mMyTeamAvatar;
    @BindView(R.id.my_team_name)
    TextView mMyTeamName;
    @BindView(R.id.my_team_wrapper)
    LinearLayout mMyTeamWrapper;

    @BindView(R.id.opponent_team_avatar)
    RoundedImageView mOpponentTeamAvatar;
    @BindView(R.id.opponent_team_name)
    TextView mOpponentTeamName;
    @BindView(R.id.opponent_team_wrapper)
    LinearLayout mOpponentTeamWrapper;

    @BindView(R.id.vs_badge)
    ImageView mVsBadge;
    @BindView(R.id.submit)
    Button mSubmit;

    /**
     * Horizontal badge offset in pixels; a tap on my team moves the badge to plus this value, a
     * tap on the opponent to minus it.
     */
    private float mVsBadgeTransition;
    /**
     * False until the first team tap; before that neither background has been transitioned, so
     * there is nothing to reverse.
     */
    private boolean mAlreadyClicked = false;
    private OnSubmitWinnerClickListener mListener;
    private ObjectAnimator mSubmitBtnAnimator;
    private boolean mMyTeamWon;

    /**
     * Both teams go into the arguments bundle as parcelables, which the fragment keeps across
     * recreation.
     */
    public static MatchReportWinnerModal newInstance(@NonNull Team myTeam, @NonNull Team opponent) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(MY_TEAM, myTeam);
        bundle.putParcelable(OPPONENT, opponent);

        MatchReportWinnerModal dialog = new MatchReportWinnerModal();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final View view = generateView(inflater, R.layout.modal_match_report_winner);
        ButterKnife.bind(this, view);

        Team myTeam = getArguments().getParcelable(MY_TEAM);
        Team opponent = getArguments().getParcelable(OPPONENT);

        // If either team is missing, a toast is shown and the modal dismisses itself; the view is
        // still returned, but no data is bound and the submit fade is not created.
        if (myTeam != null && opponent != null) {
            Glide.with(this).load(myTeam.getAvatarUrl()).centerCrop().into(mMyTeamAvatar);
            Glide.with(this).load(opponent.getAvatarUrl()).centerCrop().into(mOpponentTeamAvatar);

            mMyTeamName.setText(myTeam.getName());
            mOpponentTeamName.setText(opponent.getName());

            mVsBadgeTransition = getResources().getDimension(R.dimen.three_quarter_grid_unit);

            // Built once and reused by both team taps; the listener makes the button VISIBLE as
            // the fade starts, so it fades in from alpha 0 instead of appearing at once.
            mSubmitBtnAnimator = ObjectAnimator.ofFloat(mSubmit, "alpha", 0f, 1f);
            mSubmitBtnAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    mSubmit.setVisibility(View.VISIBLE);
                }
            });
            mSubmitBtnAnimator.setDuration(ANIMATION_DURATION);
        } else {
            Toast.makeText(getContext(), "Invalid team data.", Toast.LENGTH_SHORT).show();
            dismissAllowingStateLoss();
        }

        return view;
    }

    @OnClick(R.id.submit)
    void onSubmitClick() {
        // With a listener set the modal stays open and the listener decides what happens next;
        // without one, submit just closes the dialog.
        if (mListener != null) {
            mListener.onSubmitWinnerClick(this, mMyTeamWon);
        } else {
            dismissAllowingStateLoss();
        }
    }

    @OnClick(R.id.my_team_wrapper)
    void onMyTeamClick() {
        // already zoomed
        if (mMyTeamWrapper.getScaleX() == SCALE_UP_RATIO) {
            // Tapping the side that is already picked changes nothing, so its background
            // transition is not started a second time.
            return;
        }

        // onSubmitClick reads this value directly, whether or not the animations below have
        // finished.
        mMyTeamWon = true;

        // scale up my team
        PropertyValuesHolder myTeamScaleX = PropertyValuesHolder.ofFloat("scaleX", mMyTeamWrapper.getScaleX(), SCALE_UP_RATIO);
        // Each scale starts from the wrapper's current value: switching from an earlier opponent
        // pick animates my team from 0.9 to 1.1 and the opponent from 1.1 to 0.9, with no jump.
        PropertyValuesHolder myTeamScaleY = PropertyValuesHolder.ofFloat("scaleY", mMyTeamWrapper.getScaleY(), SCALE_UP_RATIO);
        ObjectAnimator objAnim1 = ObjectAnimator.ofPropertyValuesHolder(mMyTeamWrapper, myTeamScaleX, myTeamScaleY);

        // scale down opponent
        PropertyValuesHolder opponentScaleX = PropertyValuesHolder.ofFloat("scaleX", mOpponentTeamWrapper.getScaleX(), SCALE_DOWN_RATIO);
        PropertyValuesHolder opponentScaleY = PropertyValuesHolder.ofFloat("scaleY", mOpponentTeamWrapper.getScaleY(), SCALE_DOWN_RATIO);
        ObjectAnimator objAnim2 = ObjectAnimator.ofPropertyValuesHolder(mOpponentTeamWrapper, opponentScaleX, opponentScaleY);

        // translate the VS badge
        ObjectAnimator objAnim3 = ObjectAnimator.ofFloat(mVsBadge, "translationX",
                mVsBadge.getTranslationX(), mVsBadgeTransition);

        // Both wrapper backgrounds must be TransitionDrawables, or these casts throw
        // ClassCastException.
        TransitionDrawable backgroundMyTeam = (TransitionDrawable) mMyTeamWrapper.getBackground();
        TransitionDrawable backgroundOpponent = (TransitionDrawable) mOpponentTeamWrapper.getBackground();

        // set durations
        objAnim1.setDuration(ANIMATION_DURATION);
        // Each wrapper is unclickable while its scale runs, so another tap cannot start competing
        // animations midway.
        objAnim1.addListener(new BlockClickUntilAnimEndsListener(mMyTeamWrapper));
        objAnim2.setDuration(ANIMATION_DURATION);
        objAnim2.addListener(new BlockClickUntilAnimEndsListener(mOpponentTeamWrapper));
        objAnim3.setDuration(ANIMATION_DURATION);

        // trigger animations
        objAnim1.start();
        objAnim2.start();
        objAnim3.start();
        // Only the chosen side's background starts here; the other side's is reversed below, and
        // only once an earlier tap has started it.
        backgroundMyTeam.startTransition(ANIMATION_DURATION);

        // reset opponent to normal
        if (mAlreadyClicked) {
            // Example: tap opponent, then my team; the opponent's background, started by the first
            // tap, reverses while mine starts, leaving one side highlighted.
            backgroundOpponent.reverseTransition(ANIMATION_DURATION);
        }

        // if not already visible, animate
        if (mSubmit.getVisibility() == View.INVISIBLE) {
            // The fade plays only on the first pick, while the button is still INVISIBLE; later
            // picks find it already visible.
            mSubmitBtnAnimator.start();
        }

        // indicate that we have already made changes to state
        mAlreadyClicked = true;
    }

    @OnClick(R.id.opponent_team_wrapper)
    void onOpponentTeamClick() {
        // already zoomed
        if (mOpponentTeamWrapper.getScaleX() == SCALE_UP_RATIO) {
            return;
        }

        // Mirrors onMyTeamClick with the roles swapped: the opponent scales up, my team scales
        // down, the badge moves to minus the offset, and the reported winner becomes the opponent.
        mMyTeamWon = false;

        // scale up opponent
        PropertyValuesHolder opponentScaleX = PropertyValuesHolder.ofFloat("scaleX", mOpponentTeamWrapper.getScaleX(), SCALE_UP_RATIO);
        PropertyValuesHolder opponentScaleY = PropertyValuesHolder.ofFloat("scaleY", mOpponentTeamWrapper.getScaleY(), SCALE_UP_RATIO);
        ObjectAnimator objAnim1 = ObjectAnimator.ofPropertyValuesHolder(mOpponentTeamWrapper, opponentScaleX, opponentScaleY);

        // scale down my team
        PropertyValuesHolder myTeamScaleX = PropertyValuesHolder.ofFloat("scaleX", mMyTeamWrapper.getScaleX(), SCALE_DOWN_RATIO);
        PropertyValuesHolder myTeamScaleY = PropertyValuesHolder.ofFloat("scaleY", mMyTeamWrapper.getScaleY(), SCALE_DOWN_RATIO);
        ObjectAnimator objAnim2 = ObjectAnimator.ofPropertyValuesHolder(mMyTeamWrapper, myTeamScaleX, myTeamScaleY);

        ObjectAnimator objAnim = ObjectAnimator.ofFloat(mSubmit, "alpha", 0f, 1f);
        objAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                mSubmit.setVisibility(View.VISIBLE);
            }
        });

        // translate the VS badge
        ObjectAnimator objAnim3 = ObjectAnimator.ofFloat(mVsBadge, "translationX",
                mVsBadge.getTranslationX(), -mVsBadgeTransition);

        // Here backgroundMyTeam holds the opponent wrapper's drawable and backgroundOpponent holds
        // my team's, matching the swapped roles.
        TransitionDrawable backgroundMyTeam = (TransitionDrawable) mOpponentTeamWrapper.getBackground();
        TransitionDrawable backgroundOpponent = (TransitionDrawable) mMyTeamWrapper.getBackground();

        // set durations
        objAnim1.setDuration(ANIMATION_DURATION);
        objAnim1.addListener(new BlockClickUntilAnimEndsListener(mOpponentTeamWrapper));
        objAnim2.setDuration(ANIMATION_DURATION);
        objAnim2.addListener(new BlockClickUntilAnimEndsListener(mMyTeamWrapper));
        objAnim3.setDuration(ANIMATION_DURATION);
        objAnim.setDuration(ANIMATION_DURATION);

        // trigger animations
        objAnim1.start();
        objAnim2.start();
        objAnim3.start();
        backgroundMyTeam.startTransition(ANIMATION_DURATION);

        // reset my team to normal
        if (mAlreadyClicked) {
            // With mAlreadyClicked set, the previous pick was my team, since a repeat tap on the
            // opponent returns early, so it is my team's background that gets reversed.
            backgroundOpponent.reverseTransition(ANIMATION_DURATION);
        }

        if (mSubmit.getVisibility() == View.INVISIBLE) {
            mSubmitBtnAnimator.start();
        }

        mAlreadyClicked = true;
    }

    /**
     * The listener stays in place until it is replaced, removed, or the dialog is dismissed.
     */
    public void setOnSubmitWinnerClickListener(OnSubmitWinnerClickListener listener) {
        mListener = listener;
    }

    public void removeOnSubmitWinnerClickListener() {
        mListener = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Dropping the listener on dismiss keeps the caller from being held or called back after
        // the dialog closes.
        removeOnSubmitWinnerClickListener();
        super.onDismiss(dialog);
    }

    /**
     * Keeps one view unclickable for the lifetime of one animation.
     */
    private class BlockClickUntilAnimEndsListener extends AnimatorListenerAdapter {

        private View mView;

        BlockClickUntilAnimEndsListener(@NonNull View view) {
            mView = view;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            mView.setClickable(false);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // onAnimationEnd also runs after a cancel, so the view becomes clickable again in that
            // case too.
            mView.setClickable(true);
        }
    }
}
