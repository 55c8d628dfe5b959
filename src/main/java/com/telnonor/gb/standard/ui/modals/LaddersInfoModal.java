/*
 * Shows a fixed ladders information dialog and closes it when the got-it text is tapped.
 * onCreateView inflates the layout through the base modal's generateView, and ButterKnife then
 * sends taps on tv_got_it to onClickGotIt.
 */
package com.telnonor.gb.standard.ui.modals;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;

public class LaddersInfoModal extends BaseModal {

    public static LaddersInfoModal newInstance() {
        return new LaddersInfoModal();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = generateView(inflater, R.layout.modal_ladders_info);

        ButterKnife.bind(this, view);

        return view;
    }

    @OnClick(R.id.tv_got_it)
    void onClickGotIt() {
        getDialog().dismiss();
    }

}
