/*
 * Declares the injector for SupportActivity, using only DeskSupportModule and ContextModule, with
 * no ApplicationComponent dependency and no scope annotation.
 */
package com.telnonor.gb.standard.di.components;

import com.telnonor.gb.standard.di.modules.ContextModule;
import com.telnonor.gb.standard.di.modules.DeskSupportModule;
import com.telnonor.gb.standard.ui.activities.SupportActivity;

import dagger.Component;

@Component(modules = {
        DeskSupportModule.class,
        ContextModule.class,
})
public interface DeskSupportComponent {
    void inject(SupportActivity view);
}
