/*
 * Swaps the fragment shown in the fragment_placeholder container through a FragmentManager
 * transaction, with or without a fade animation and an optional tag. Each call begins, fills and
 * commits its own transaction. None adds to the back stack, so Back does not undo a swap.
 */
package com.telnonor.gb.standard.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.telnonor.gb.standard.R;

public class FragmentUtils {

    public static void performFragmentTransactionWithDefaultTransition(FragmentManager fm, Fragment instance) {
        // Passes true for backstack, which the overload ignores.
        performFragmentTransactionWithDefaultTransition(fm, instance, true);
    }

    // The backstack flag is currently not applied; the transaction is never added to the back stack
    public static void performFragmentTransactionWithDefaultTransition(FragmentManager fm, Fragment instance, boolean backstack) {
        FragmentTransaction transaction = fm.beginTransaction();
        // The fade resources apply to enter, exit, pop-enter and pop-exit, the order in which
        // setCustomAnimations takes them.
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
        // replace removes every fragment currently in the container before adding this one.
        transaction.replace(R.id.fragment_placeholder, instance);
        // commit is asynchronous and throws IllegalStateException if called after the host has
        // saved its state.
        transaction.commit();
    }

    public static void initFragment(FragmentManager fm, Fragment fragment) {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.fragment_placeholder, fragment);
        transaction.commit();
    }

    // The backstack flag is currently not applied; the transaction is never added to the back stack
    public static void performFragmentTransactionWithDefaultTransitionWithTag(FragmentManager fm, Fragment instance, boolean backstack, String tag) {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
        transaction.replace(R.id.fragment_placeholder, instance, tag);
        transaction.commit();

    }

    public static void initFragmentWithTag(FragmentManager fm, Fragment fragment, String tag) {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.fragment_placeholder, fragment, tag);
        transaction.commit();
    }
}
