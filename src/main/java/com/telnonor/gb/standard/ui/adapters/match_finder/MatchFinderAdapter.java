/*
 * Feeds a RecyclerView with ladder challenge records and supports paged loading through a
 * placeholder record that renders as a loading spinner. startLoading appends the placeholder.
 * addChallenges removes it through stopLoading before appending the next page, so the two calls
 * are meant to alternate in that order. Each list change pushes the new item count to the current
 * subscriber of itemsCountChanges. Row clicks go to an optional listener, which is dropped when
 * the adapter detaches.
 */
package com.telnonor.gb.standard.ui.adapters.match_finder;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.network.model.ladder.team_info.LadderChallengeRecord;
import com.telnonor.gb.standard.ui.helpers.views.ladder_match.LadderMatchViewHelper;

import java.util.ArrayList;
import java.util.List;

import rx.Emitter;
import rx.Observable;

import timber.log.Timber;

public class MatchFinderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int CHALLENGE = 0;
    private static final int SPINNER = 1;
    private List<LadderChallengeRecord> mChallenges;
    private LayoutInflater mInflater;
    private Context mContext;
    private boolean mIsMyTeamPremium;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * adapter.
     */
    private Handler mHandler = new Handler();
    private OnChallengeClickListener mListener;
    /**
     * Set while itemsCountChanges has a subscriber and cleared when that subscription is
     * cancelled; a later subscription replaces it.
     */
    private Emitter<Integer> mEmitter;
    private Observable<Integer> mItemsCountObservable;
    private boolean isLoading;

    public MatchFinderAdapter(Context context, boolean isPremium) {
        mContext = context;
        mChallenges = new ArrayList<>(10);
        mIsMyTeamPremium = isPremium;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == SPINNER
                ? new LoadingSpinner(mInflater.inflate(R.layout.item_loading_spinner, parent, false))
                : new LadderMatchViewHelper.ViewHolder(mInflater.inflate(R.layout.item_ladder_match, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == SPINNER) return;

        LadderMatchViewHelper.ViewHolder viewHolder = (LadderMatchViewHelper.ViewHolder) holder;
        LadderChallengeRecord challenge = mChallenges.get(position);
        LadderMatchViewHelper.initItem(mContext, viewHolder, challenge, mIsMyTeamPremium);

        // The record is captured at bind time, but the listener is read at click time, so removing
        // the listener also affects rows that are already bound.
        viewHolder.mRoot.setOnClickListener(v -> {
            if (mListener != null) mListener.onChallengeClick(challenge);
        });
    }


    @Override
    public int getItemCount() {
        return mChallenges.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any record with a null challenge is shown as the spinner, so the placeholder from
        // startLoading must carry no challenge to render that way.
        return mChallenges.get(position).getChallenge() == null ? SPINNER : CHALLENGE;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        removeOnChallengeClickListener();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public void startLoading() {
        isLoading = true;
        mChallenges.add(new LadderChallengeRecord());
        // Posting defers the insert notification to a later pass of the handler's looper instead
        // of issuing it inside the current call.
        mHandler.post(() -> notifyItemInserted(mChallenges.size() - 1));
    }

    /**
     * Requires the last record to be the spinner placeholder. With 10 challenges plus the spinner,
     * size is 11, so index 10 is removed and index 9 is refreshed.
     */
    public void stopLoading() {
        isLoading = false;
        int size = getItemCount();
        mChallenges.remove(size - 1);
        notifyItemRemoved(size - 1);
        notifyItemChanged(size - 2);
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setChallenges(List<LadderChallengeRecord> challenges) {
        // Keeps the caller's list object itself, so later adds and removes change that same list.
        mChallenges = challenges;
        notifyDataSetChanged();
        notifyListeners();
    }

    public void addChallenges(List<LadderChallengeRecord> challenges) {
        Timber.d("Received %d challenges", challenges.size());
        // Removing the spinner first makes oldSize the real count. With 10 records and a page of
        // 5, the inserted range is positions 10 to 14.
        stopLoading();
        int oldSize = getItemCount();
        mChallenges.addAll(challenges);
        Timber.d("Challenges new size %d", mChallenges.size());
        notifyItemRangeInserted(oldSize, challenges.size());
        notifyListeners();
    }

    public void removeChallenge(LadderChallengeRecord challenge) {
        // Matches by equals and removes only the first match; listeners are notified even when
        // nothing was found.
        int index = mChallenges.indexOf(challenge);
        if (index != -1) {
            mChallenges.remove(index);
            notifyItemRemoved(index);
        }
        notifyListeners();
    }

    private void notifyListeners() {
        if (mEmitter != null) mEmitter.onNext(getItemCount());
    }

    public Observable<Integer> itemsCountChanges() {
        // Created once and reused until its subscriber cancels. LATEST keeps only the newest count
        // when the consumer falls behind.
        if (mItemsCountObservable == null) {
            mItemsCountObservable = Observable.fromEmitter(emitter -> {
                mEmitter = emitter;
                emitter.setCancellation(() -> {
                    mEmitter = null;
                    mItemsCountObservable = null;
                });
            }, Emitter.BackpressureMode.LATEST);
        }

        return mItemsCountObservable;
    }

    public void setOnChallengeClickListener(OnChallengeClickListener listener) {
        mListener = listener;
    }

    public void removeOnChallengeClickListener() {
        mListener = null;
    }

    public interface OnChallengeClickListener {
        void onChallengeClick(LadderChallengeRecord item);
    }

    private static class LoadingSpinner extends RecyclerView.ViewHolder {
        LoadingSpinner(View itemView) {
            super(itemView);
        }
    }
}
