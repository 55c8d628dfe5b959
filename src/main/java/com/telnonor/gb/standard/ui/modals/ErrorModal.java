/*
 * Shows an error message in a dialog and reports its closing to an optional listener. The message
 * and a close-activity flag travel through the fragment arguments and are read in onCreateView.
 * When the flag is set, the "got it" button posts a CloseActivityEvent instead of dismissing.
 * Otherwise it dismisses, which runs onDismiss; that notifies the listener and then clears it.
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
import com.telnonor.gb.standard.eventbus.CloseActivityEvent;

import org.greenrobot.eventbus.EventBus;

public class ErrorModal extends BaseModal {

    @BindView(R.id.tv_error_msg) TextView mErrorMsg;

    /**
     * Called from onDismiss and then dropped, so each registration fires at most once.
     */
    private OnErrorModalCloseListener mListener;
    private String errorMessage;
    private boolean closeActivity;

    /**
     * Leaves the close-activity key unset, which onCreateView reads as false.
     */
    public static ErrorModal newInstance(String errorMsg) {
        Bundle args = new Bundle();
        args.putString("error_msg", errorMsg);
        ErrorModal fragment = new ErrorModal();
        fragment.setArguments(args);
        return fragment;
    }

    public static ErrorModal newInstance(String errorMsg, boolean closeActivity) {
        Bundle args = new Bundle();
        args.putString("error_msg", errorMsg);
        args.putBoolean("close_activity", closeActivity);
        ErrorModal fragment = new ErrorModal();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = generateView(inflater, R.layout.error_modal);
        ButterKnife.bind(this, view);

        errorMessage = getArguments().getString("error_msg");
        // The false default covers dialogs built with the one-argument factory.
        closeActivity = getArguments().getBoolean("close_activity", false);

        mErrorMsg.setText(errorMessage);

        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener runs after super.onDismiss, so the framework's dismissal handling has
        // already happened when it is called.
        if (mListener != null) {
            mListener.onErrorModalClose();
        }
        removeOnErrorModalCloseListener();
    }

    @OnClick(R.id.tv_got_it)
    void onClickGotIt() {
        // For example, newInstance("Timeout", true) gives closeActivity true, so a tap posts the
        // event and the dialog is not dismissed here; with false, the dialog closes and the
        // listener fires.
        if (closeActivity) {
            closeActivityEvent();
        } else {
            dismissAllowingStateLoss();
        }
    }

    private void closeActivityEvent() {
        // EventBus subscribers to CloseActivityEvent decide what closing means.
        EventBus.getDefault().post(new CloseActivityEvent());
    }

    public void setOnErrorModalCloseListener(OnErrorModalCloseListener listener) {
        mListener = listener;
    }

    public void removeOnErrorModalCloseListener() {
        mListener = null;
    }

    public interface OnErrorModalCloseListener {
        void onErrorModalClose();
    }
}
