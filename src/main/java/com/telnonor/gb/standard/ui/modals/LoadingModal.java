/*
 * Shows a blocking loading dialog with no controls, inflated from loading_modal. It returns false
 * from the base modal's dismissOnClickOutside hook, so the base class is told not to close it on
 * outside touches.
 */
package com.telnonor.gb.standard.ui.modals;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnonor.gb.standard.R;

public class LoadingModal extends BaseModal {

    public static LoadingModal newInstance() {
        return new LoadingModal();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return generateView(inflater, R.layout.loading_modal);
    }

    @Override
    protected boolean dismissOnClickOutside() {
        return false;
    }
}
