/*
 * Shows one badge in a bottom sheet. newInstance stores the image URL and the text in the fragment
 * arguments, and setupDialog reads them back when the dialog is built. It loads the image through
 * Glide and sets the text. setupDialog expects those arguments to exist, so the sheet is meant to
 * be created through newInstance.
 */
package com.telnonor.gb.standard.ui.sheet;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telnonor.gb.standard.R;

/**
 * Sheet with one badge: its image and its name.
 */
public class BadgeInformationBottomSheet extends BottomSheetDialogFragment {

    @BindView(R.id.trophy_icon)
    ImageView mTrophyIcon;
    @BindView(R.id.badge_information)
    TextView mInformation;

    /**
     * The keys "image_url" and "information" must match the ones read in setupDialog. Keeping the
     * values in the arguments lets the framework hand them back when it recreates the fragment.
     */
    public static BadgeInformationBottomSheet newInstance(String imageUrl, String information) {
        BadgeInformationBottomSheet fragment = new BadgeInformationBottomSheet();
        Bundle args = new Bundle();
        args.putString("image_url", imageUrl);
        args.putString("information", information);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.badge_information_sheet, null);
        // Binding has to come before the fields are used below, since it fills mTrophyIcon and
        // mInformation from the freshly inflated layout.
        ButterKnife.bind(this, contentView);

        Bundle bundle = getArguments();
        Glide.with(getContext())
                .load(bundle.getString("image_url"))
                .into(mTrophyIcon);
        mInformation.setText(bundle.getString("information"));

        dialog.setContentView(contentView);
    }
}
