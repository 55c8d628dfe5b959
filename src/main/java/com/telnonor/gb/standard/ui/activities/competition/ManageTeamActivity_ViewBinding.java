/*
 * Looks up the team-editing screen's views in the given root and stores them in the activity's
 * fields. It also wires the handlers: text watchers on the name and about fields forward each
 * change to onTextChanged and onAboutChange, and debounced click listeners send the save button to
 * onClickSave and the back arrow to onBackPress. The watched and clicked views are kept in private
 * fields, together with their watchers, so unbind can detach exactly the listener objects it
 * added. unbind reads those fields, so it has to follow the constructor.
 */
package com.telnonor.gb.standard.ui.activities.competition;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.ui.activities.BaseActivity_ViewBinding;

public class ManageTeamActivity_ViewBinding<T extends ManageTeamActivity> extends BaseActivity_ViewBinding<T> {

    /**
     * The name field and its watcher are kept as a pair because removeTextChangedListener needs
     * the same watcher instance that was added; the about field below follows the same pattern.
     */
    private View view2131624112;
    private TextWatcher view2131624112TextWatcher;
    private View view2131624217;
    private TextWatcher view2131624217TextWatcher;
    private View view2131624087;
    private View view2131624092;

    @UiThread
    public ManageTeamActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // A missing id, or a view of another class, makes the lookup throw with the quoted
        // description, so the layout must contain each of these ids.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
        target.mToolbarTeamName = Utils.findRequiredViewAsType(source, R.id.team_name_toolbar, "field 'mToolbarTeamName'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.team_name, "field 'mTeamName' and method 'onTextChanged'");
        target.mTeamName = Utils.castView(view, R.id.team_name, "field 'mTeamName'", EditText.class);
        view2131624112 = view;
        // Only onTextChanged forwards, passing the new text; the before and after callbacks do
        // nothing. Because the watcher is attached here, any later setText on this field,
        // including the one in the activity's initLayout, also reaches target.onTextChanged.
        view2131624112TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(view2131624112TextWatcher);
        target.mCharsLeftText = Utils.findRequiredViewAsType(source, R.id.chars_left_text, "field 'mCharsLeftText'", TextView.class);
        target.mWebSite = Utils.findRequiredViewAsType(source, R.id.web_site, "field 'mWebSite'", EditText.class);
        target.mSponsor = Utils.findRequiredViewAsType(source, R.id.sponsor, "field 'mSponsor'", EditText.class);
        // The about field is bound as mBlast, and its watcher drives the characters-left counter
        // through onAboutChange.
        view = Utils.findRequiredView(source, R.id.et_about, "field 'mBlast' and method 'onAboutChange'");
        target.mBlast = Utils.castView(view, R.id.et_about, "field 'mBlast'", EditText.class);
        view2131624217 = view;
        view2131624217TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onAboutChange(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(view2131624217TextWatcher);
        // The save control is cast as a TextView, not a Button; its debounced listener ignores a
        // click that comes right after another, which limits double submissions.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'mSave' and method 'onClickSave'");
        target.mSave = Utils.castView(view, R.id.btn_save, "field 'mSave'", TextView.class);
        view2131624087 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSave();
            }
        });
        view = Utils.findRequiredView(source, R.id.back_arrow, "method 'onBackPress'");
        view2131624092 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackPress();
            }
        });
    }

    @Override
    public void unbind() {
        // Captured before super.unbind() so the clearing below applies to this activity.
        T target = this.target;

        super.unbind();

        // After this the activity's view fields read null, so activity code that uses them after
        // unbind gets null.
        target.mScrollView = null;
        target.mToolbarTeamName = null;
        target.mTeamName = null;
        target.mCharsLeftText = null;
        target.mWebSite = null;
        target.mSponsor = null;
        target.mBlast = null;
        target.mSave = null;

        ((TextView) view2131624112).removeTextChangedListener(view2131624112TextWatcher);
        // Each watcher was removed just above using its stored instance; dropping it and its view
        // means the binding no longer holds them.
        view2131624112TextWatcher = null;
        view2131624112 = null;

        ((TextView) view2131624217).removeTextChangedListener(view2131624217TextWatcher);
        view2131624217TextWatcher = null;
        view2131624217 = null;

        // Clearing the click listeners stops the save button and back arrow from calling into the
        // activity.
        view2131624087.setOnClickListener(null);
        view2131624087 = null;
        view2131624092.setOnClickListener(null);
        view2131624092 = null;
    }
}
