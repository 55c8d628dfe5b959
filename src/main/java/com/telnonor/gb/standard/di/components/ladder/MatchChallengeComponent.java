/*
 * Declares one activity-scoped component over ApplicationComponent, ContextModule and
 * MatchChallengeModule. It serves two activities and a modal through three inject overloads that
 * share one graph.
 */
package com.telnonor.gb.standard.di.components.ladder;

import com.telnonor.gb.standard.di.ActivityScope;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ladder.MatchChallengeModule;
import com.telnonor.gb.standard.ui.activities.ladder.LadderAddRosterActivity;
import com.telnonor.gb.standard.ui.activities.ladder.RosterMatchChallengeActivity;
import com.telnonor.gb.standard.ui.modals.ladder.MatchChallengeModal;

import dagger.Component;

/**
 * match challenge component
 *
 */

@ActivityScope
@Component(
    dependencies = ApplicationComponent.class,
    modules = { ContextModule.class, MatchChallengeModule.class })
public interface MatchChallengeComponent {
  // Java picks among these overloads by the argument's declared type at compile time, so a caller
  // must pass one of these types or a subtype.
  void inject(RosterMatchChallengeActivity rosterMatchChallengeActivity);
  void inject(LadderAddRosterActivity ladderAddRosterActivity);
  void inject(MatchChallengeModal modal);
}
