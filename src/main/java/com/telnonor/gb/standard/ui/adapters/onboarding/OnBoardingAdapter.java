/*
 * Supplies a ViewPager with one page per OnBoardingEnum constant, each showing its title in bold
 * type and its subtitle in regular type. instantiateItem builds and attaches the page view and
 * returns that same view as the page key. That is why destroyItem removes it directly and
 * isViewFromObject compares by identity.
 */
package com.telnonor.gb.standard.ui.adapters.onboarding;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnonor.gb.standard.R;
import com.telnonor.gb.standard.util.TypeFaceUtil;

/**
 * One onboarding page per OnBoardingEnum value, in declaration order.
 */
public class OnBoardingAdapter extends PagerAdapter {

    private Context context;

    public OnBoardingAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The position maps straight to the constant's ordinal, so reordering the enum reorders
        // the pages.
        OnBoardingEnum page = OnBoardingEnum.values()[position];
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.onboarding_page_layout, container, false);

        TextView title = ButterKnife.findById(view, R.id.onboarding_title);
        TextView subtitle = ButterKnife.findById(view, R.id.onboarding_subtitle);
        title.setText(page.getTitleResId());
        subtitle.setText(page.getSubtitleResId());
        title.setTypeface(TypeFaceUtil.getBold(context));
        subtitle.setTypeface(TypeFaceUtil.getRegular(context));

        // PagerAdapter leaves attaching to instantiateItem, and inflate ran with attach set to
        // false, so the page is added exactly once here.
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return OnBoardingEnum.values().length;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        container.removeView((View) view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity holds because instantiateItem returns the page view itself as its key.
        return view == object;
    }
}
