/*
 * Shows a list of tournaments in a RecyclerView, one row per entry, with its image, title,
 * registration countdown, entry price and prize summary. onCreateViewHolder inflates the row
 * layout, and the holder binds its widgets through ButterKnife. onBindViewHolder hands each entry
 * to the static bindTournamentViewHolder, which other code can call with its own holder. The
 * recent flag is fixed at construction and hides the countdown on every row. Tapping a row passes
 * the tournament id to the listener.
 */
package com.telnonor.gb.standard.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.mvp.listener.TournamentListener;
import com.telnonor.gb.standard.network.model.game_arena.Tournament;
import com.telnonor.gb.standard.util.StringUtil;
import com.telnonor.gb.standard.util.TimeUtils;
import com.telnonor.gb.standard.util.glide.ProgressBarListener;

import java.util.List;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDateTime;

public class TournamentsAdapter extends RecyclerView.Adapter<TournamentsAdapter.TournamentViewHolder> {
    private Context mContext;
    private List<Tournament> mTournaments;
    private LayoutInflater mInflater;
    private TournamentListener mListener;
    /**
     * When true, rows omit the registration countdown block entirely.
     */
    private boolean recent = false;

    public TournamentsAdapter(Context context, List<Tournament> tournaments, TournamentListener listener, boolean recent) {
        this.mContext = context;
        // The list is kept by reference and read directly for counts and binding, so changes to it
        // are not shown until the RecyclerView is notified.
        this.mTournaments = tournaments;
        this.mInflater = LayoutInflater.from(this.mContext);
        this.mListener = listener;
        this.recent = recent;
    }

