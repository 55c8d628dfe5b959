/*
 * Dagger component under ActivityScope with the same four modules and ApplicationComponent
 * dependency as BuyCreditsComponent, listed in another order, which does not matter to Dagger; its
 * single target is BuyCreditsModal.
 */
package com.telnonor.gb.standard.di.components;

import com.telnonor.gb.standard.di.ActivityScope;
import com.telnonor.gb.standard.di.components.application.ApplicationComponent;
import com.telnonor.gb.standard.di.modules.BuyCreditsModule;
import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.CreditBalanceModule;
import com.telnonor.gb.standard.di.modules.StoreModule;
import com.telnonor.gb.standard.ui.modals.BuyCreditsModal;

import dagger.Component;

@Component(dependencies = ApplicationComponent.class, modules = {
        CreditBalanceModule.class, ContextModule.class, BuyCreditsModule.class, StoreModule.class
})
@ActivityScope
public interface CreditBalanceComponent {
    void inject(BuyCreditsModal buyCreditsModal);
}
