/*
 * Builds the object graph for the profile screens. Builder takes a ProfileModule and a
 * ContextModule, plus an optional ProfileDataModule. initialize chains the profile rest client and
 * API service, together with the app context, into a ProfileDataPresenterImpl provider, which
 * ProfileDataModule exposes as ProfileDataPresenter. That single presenter provider is shared by
 * the members injectors of a bottom sheet and two activities, and each inject overload delegates
 * to its own injector. Nothing here comes from a parent component.
 */
package com.telnonor.gb.standard.di.components;

import android.content.Context;

import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ContextModule_ProvideAppContextFactory;
import com.telnonor.gb.standard.di.modules.ProfileDataModule;
import com.telnonor.gb.standard.di.modules.ProfileDataModule_ProvidePresenterFactory;
import com.telnonor.gb.standard.di.modules.ProfileModule;
import com.telnonor.gb.standard.di.modules.ProfileModule_ProvideRestClientFactory;
import com.telnonor.gb.standard.di.modules.ProfileModule_ProvideServiceFactory;
import com.telnonor.gb.standard.mvp.presenter.impl.ProfileDataPresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.impl.ProfileDataPresenterImpl_Factory;
import com.telnonor.gb.standard.mvp.presenter.impl.ProfileDataPresenterImpl_MembersInjector;
import com.telnonor.gb.standard.mvp.presenter.interfaces.ProfileDataPresenter;
import com.telnonor.gb.standard.network.profile.ProfileApiService;
import com.telnonor.gb.standard.network.profile.ProfileRestClient;
import com.telnonor.gb.standard.ui.activities.AllBadgesActivity;
import com.telnonor.gb.standard.ui.activities.AllBadgesActivity_MembersInjector;
import com.telnonor.gb.standard.ui.activities.EditProfileActivity;
import com.telnonor.gb.standard.ui.activities.EditProfileActivity_MembersInjector;
import com.telnonor.gb.standard.ui.sheet.ViewProfileBottomSheet;
import com.telnonor.gb.standard.ui.sheet.ViewProfileBottomSheet_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerProfileDataComponent implements ProfileDataComponent {
  /**
   * Shared by all three members injectors below.
   */
  private Provider<ProfileDataPresenter> profileDataPresenterProvider;

  private MembersInjector<ViewProfileBottomSheet> viewProfileBottomSheetMembersInjector;

  private MembersInjector<EditProfileActivity> editProfileActivityMembersInjector;

  private MembersInjector<AllBadgesActivity> allBadgesActivityMembersInjector;

  private Provider<ProfileRestClient> profileRestClientProvider;

  private Provider<ProfileApiService> profileServiceProvider;

  private Provider<Context> provideAppContextProvider;

  private MembersInjector<ProfileDataPresenterImpl> profileDataPresenterImplMembersInjector;

  private Provider<ProfileDataPresenterImpl> profileDataPresenterImplProvider;

  private DaggerProfileDataComponent(Builder builder) {
    // The assert runs only when assertions are enabled; the sole caller is build, which passes
    // itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned so that every create call sees fields that are already set, and the
   * presenter provider must exist before the three injectors that capture it.
   */
  private void initialize(final Builder builder) {

    this.profileRestClientProvider =
        ProfileModule_ProvideRestClientFactory.create(builder.profileModule);

    // The API service factory gets the rest-client provider and the same profileModule instance.
    this.profileServiceProvider =
        ProfileModule_ProvideServiceFactory.create(builder.profileModule, profileRestClientProvider);

    this.provideAppContextProvider =
        ContextModule_ProvideAppContextFactory.create(builder.contextModule);

    // Presenter members come from the profile API service and the app context.
    this.profileDataPresenterImplMembersInjector =
        ProfileDataPresenterImpl_MembersInjector.create(profileServiceProvider, provideAppContextProvider);

    this.profileDataPresenterImplProvider =
        ProfileDataPresenterImpl_Factory.create(profileDataPresenterImplMembersInjector);

    this.profileDataPresenterProvider =
        ProfileDataModule_ProvidePresenterFactory.create(
            builder.profileDataModule, profileDataPresenterImplProvider);

    this.viewProfileBottomSheetMembersInjector =
        ViewProfileBottomSheet_MembersInjector.create(profileDataPresenterProvider);

    this.editProfileActivityMembersInjector =
        EditProfileActivity_MembersInjector.create(profileDataPresenterProvider);

    this.allBadgesActivityMembersInjector =
        AllBadgesActivity_MembersInjector.create(profileDataPresenterProvider);
  }

  /**
   * Java picks the overload, and so the injector, by the argument's static type at compile time.
   */
  @Override
  public void inject(ViewProfileBottomSheet viewProfileBottomSheet) {
    viewProfileBottomSheetMembersInjector.injectMembers(viewProfileBottomSheet);
  }

  @Override
  public void inject(EditProfileActivity editProfileActivity) {
    editProfileActivityMembersInjector.injectMembers(editProfileActivity);
  }

  @Override
  public void inject(AllBadgesActivity allBadgesActivity) {
    allBadgesActivityMembersInjector.injectMembers(allBadgesActivity);
  }

  public static final class Builder {
    private ContextModule contextModule;

    private ProfileDataModule profileDataModule;

    private ProfileModule profileModule;

    private Builder() {}

    /**
     * profileModule is checked before contextModule, so if both are missing the message names
     * ProfileModule. Only profileDataModule gets a default, via its no-arg constructor.
     */
    public ProfileDataComponent build() {
      if (profileModule == null) {
        throw new IllegalStateException(ProfileModule.class.getCanonicalName() + " must be set");
      }
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (profileDataModule == null) {
        this.profileDataModule = new ProfileDataModule();
      }
      return new DaggerProfileDataComponent(this);
    }

    /**
     * Setters reject null and return this, so build can only see null for modules that were never
     * set.
     */
    public Builder profileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder profileDataModule(ProfileDataModule profileDataModule) {
      this.profileDataModule = Preconditions.checkNotNull(profileDataModule);
      return this;
    }
  }
}
