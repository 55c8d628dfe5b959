package com.telnonor.gb.standard.mvp.presenter.impl.match.state;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.modals.match.MatchDisputedModal;
import com.telnonor.gb.standard.util.ModalUtils;

import javax.inject.Inject;

/**
 * Match-screen state for a disputed match. A participant whose team has no ticket yet is asked to
 * submit one.
 */
public class DisputedMatchState extends BaseMatchState {

    @Inject
    DisputedMatchState() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Guests cannot submit tickets, and a team with a ticket has already answered.
        if (!mMatchResponse.isUserGuest()
                && (!mMatchResponse.ticketsExist() || mMatchResponse.getMyTeamTickets().isEmpty())) {
            ModalUtils.showModal(MatchDisputedModal.newInstance(), mFragmentManager, "match_disputed_modal");
        }
    }

    @Override
    public View generateTopView(LayoutInflater inflater, ViewGroup parent) {
        final View view = inflater.inflate(R.layout.match_status_top, parent, false);
        final TopViewHolder holder = new TopViewHolder(view);

        MatchStateUtil.generateGenericTopView(mContext, holder, mMatchResponse);
        holder.mMatchStateLabel.setText(R.string.match_state_label_disputed);

        return view;
    }

    @Override
    public View generateBottomView(LayoutInflater inflater, ViewGroup parent) {
        final View view;
        // Guests get an empty placeholder and the whole bottom container is hidden.
        if (mMatchResponse.isUserGuest()) {
            view = new View(inflater.getContext());
            parent.setVisibility(View.GONE);
        } else {
            view = inflater.inflate(R.layout.match_status_bottom, parent, false);
            final BottomViewHolder holder = new BottomViewHolder(view);

            MatchStateUtil.initTickets(this, inflater, holder);
        }

        return view;
    }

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
