/*
 * Binds the ScrollAwareRecyclerView under R.id.scroll_view to mScrollView after the base bindings
 * are done, and clears it again in unbind.
 */
package com.telnonor.gb.standard.ui.activities.tournament;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.activities.BaseActivity_ViewBinding;
import com.telnonor.gb.standard.ui.widgets.ScrollAwareRecyclerView;

public class TournamentSpecialistActivity_ViewBinding<T extends TournamentSpecialistActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public TournamentSpecialistActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollAwareRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    // The field is cleared after the base unbind, so the activity keeps no view references.
    target.mScrollView = null;
  }
}
