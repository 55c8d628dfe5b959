/*
 * Supplies TeamMemberPresenter through TeamMemberModule. The constructor keeps the module and a
 * provider of TeamMemberPresenterImpl. get() pulls an impl from that provider and passes it to
 * providePresenter, then returns the module's result after rejecting null. This class holds no
 * instance of its own between calls.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.TeamMemberPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.TeamMemberPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Calls TeamMemberModule.providePresenter() on every get(); a null result throws
 * NullPointerException.
 */
public final class TeamMemberModule_ProvidePresenterFactory
    implements Factory<TeamMemberPresenter> {
  private final TeamMemberModule module;

  private final Provider<TeamMemberPresenterImpl> presenterImplProvider;

  public TeamMemberModule_ProvidePresenterFactory(
      TeamMemberModule module, Provider<TeamMemberPresenterImpl> presenterImplProvider) {
    // Checked only when the JVM has assertions enabled; otherwise null is stored and fails as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
    assert presenterImplProvider != null;
    this.presenterImplProvider = presenterImplProvider;
  }

  @Override
  public TeamMemberPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(presenterImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static construction path returning the factory as its interface type.
   */
  public static Factory<TeamMemberPresenter> create(
      TeamMemberModule module, Provider<TeamMemberPresenterImpl> presenterImplProvider) {
    return new TeamMemberModule_ProvidePresenterFactory(module, presenterImplProvider);
  }
}
