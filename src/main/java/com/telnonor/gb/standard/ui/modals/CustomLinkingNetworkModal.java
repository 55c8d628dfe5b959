/*
 * Shows a dialog that asks for a gamertag on a named network and hands the entered text to a
 * registered listener when the link button is pressed. The network name goes into the fragment
 * arguments in newInstance and is read back in onCreateView, where it fills two format strings.
 * Each text change enables or disables the link button, depending on whether the field has any
 * characters. The listener is kept only until the dialog is dismissed, because onDismiss clears
 * it.
 */
package com.telnonor.gb.standard.ui.modals;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.util.Util;

public class CustomLinkingNetworkModal extends BaseModal {

    /**
     * Bundle key that newInstance writes the network name under and onCreateView reads it from.
     */
    private static final String NETWORK_NAME = "network_name";

    @BindView(R.id.custom_link_text) TextView mCustomLinkText;
    @BindView(R.id.gamertag) EditText mGamertag;
    @BindView(R.id.link_account) Button mLinkAccount;

    private OnCustomLinkAccountListener mListener;

    /**
     * The name goes into the arguments rather than a field, so it survives the framework
     * recreating the fragment.
     */
    public static CustomLinkingNetworkModal newInstance(String networkName) {
        Bundle args = new Bundle();
        args.putString(NETWORK_NAME, networkName);
        CustomLinkingNetworkModal fragment = new CustomLinkingNetworkModal();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = generateView(inflater, R.layout.modal_custom_linking_network);
        // Must run before the text views below are touched, since binding is what fills
        // mCustomLinkText and mLinkAccount.
        ButterKnife.bind(this, view);

        String networkName = getArguments().getString(NETWORK_NAME);
        // Both labels come from string resources that take the network name as their one format
        // argument.
        mCustomLinkText.setText(String.format(getString(R.string.custom_link_text_format), networkName));
        mLinkAccount.setText(String.format(getString(R.string.custom_link_btn_text_format), networkName));

        return view;
    }

    @OnTextChanged(R.id.gamertag)
    void onGamertagTextChanged() {
        // length() counts every character, whitespace included, so a single space is enough to
        // enable the button.
        if (mGamertag.length() > 0) {
            Util.enableButton(getContext(), mLinkAccount);
        } else {
            Util.disableButton(getContext(), mLinkAccount);
        }
    }

    @OnClick(R.id.link_account)
    void onLinkAccountClick() {
        // With no listener set, the entered text is dropped, but the dialog is still dismissed.
        if (mListener != null) {
            mListener.onCustomLinkAccountClick(mGamertag.getText().toString());
        }
        // The state-loss variant allows dismissing even after the host's state has been saved.
        dismissAllowingStateLoss();
    }

    public void setCustomAccountLinkListener(OnCustomLinkAccountListener listener) {
        mListener = listener;
    }

    public void removeCustomAccountLinkListener() {
        mListener = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Because the listener is dropped on every dismissal, a caller has to set it again each
        // time it shows a new instance.
        removeCustomAccountLinkListener();
        super.onDismiss(dialog);
    }

    /**
     * This interface will be used to pass a click action back to the listener.
     */
    public interface OnCustomLinkAccountListener {
        /**
         * Triggered when the link account button is pressed.
         * @param gamertag the text that was entered
         */
        void onCustomLinkAccountClick(String gamertag);
    }
}
