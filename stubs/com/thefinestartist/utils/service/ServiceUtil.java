// Stand-in for the FinestWebView utilities (not served).
package com.thefinestartist.utils.service;

import android.content.Context;
import android.view.WindowManager;

import com.thefinestartist.Base;

/**
 * System services from the context given to Base.initialize.
 */
public class ServiceUtil {

    public static WindowManager getWindowManager() {
        return (WindowManager) Base.getContext().getSystemService(Context.WINDOW_SERVICE);
    }
}
