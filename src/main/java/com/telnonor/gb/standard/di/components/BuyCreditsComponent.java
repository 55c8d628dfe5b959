/*
 * Dagger component under ActivityScope that injects BuyCreditsModal from the buy-credits, store,
 * context and credit-balance modules plus ApplicationComponent bindings. CreditBalanceComponent
 * declares the same modules and target, so either component can inject the modal.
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
        BuyCreditsModule.class, StoreModule.class, ContextModule.class, CreditBalanceModule.class
})
@ActivityScope
public interface BuyCreditsComponent {
    void inject(BuyCreditsModal buyCreditsModal);
}
