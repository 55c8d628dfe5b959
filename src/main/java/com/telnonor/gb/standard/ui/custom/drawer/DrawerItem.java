/*
 * Contract for one drawer entry: it inflates its own row into the given container and may return a
 * click listener, or null for none.
 */
package com.telnonor.gb.standard.ui.custom.drawer;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface DrawerItem {
    View buildView(LayoutInflater li, ViewGroup container);
    @Nullable View.OnClickListener getOnClickListener();
}
