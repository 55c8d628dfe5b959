/*
 * Lists the onboarding pages in display order. Each page pairs a title string resource with a
 * subtitle string resource, and callers read them through the two getters.
 */
package com.telnonor.gb.standard.ui.adapters.onboarding;

import com.telnonor.gb.standard.R;

public enum OnBoardingEnum {

    //enum_name(title,desc)
    FIRST_PAGE(R.string.title1, R.string.subtitle1),
    SECOND_PAGE(R.string.title2, R.string.subtitle2),
    THIRD_PAGE(R.string.title3, R.string.subtitle3);

    private int mTitleResId;
    private int mSubtitleResId;


    OnBoardingEnum(int title, int subtitle) {
        this.mTitleResId = title;
        this.mSubtitleResId = subtitle;
    }

    public int getTitleResId(){
        return this.mTitleResId;
    }

    public int getSubtitleResId(){
        return this.mSubtitleResId;
    }
}
