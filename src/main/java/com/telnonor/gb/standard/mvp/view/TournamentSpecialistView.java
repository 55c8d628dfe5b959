/*
 * View callback that receives tournament specialists as a list of SpecialistBody objects.
 */
package com.telnonor.gb.standard.mvp.view;

import com.telnonor.gb.standard.network.model.tournament.SpecialistBody;

import java.util.List;

public interface TournamentSpecialistView extends BaseView {

    void showTournamentSpecialist(List<SpecialistBody> response);
}
