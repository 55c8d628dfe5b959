/*
 * Connects a CustomLinkingNetworkModal to its inflated layout. The constructor finds three
 * required views by id, stores them in the modal's fields, and routes gamertag text changes and
 * link-button clicks to the modal's handlers. It keeps the gamertag view, its watcher and the
 * button so that unbind can detach exactly the listeners it added and null the modal's fields.
 * unbind can succeed only once, because a second call finds target already null and throws.
 */
package com.telnonor.gb.standard.ui.modals;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnonor.gb.standard.R;

public class CustomLinkingNetworkModal_ViewBinding<T extends CustomLinkingNetworkModal>
        implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings have already been
     * released.
     */
    protected T target;

    private View gamertagView;
    /**
     * Kept so unbind can remove this exact watcher instance, since removeTextChangedListener
     * matches by reference.
     */
    private TextWatcher gamertagTextWatcher;
    private View linkAccountView;

    @UiThread
    public CustomLinkingNetworkModal_ViewBinding(final T target, View source) {
        this.target = target;

        target.mCustomLinkText = Utils
                .findRequiredViewAsType(source, R.id.custom_link_text, "field 'mCustomLinkText'",
                        TextView.class);
        View view;
        // The description string names the field and method that need this view; it appears in the
        // error thrown when the id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.gamertag, "field 'mGamertag' and method 'onGamertagTextChanged'");
        target.mGamertag = Utils.castView(view, R.id.gamertag, "field 'mGamertag'", EditText.class);
        gamertagView = view;
        // Only onTextChanged forwards to the modal; the before and after callbacks are left empty,
        // so the handler runs once per edit.
        gamertagTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onGamertagTextChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(gamertagTextWatcher);
        view = Utils
                .findRequiredView(source, R.id.link_account, "field 'mLinkAccount' and method 'onLinkAccountClick'");
        target.mLinkAccount = Utils
                .castView(view, R.id.link_account, "field 'mLinkAccount'", Button.class);
        linkAccountView = view;
        // The debouncing listener drops rapid repeat taps, so one burst of taps does not call
        // onLinkAccountClick several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLinkAccountClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mCustomLinkText = null;
        target.mGamertag = null;
        target.mLinkAccount = null;
        ((TextView) gamertagView).removeTextChangedListener(gamertagTextWatcher);
        gamertagTextWatcher = null;
        gamertagView = null;
        linkAccountView.setOnClickListener(null);
        linkAccountView = null;

        // Cleared last, so a repeated unbind fails the null check above.
        this.target = null;
    }
}
