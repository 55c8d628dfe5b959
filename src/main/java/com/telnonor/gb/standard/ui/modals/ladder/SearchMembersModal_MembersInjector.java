/*
 * Fills the two presenter fields of a SearchMembersModal from providers. create wraps the
 * providers in an injector, and injectMembers takes a value from each provider on every call and
 * assigns it straight to the modal's package-visible fields. The static inject methods do the same
 * for one field at a time. The constructor asserts check for non-null providers only when Java
 * assertions are enabled.
 */
package com.telnonor.gb.standard.ui.modals.ladder;

import com.telnonor.gb.standard.mvp.presenter.interfaces.InviteUserPresenter;
import com.telnonor.gb.standard.mvp.presenter.interfaces.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchMembersModal_MembersInjector implements MembersInjector<SearchMembersModal> {
  private final Provider<SearchPresenter> mSearchPresenterProvider;

  private final Provider<InviteUserPresenter> mInviteUserPresenterProvider;

  public SearchMembersModal_MembersInjector(
      Provider<SearchPresenter> mSearchPresenterProvider,
      Provider<InviteUserPresenter> mInviteUserPresenterProvider) {  
    assert mSearchPresenterProvider != null;
    this.mSearchPresenterProvider = mSearchPresenterProvider;
    assert mInviteUserPresenterProvider != null;
    this.mInviteUserPresenterProvider = mInviteUserPresenterProvider;
  }

  public static MembersInjector<SearchMembersModal> create(
      Provider<SearchPresenter> mSearchPresenterProvider,
      Provider<InviteUserPresenter> mInviteUserPresenterProvider) {  
      return new SearchMembersModal_MembersInjector(mSearchPresenterProvider, mInviteUserPresenterProvider);
  }

  @Override
  public void injectMembers(SearchMembersModal instance) {  
    // A null target fails at once with a clear message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSearchPresenter = mSearchPresenterProvider.get();
    instance.mInviteUserPresenter = mInviteUserPresenterProvider.get();
  }

  public static void injectMSearchPresenter(SearchMembersModal instance, Provider<SearchPresenter> mSearchPresenterProvider) {
    instance.mSearchPresenter = mSearchPresenterProvider.get();
  }

  public static void injectMInviteUserPresenter(SearchMembersModal instance, Provider<InviteUserPresenter> mInviteUserPresenterProvider) {
    instance.mInviteUserPresenter = mInviteUserPresenterProvider.get();
  }
}
