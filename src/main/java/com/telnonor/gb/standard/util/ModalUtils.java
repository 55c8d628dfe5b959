/*
 * Shows and hides dialog fragments through a FragmentManager, each under a tag from Constants.
 * Every show call catches any exception, such as one raised when the host's state is already
 * saved, and only logs its message through Timber, so a failed show returns silently. The spinner
 * is found again by its tag, so showLoadingSpinner and hideLoadingSpinner must be given the same
 * manager.
 */
package com.telnonor.gb.standard.util;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.telnonor.gb.standard.ui.modals.BaseModal;
import com.telnonor.gb.standard.ui.modals.ErrorModal;
import com.telnonor.gb.standard.ui.modals.LoadingModal;
import com.telnonor.gb.standard.ui.modals.NotLoggedInModal;

import timber.log.Timber;

public class ModalUtils {
    public static void showLoadingSpinner(FragmentManager manager, boolean cancelable) {

        // Returns early when a fragment already holds the loading tag, so repeated calls keep a
        // single spinner.
        if (manager.findFragmentByTag(Constants.LOADING_MODAL) != null) {
            return;
        }

        try {
            LoadingModal loadingModal = LoadingModal.newInstance();
            loadingModal.setCancelable(cancelable);
            loadingModal.show(manager, Constants.LOADING_MODAL);
        } catch (Exception ex) {
            Timber.e(ex.getMessage());
        }
    }

    public static void hideLoadingSpinner(FragmentManager manager) {
        Fragment modal = manager.findFragmentByTag(Constants.LOADING_MODAL);
        // The found fragment is cast to BaseModal, so another fragment type under this tag throws
        // ClassCastException. dismissAllowingStateLoss lets the dismiss run even after state is
        // saved.
        if (modal != null) {
            ((BaseModal) modal).dismissAllowingStateLoss();
        }
    }

    /**
     * Generic function to show the error modal
     *
     * @param manager
     * @param error
     */
    public static void showErrorModal(FragmentManager manager, String error) {
        try {
            ErrorModal errorModal = ErrorModal.newInstance(error);
            // There is no existing-tag check here, so each call adds another error modal.
            errorModal.show(manager, Constants.ERROR_MODAL);
        } catch (Exception ex) {
            Timber.e(ex.getMessage());
        }
    }

    public static void showErrorModal(FragmentManager manager, String error, ErrorModal.OnErrorModalCloseListener listener) {
        try {
            ErrorModal errorModal = ErrorModal.newInstance(error);
            // The listener is attached before show, so it is in place before the dialog can close.
            errorModal.setOnErrorModalCloseListener(listener);
            errorModal.show(manager, Constants.ERROR_MODAL);
        } catch (Exception ex) {
            Timber.e(ex.getMessage());
        }
    }

    public static <T extends DialogFragment> void showModal(T modal, FragmentManager manager, String tag) {
        try {
            modal.show(manager, tag);
        } catch (Exception ex) {
            Timber.e(ex.getMessage());
        }
    }

    public static void showNotLoggedInModal(FragmentManager manager, String title){
        try {
            NotLoggedInModal notLoggedInModal = NotLoggedInModal.newInstance(title);
            notLoggedInModal.show(manager, Constants.NOT_LOGGED_IN_MODAL);
        } catch (Exception ex){
            Timber.e(ex.getMessage());
        }
    }
}
