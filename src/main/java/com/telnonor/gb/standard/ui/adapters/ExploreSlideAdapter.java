/*
 * Supplies the pages of a swipeable pager, one per featured item, each showing the item's medium
 * image, a bold title and a regular-weight body. A tapped page opens the item's referenced URL in
 * a web page, but only when that URL is set and non-empty. The pager gets a page from
 * instantiateItem, matches it back to its key through isViewFromObject and removes it in
 * destroyItem. Because getItemPosition reports POSITION_NONE, every page is rebuilt when the pager
 * is told its data changed.
 */
package com.telnonor.gb.standard.ui.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.network.model.explore.FeaturedItem;
import com.telnonor.gb.standard.util.TypeFaceUtil;
import com.telnonor.gb.standard.util.WebViewUtil;

import java.util.ArrayList;
import java.util.List;

public class ExploreSlideAdapter extends PagerAdapter {

    /**
     * Replaced by the constructor's list, so the adapter reads the caller's list and getCount
     * follows its current size.
     */
    private List<FeaturedItem> items = new ArrayList<>();
    /**
     * Used for typefaces and for opening the web page; inflation uses the container's context
     * instead.
     */
    private Context context;

    public ExploreSlideAdapter(List<FeaturedItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the page is not yet attached; it is added to the container
        // further down.
        View view = inflater.inflate(R.layout.explore_slide_layout, null);

        ImageView imageView = (ImageView) ButterKnife.findById(view, R.id.iv_news_image);
        TextView title = (TextView) ButterKnife.findById(view, R.id.tv_title);
        TextView description = (TextView) ButterKnife.findById(view, R.id.tv_description);
        FrameLayout root = (FrameLayout) ButterKnife.findById(view, R.id.root);

        final FeaturedItem item = items.get(position);

        Glide.with(imageView.getContext())
                .load(item.getImage().getMediumUrl())
                .centerCrop()
                .into(imageView);

        title.setText(item.getTitle());
        description.setText(item.getBody());
        title.setTypeface(TypeFaceUtil.getBold(context));
        description.setTypeface(TypeFaceUtil.getRegular(context));


        // Pages whose item has a null or empty URL get no click handler at all.
        if (item.getReferencedUrl() != null && item.getReferencedUrl().length() > 0) {
            root.setOnClickListener(v -> WebViewUtil.showWebPage(context, item.getTitle(), item.getReferencedUrl()));
        }

        // The inflated view doubles as the page key returned to the pager, which is why
        // isViewFromObject can compare by identity.
        container.addView(view, 0);

        return view;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        container.removeView((View) view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
