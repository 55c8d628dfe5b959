/*
 * Loads the app's three typeface weights from asset font files whose paths are kept in string
 * resources. Each call reads the asset again and returns a new Typeface, with nothing cached
 * between calls.
 */
package com.telnonor.gb.standard.util;

import android.content.Context;
import android.graphics.Typeface;

import com.telnonor.gb.standard.R;

/**
 * Util for all typefaces used in the app
 */
public class TypeFaceUtil {

    public static Typeface getBold(Context context){
        return Typeface.createFromAsset(context.getAssets(), context.getResources().getString(R.string.walsheim_bold));
    }

    public static Typeface getMedium(Context context){
        return Typeface.createFromAsset(context.getAssets(), context.getResources().getString(R.string.walsheim_medium));
    }

    public static Typeface getRegular(Context context){
        return Typeface.createFromAsset(context.getAssets(), context.getResources().getString(R.string.walsheim_regular));
    }
}
