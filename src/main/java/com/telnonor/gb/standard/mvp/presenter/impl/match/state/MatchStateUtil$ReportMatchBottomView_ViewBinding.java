/*
 * Adds the report-score and report-problem bindings to those of the cancellation bottom binding,
 * which itself extends the generic bottom binding. Constructing it therefore binds three levels of
 * views, from the base down. Submit and problem taps go through debouncing listeners to the
 * holder's handlers. The remaining-time label gets no listener and is only cleared on unbind.
 */
package com.telnonor.gb.standard.mvp.presenter.impl.match.state;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class MatchStateUtil$ReportMatchBottomView_ViewBinding<T extends MatchStateUtil.ReportMatchBottomView> extends MatchStateUtil$CancellationBottomView_ViewBinding<T> {
  private View view2131624600;

  private View view2131624602;

  @UiThread
  public MatchStateUtil$ReportMatchBottomView_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // submit_match_score is stored as a LinearLayout, so the whole container is the tap target
    // rather than a single text view.
    view = Utils.findRequiredView(source, R.id.submit_match_score, "field 'mSubmitMatchScore' and method 'onSubmitMatchScoreClick'");
    target.mSubmitMatchScore = Utils.castView(view, R.id.submit_match_score, "field 'mSubmitMatchScore'", LinearLayout.class);
    view2131624600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitMatchScoreClick();
      }
    });
    target.mReportRemainingTime = Utils.findRequiredViewAsType(source, R.id.report_remaining_time, "field 'mReportRemainingTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.report_problem, "field 'mReportProblem' and method 'onReportProblemClick'");
    target.mReportProblem = Utils.castView(view, R.id.report_problem, "field 'mReportProblem'", TextView.class);
    view2131624602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportProblemClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind, which removes the cancellation button listeners, nulls the
    // ticket fields and sets this.target to null.
    T target = this.target;

    super.unbind();

    target.mSubmitMatchScore = null;
    target.mReportRemainingTime = null;
    target.mReportProblem = null;

    view2131624600.setOnClickListener(null);
    view2131624600 = null;
    view2131624602.setOnClickListener(null);
    view2131624602 = null;
  }
}
