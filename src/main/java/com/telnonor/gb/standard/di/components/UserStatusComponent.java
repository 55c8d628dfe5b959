/*
 * Declares the injector for ProfileFragment, MissingAccountInformationModal and EntryFeeModal.
 * DaggerUserStatusComponent implements it; it requires ContextModule, ProfileModule and an
 * ApplicationComponent, and defaults UserStatusModule and ProfileDataModule.
 */
package com.telnonor.gb.standard.di.components;

import com.telnonor.gb.standard.di.ActivityScope;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ProfileDataModule;
import com.telnonor.gb.standard.di.modules.ProfileModule;
import com.telnonor.gb.standard.di.modules.UserStatusModule;
import com.telnonor.gb.standard.ui.fragments.ProfileFragment;
import com.telnonor.gb.standard.ui.modals.MissingAccountInformationModal;
import com.telnonor.gb.standard.ui.modals.invites.EntryFeeModal;

import dagger.Component;

@ActivityScope
@Component(dependencies = ApplicationComponent.class,
    modules = {UserStatusModule.class, ContextModule.class, ProfileDataModule.class, ProfileModule.class})
public interface UserStatusComponent {
  // Only this target receives both the user status and the profile data presenters; the two modals
  // receive just the user status presenter.
  void inject(ProfileFragment profileFragment);

  void inject(MissingAccountInformationModal missingAccountInformationModal);

  void inject(EntryFeeModal entryFeeModal);
}
