/*
 * Declares an unscoped injector for EditProfileActivity, ViewProfileBottomSheet and
 * AllBadgesActivity, built only from ProfileModule, ContextModule and ProfileDataModule.
 */
package com.telnonor.gb.standard.di.components;

import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.ProfileDataModule;
import com.telnonor.gb.standard.di.modules.ProfileModule;
import com.telnonor.gb.standard.ui.activities.AllBadgesActivity;
import com.telnonor.gb.standard.ui.activities.EditProfileActivity;
import com.telnonor.gb.standard.ui.sheet.ViewProfileBottomSheet;

import dagger.Component;

/**
 * These are the same three modules that UserStatusComponent uses for its profile data presenter
 * chain, here without any ApplicationComponent dependency.
 */
@Component(
    modules = {
        ProfileModule.class,
        ContextModule.class,
        ProfileDataModule.class
    }
)
public interface ProfileDataComponent {
  void inject(EditProfileActivity view);

  void inject(ViewProfileBottomSheet view);

  void inject(AllBadgesActivity view);
}
