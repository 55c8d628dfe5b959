/*
 * Shows a modal with a message and two buttons whose text and click behavior come from a Builder.
 * The Builder collects the strings, either given directly or resolved from string resources
 * through its Context, plus two callbacks that default to dismissing the modal; build() copies all
 * of them into the private constructor. onCreateView inflates the layout, binds the three
 * TextViews with ButterKnife and fills them, and each click handler passes the modal itself to the
 * matching callback. Because these values live only in instance fields, an instance made through
 * the public no-argument constructor has null actions and closes itself in onCreate.
 */
package com.telnonor.gb.standard.ui.modals;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnonor.gb.standard.R;

public class BasicYesNoModal extends BaseModal {

    private SingleButtonCallback positiveAction;
    private SingleButtonCallback negativeAction;

    private String content;
    private String positiveText;
    private String negativeText;

    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.yes)
    TextView mYes;
    @BindView(R.id.no)
    TextView mNo;

    /**
     * Kept for the framework, which recreates fragments through a no-argument constructor; every
     * field then stays null, which onCreate detects.
     */
    public BasicYesNoModal() {

    }

    /**
     * The lint suppression covers the rule against fragments with non-default constructors;
     * everything set here is lost if the system rebuilds the fragment.
     */
    @SuppressLint("ValidFragment")
    private BasicYesNoModal(Builder builder) {
        this.content = builder.content;
        this.positiveText = builder.positiveText;
        this.negativeText = builder.negativeText;

        this.positiveAction = builder.positiveAction;
        this.negativeAction = builder.negativeAction;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system without its Builder, the modal has no actions left, so it closes.
        if (positiveAction == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {

        // ButterKnife.bind must run after inflation and before the setText calls, or the bound
        // fields are still null; a null string just leaves that TextView empty.
        View view = generateView(inflater, R.layout.modal_basic_yesno);
        ButterKnife.bind(this, view);

        mContent.setText(content);
        mYes.setText(positiveText);
        mNo.setText(negativeText);

        return view;
    }

    @OnClick(R.id.yes)
    void onPositiveClick() {
        // The callback receives this modal so it can dismiss it; the Builder's default does
        // nothing but dismiss.
        positiveAction.onClick(this);
    }

    @OnClick(R.id.no)
    void onNegativeClick() {
        negativeAction.onClick(this);
    }

    /**
     * A callback used for regular buttons in a dialog.
     */
    public interface SingleButtonCallback {

        /**
         * Receives the modal whose button was pressed.
         */
        void onClick(@NonNull BasicYesNoModal modal);
    }

    public static class Builder {

        /**
         * Read only by the resource-id overloads, to resolve strings.
         */
        Context context;

        // By default both buttons just close the dialog
        SingleButtonCallback positiveAction = (modal) -> modal.dismissAllowingStateLoss();
        SingleButtonCallback negativeAction = (modal) -> modal.dismissAllowingStateLoss();

        String content;
        String positiveText;
        String negativeText;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        /**
         * The resource is resolved at once from the Builder's Context; whichever overload of
         * content is called last wins.
         */
        public Builder content(@StringRes int contentRes) {
            this.content = context.getString(contentRes);
            return this;
        }

        public Builder positiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder positiveText(@StringRes int positiveTextRes) {
            this.positiveText = context.getString(positiveTextRes);
            return this;
        }

        public Builder negativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder negativeText(@StringRes int negativeTextRes) {
            this.negativeText = context.getString(negativeTextRes);
            return this;
        }

        /**
         * Setting a callback replaces the default dismissal, so the callback must dismiss the
         * modal itself if the modal should close.
         */
        public Builder positiveAction(@NonNull SingleButtonCallback callback) {
            this.positiveAction = callback;
            return this;
        }

        public Builder negativeAction(@NonNull SingleButtonCallback callback) {
            this.negativeAction = callback;
            return this;
        }

        /**
         * Each call creates a new modal that shares the same strings and callbacks.
         */
        public BasicYesNoModal build() {

            return new BasicYesNoModal(this);
        }
    }
}
