/*
 * Asks the user whether to unlink an account or link a different one, naming the network in its
 * message. newInstance stores the network name in the arguments, and onCreateView formats it into
 * the message. Each button notifies an optional UnlinkAccountListener and then closes the modal.
 * The listener is set from outside and dropped on dismiss, so a caller must register it again
 * before each showing.
 */
package com.telnonor.gb.standard.ui.modals;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;

public class UnlinkAccountModal extends BaseModal {

    /**
     * Argument key for the network name, which onCreateView reads back.
     */
    public static final String NETWORK_NAME = "network_name";

    @BindView(R.id.unlink_acc_text)
    TextView mUnlinkText;
    /**
     * Optional: it is null until setUnlinkAccountListener is called, and null again after
     * dismissal. While it is null, the buttons only close the modal.
     */
    private UnlinkAccountListener mListener;

    public interface UnlinkAccountListener {
        void onUnlinkAccountClick();
        void onLinkDifferentAccountClick();
    }

    public static UnlinkAccountModal newInstance(String networkName) {
        Bundle args = new Bundle();
        args.putString(NETWORK_NAME, networkName);
        UnlinkAccountModal modal = new UnlinkAccountModal();
        modal.setArguments(args);
        return modal;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = generateView(inflater, R.layout.modal_unlink_account);
        ButterKnife.bind(this, view);
        // getArguments must be non-null here, which holds when the modal was created through
        // newInstance.
        String networkName = getArguments().getString(NETWORK_NAME);
        // Fills the placeholder of the format string with the network name taken from the
        // arguments.
        mUnlinkText.setText(String.format(getString(R.string.modal_unlink_acc_text_format) , networkName));
        return view;
    }

    @OnClick(R.id.unlink_account)
    void onUnlinkAccountClick() {
        if (mListener != null) {
            mListener.onUnlinkAccountClick();
        }
        // The listener runs first. dismissAllowingStateLoss then lets the close go through even if
        // the host's state has already been saved.
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.link_different_acc)
    void onLinkDifferentAccountClick() {
        if (mListener != null) {
            mListener.onLinkDifferentAccountClick();
        }
        dismissAllowingStateLoss();
    }

    public void setUnlinkAccountListener(UnlinkAccountListener listener) {
        mListener = listener;
    }

    public void removeUnlinkAccountListener() {
        mListener = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener is cleared before the base dismissal, so the closed modal holds no
        // reference to its caller.
        removeUnlinkAccountListener();
        super.onDismiss(dialog);
    }
}
