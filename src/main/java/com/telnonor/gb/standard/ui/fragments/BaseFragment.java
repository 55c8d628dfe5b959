/*
 * Base for fragments that use the host activity's application component and that let their host
 * give them a listener for vertical scroll changes.
 */
package com.telnonor.gb.standard.ui.fragments;

import android.support.v4.app.Fragment;

import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.ui.activities.BaseActivity;
import com.telnonor.gb.standard.ui.custom.scroll.OnVerticalScrollChangeListener;

public abstract class BaseFragment extends Fragment {

  protected ApplicationComponent getApplicationComponent() {
    // The fragment must be attached to a BaseActivity here, or the cast fails.
    return ((BaseActivity) getActivity()).getApplicationComponent();
  }

  public abstract void setOnScrollListener(OnVerticalScrollChangeListener listener);

  public abstract void removeOnScrollListener();
}
