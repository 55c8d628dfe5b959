/*
 * Lets Dagger fill NewsActivity's presenter field from one provider, through the instance method
 * injectMembers or the static injectMPresenter. Each call asks the provider again, so whether the
 * activity gets a fresh or shared presenter depends on the provider.
 */
package com.telnonor.gb.standard.ui.activities;

import com.telnonor.gb.standard.mvp.presenter.interfaces.NewsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of NewsActivity from their providers; each injection calls get() again.
 */
public final class NewsActivity_MembersInjector implements MembersInjector<NewsActivity> {
  private final Provider<NewsPresenter> mPresenterProvider;

  public NewsActivity_MembersInjector(Provider<NewsPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewsActivity> create(Provider<NewsPresenter> mPresenterProvider) {
    return new NewsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Takes its own provider and skips the null check of injectMembers, so a null instance fails on
   * the field write itself.
   */
  public static void injectMPresenter(
      NewsActivity instance, Provider<NewsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
