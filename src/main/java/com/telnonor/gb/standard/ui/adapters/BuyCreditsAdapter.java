/*
 * Shows store Products as rows, each with a title, a price prefixed by a currency and a buy button
 * that reports the product's SKU to an optional listener. RecyclerView calls onCreateViewHolder to
 * inflate a row, whose ViewHolder fills its fields through ButterKnife. It then calls
 * onBindViewHolder to fill that row from mItems by position. The listener starts out null and can
 * be set or removed at any time, and taps made while none is set are dropped.
 */
package com.telnonor.gb.standard.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.mvp.listener.BuyCreditsListener;
import com.telnonor.gb.standard.network.model.store.Product;

import java.util.List;
import java.util.Locale;

public class BuyCreditsAdapter extends RecyclerView.Adapter<BuyCreditsAdapter.ViewHolder> {

    private List<Product> mItems;
    private BuyCreditsListener mListener;
    private LayoutInflater mInflater;
    private String mCurrency;

    public BuyCreditsAdapter(Context context, List<Product> items, String currency) {
        this.mItems = items;
        this.mInflater = LayoutInflater.from(context);
        this.mCurrency = currency;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_buy_credits, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mCredits.setText(mItems.get(position).getTitle());
        // Locale.US fixes the decimal point, and %.2f gives two decimals: currency "USD" and price
        // 4.5 give "USD 4.50".
        holder.mCreditsPrice.setText(String.format(Locale.US,"%s %.2f",mCurrency,mItems.get(position).getPrice()));
        holder.mBuyCredits.setOnClickListener(view -> {
            // The listener is read when the tap happens, so setting or removing it after binding
            // still takes effect on rows already shown.
            if (mListener != null) {
                mListener.onBuyCreditClicked(mItems.get(position).getSku());
            }
        });
        // Only the last row hides its divider; INVISIBLE still keeps the space the divider takes,
        // so the last row keeps the same layout as the others.
        holder.mDivider.setVisibility(position == mItems.size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void setBuyCreditsListener(BuyCreditsListener listener) {
        this.mListener = listener;
    }

    public void removeBuyCreditsListener() {
        this.mListener = null;
    }

    /**
     * The fields are package-visible so that ButterKnife.bind can assign them through the binding
     * class in this package.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mlg_credits)
        TextView mCredits;
        @BindView(R.id.mlg_credits_price)
        TextView mCreditsPrice;
        @BindView(R.id.mlg_buy_credits)
        TextView mBuyCredits;
        @BindView(R.id.transparent_line_credits)
        View mDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
