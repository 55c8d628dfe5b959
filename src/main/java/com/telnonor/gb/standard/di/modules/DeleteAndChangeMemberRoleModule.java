/*
 * Binds the DeleteAndChangeMemberRolePresenter interface to its implementation for any component
 * that installs this module.
 */
package com.telnonor.gb.standard.di.modules;

import com.telnonor.gb.standard.mvp.presenter.impl.DeleteAndChangeMemberRolePresenterImpl;
import com.telnonor.gb.standard.mvp.presenter.interfaces.DeleteAndChangeMemberRolePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class DeleteAndChangeMemberRoleModule {

    @Provides
    DeleteAndChangeMemberRolePresenter providePresenter(DeleteAndChangeMemberRolePresenterImpl deleteAndChangeMemberRolePresenter){
        return deleteAndChangeMemberRolePresenter;
    }
}