    @Override
    public TournamentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot applies the parent's layout params but leaves adding the
        // view to RecyclerView.
        return new TournamentViewHolder(mInflater.inflate(R.layout.item_tournament_competition, parent, false));
    }

    @Override
    public void onBindViewHolder(TournamentViewHolder holder, int position) {
        bindTournamentViewHolder(mContext, holder, mTournaments.get(position), mListener, recent);
    }

    /**
     * Holders are recycled, so each branch below sets every view it touches both to visible and to
     * hidden. Otherwise a row would keep state left over from an earlier tournament.
     */
    public static void bindTournamentViewHolder(Context context, TournamentViewHolder viewHolder, Tournament tournament, TournamentListener listener, boolean recent) {
        Glide.with(context)
                .load(tournament.getImage().getSmallUrl())
                .listener(new ProgressBarListener<>(viewHolder.mImageSpinner))
                .centerCrop()
                .into(viewHolder.mImage);

        viewHolder.mTitle.setText(tournament.getTitle());

        if (recent) {
            viewHolder.mRegistrationTextWrapper.setVisibility(View.GONE);
        } else {
            viewHolder.mRegistrationTextWrapper.setVisibility(View.VISIBLE);
            LocalDateTime today = LocalDateTime.now();
            LocalDateTime endTime = TimeUtils.getLocalDateTime(tournament.getRegistrationDetails().getEndTime());
            // The duration is negative while the end time is still ahead. Every branch uses abs(),
            // so a past end time also reads as "in ...".
            Duration timeDuration = Duration.between(endTime, today);
            // Integer division picks the unit: 45 days gives 45/30 = 1, "in 1 month". 20 days
            // gives 20/7 = 2, "in 2 weeks". 14 days fails the weeks test and shows "in 14 days".
            // Under one day the text counts hours, and under one hour it counts minutes.
            if (timeDuration.abs().toDays() >= 30) {
                viewHolder.mRegistrationEndTime.setText("in " + timeDuration.abs().toDays() / 30 + " month");
            } else if (timeDuration.abs().toDays() > 14 && timeDuration.abs().toDays() < 30) {
                viewHolder.mRegistrationEndTime.setText("in " + timeDuration.abs().toDays() / 7 + " weeks");
            } else if (timeDuration.abs().toDays() != 0) {
                viewHolder.mRegistrationEndTime.setText("in " + timeDuration.abs().toDays() + " days");
            } else if (timeDuration.abs().toHours() != 0) {
                viewHolder.mRegistrationEndTime.setText("in " + timeDuration.abs().toHours() + " hours");
            } else if (timeDuration.abs().toMinutes() % 10 == 1 && timeDuration.abs().toMinutes() != 11) {
                viewHolder.mRegistrationEndTime.setText("in " + timeDuration.abs().toMinutes() + " minute");
            } else {
                viewHolder.mRegistrationEndTime.setText("in " + timeDuration.abs().toMinutes() + " minutes");
            }
        }

        // A positive price shows the formatted price and the per-player label. Zero or a negative
        // price shows only the free label.
        if (tournament.getCreditPrice() > 0) {
            viewHolder.mCreditsPrice.setText(String.format(context.getString(R.string.credits_price_format), tournament.getCreditPrice()));
            viewHolder.mCreditsPrice.setVisibility(View.VISIBLE);
            viewHolder.mPerPlayerLabel.setVisibility(View.VISIBLE);
            viewHolder.mFreeLabel.setVisibility(View.GONE);
        } else {
            viewHolder.mCreditsPrice.setVisibility(View.GONE);
            viewHolder.mPerPlayerLabel.setVisibility(View.GONE);
            viewHolder.mFreeLabel.setVisibility(View.VISIBLE);
        }

        // With no cash and an empty or null other prize, the label switches to the no-prize string
        // and all prize details are hidden.
        if (tournament.getPrizeCash() == 0 && StringUtil.nullOrEmpty(tournament.getPrizeOther())) {
            viewHolder.mPrizeLabel.setText(R.string.no_prize);
            viewHolder.mPrizeMoney.setVisibility(View.GONE);
            viewHolder.mAnd.setVisibility(View.GONE);
            viewHolder.mPrizeOther.setVisibility(View.GONE);
            // Both branches install a click listener, so a recycled row always replaces the one
            // from its previous tournament.
            viewHolder.itemView.setOnClickListener(v -> listener.onClickTournament(tournament.getId()));
        } else {
            // Restores the label text taken from the layout, in case this holder last showed the
            // no-prize text.
            viewHolder.mPrizeLabel.setText(viewHolder.mPrizeLabelText);
            // The "and" separator appears only when both a cash prize and another prize are
            // present.
            if (tournament.getPrizeCash() == 0 || (StringUtil.nullOrEmpty(tournament.getPrizeOther())))
                viewHolder.mAnd.setVisibility(View.GONE);
            else viewHolder.mAnd.setVisibility(View.VISIBLE);
            if (tournament.getPrizeCash() > 0) {
                viewHolder.mPrizeMoney.setText(String.format(context.getString(R.string.dollars_price_format), tournament.getPrizeCash()));
                viewHolder.mPrizeMoney.setVisibility(View.VISIBLE);
            } else viewHolder.mPrizeMoney.setVisibility(View.GONE);
            if (!StringUtil.nullOrEmpty(tournament.getPrizeOther())) {
                viewHolder.mPrizeOther.setText(tournament.getPrizeOther());
                viewHolder.mPrizeOther.setVisibility(View.VISIBLE);
            } else viewHolder.mPrizeOther.setVisibility(View.GONE);
            viewHolder.itemView.setOnClickListener(v -> listener.onClickTournament(tournament.getId()));
        }
    }

    @Override
    public int getItemCount() {
        // Reads the shared list on each call, so its current size drives the row count.
        return mTournaments.size();
    }

    /**
     * Keeps one row's widgets so they are looked up once per inflated view, not on every bind.
     */
    public static class TournamentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        RoundedImageView mImage;

        @BindView(R.id.image_spinner)
        ProgressBar mImageSpinner;

        @BindView(R.id.title)
        TextView mTitle;

        @BindView(R.id.registration_end_time)
        TextView mRegistrationEndTime;

        @BindView(R.id.prize_Label)
        TextView mPrizeLabel;

        @BindView(R.id.prize_money)
        TextView mPrizeMoney;

        @BindView(R.id.and)
        TextView mAnd;

        @BindView(R.id.prize_other)
        TextView mPrizeOther;

        @BindView(R.id.credits_price)
        TextView mCreditsPrice;

        @BindView(R.id.per_player)
        TextView mPerPlayerLabel;

        @BindView(R.id.free)
        TextView mFreeLabel;

        @BindView(R.id.registration_text_wrapper)
        LinearLayout mRegistrationTextWrapper;

        /**
         * Default prize label text from the inflated layout, kept because binding may overwrite
         * the label.
         */
        private CharSequence mPrizeLabelText;

        public TournamentViewHolder(View itemView) {
            super(itemView);
            // Must run before the next line, since mPrizeLabel stays null until ButterKnife fills
            // it.
            ButterKnife.bind(this, itemView);
            // Captured before any bind can replace the label text.
            mPrizeLabelText = mPrizeLabel.getText();
        }
    }


}
