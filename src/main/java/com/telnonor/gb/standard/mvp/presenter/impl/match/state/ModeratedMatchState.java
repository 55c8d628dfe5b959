/*
 * Draws the match screen for a moderated result and is the base that the disputed and reverted
 * states extend. generateTopView fills the generic team layout through MatchStateUtil and then
 * labels it with stateLabel(), which subclasses override. generateBottomView builds the ticket
 * area, or hides it for guests. Both read mMatchResponse and mContext inherited from
 * BaseMatchState, so those fields must hold the current match before either method is called.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.match.state;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;

import javax.inject.Inject;

/**
 * Match-screen state for a match whose result was set by a moderator. It shows both teams, the
 * tickets and a ticket button.
 */
public class ModeratedMatchState extends BaseMatchState {

    @Inject
    ModeratedMatchState() {
    }

    @Override
    public View generateTopView(LayoutInflater inflater, ViewGroup parent) {
        // The view is inflated with attachToRoot false, so it is returned unattached and the
        // caller adds it to parent.
        final View view = inflater.inflate(R.layout.match_status_top, parent, false);
        final TopViewHolder holder = new TopViewHolder(view);

        MatchStateUtil.generateGenericTopView(mContext, holder, mMatchResponse);
        // stateLabel() returns a string resource id, so setText looks up the localized text.
        holder.mMatchStateLabel.setText(stateLabel());

        return view;
    }

    /**
     * Package-private hook returning this state's label resource; RevertedMatchState changes only
     * this, and DisputedMatchState overrides it as well.
     */
    int stateLabel() {
        return R.string.match_state_label_moderated;
    }

    @Override
    public View generateBottomView(LayoutInflater inflater, ViewGroup parent) {
        final View view;
        // Guests get an empty placeholder and the whole bottom container is hidden.
        if (mMatchResponse.isUserGuest()) {
            view = new View(inflater.getContext());
            // The caller's container is hidden, not only this placeholder, so no empty bottom area
            // is left for guests.
            parent.setVisibility(View.GONE);
        } else {
            view = inflater.inflate(R.layout.match_status_bottom, parent, false);
            final BottomViewHolder holder = new BottomViewHolder(view);

            // The state itself is passed in with the holder, so the shared ticket setup works on
            // this state's data.
            MatchStateUtil.initTickets(this, inflater, holder);
        }

        return view;
    }

    /**
     * Non-static inner classes, so the click handler can reach mContext of the enclosing state;
     * ButterKnife fills the generic holder fields from the view.
     */
    class TopViewHolder extends MatchStateUtil.GenericTopViewHolder {
        TopViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class BottomViewHolder extends MatchStateUtil.GenericBottomViewHolder {
        BottomViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.submit_ticket)
        void onSubmitTicketClick() {
            MatchStateUtil.submitTicket(mContext);
        }
    }
}
