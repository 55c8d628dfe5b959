/*
 * Feeds a MaterialSpinner a list that leaves out the currently selected entry, so the drop-down
 * only offers the other choices. The count is one less than the list size, and getItem skips over
 * the selected index. Both the closed view and each drop-down row are built fresh as white,
 * 16-size, regular-typeface text with equal padding on all sides.
 */
package com.telnonor.gb.standard.ui.adapters.spinner;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaredrummler.materialspinner.MaterialSpinnerAdapter;
import com.telnonor.gb.standard.util.TypeFaceUtil;
import com.telnonor.gb.standard.util.Util;

import java.util.List;

public class GamebattlesSpinnerAdapter<T> extends MaterialSpinnerAdapter {

    private Context ctx;
    private List<T> items;

    public GamebattlesSpinnerAdapter(Context context, List items) {
        super(context, items);

        ctx = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // The selected entry is hidden, so one fewer row is shown than the list holds.
        return items.size() - 1;
    }

    @Override
    public T getItem(int position) {
        // Positions at or past the selection shift up by one: with items [A, B, C, D] and index 1
        // selected, positions 0, 1 and 2 give A, C and D.
        return position >= getSelectedIndex() ? items.get(position + 1) : items.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused; a new TextView is made on every call.
        final TextView textView = new TextView(ctx);
        textView.setTypeface(TypeFaceUtil.getRegular(ctx));
        textView.setTextSize(16);
        textView.setGravity(Gravity.LEFT);
        textView.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
        textView.setText(getItem(position).toString());
        final int sidePadding = (int) Util.convertDpToPixel(12, ctx);
        textView.setPadding(sidePadding, sidePadding, sidePadding, sidePadding);
        return textView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        final TextView textView = new TextView(ctx);
        textView.setTypeface(TypeFaceUtil.getRegular(ctx));
        textView.setTextSize(16);
        textView.setGravity(Gravity.LEFT);
        textView.setTextColor(ContextCompat.getColor(ctx, android.R.color.white));
        final int sidePadding = (int) Util.convertDpToPixel(12, ctx);

        textView.setPadding(sidePadding, sidePadding, sidePadding, sidePadding);
        // Text comes through the same skipping getItem, so drop-down rows match getCount.
        textView.setText(getItem(position).toString());
        return textView;
    }

}
