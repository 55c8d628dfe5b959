/*
 * Fills MapSelectionActivity's presenter field from a Provider; create builds the injector, and
 * injectMembers or the static helper assigns the field.
 */
package com.telnonor.gb.standard.ui.activities.ladder;

import com.telnonor.gb.standard.mvp.presenter.interfaces.MapModesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapSelectionActivity_MembersInjector implements MembersInjector<MapSelectionActivity> {
    private final Provider<MapModesPresenter> mMapModesPresenterProvider;

    public MapSelectionActivity_MembersInjector(Provider<MapModesPresenter> mMapModesPresenterProvider) {
        // Checked only when assertions are enabled at run time.
        assert mMapModesPresenterProvider != null;
        this.mMapModesPresenterProvider = mMapModesPresenterProvider;
    }

    @Override
    public void injectMembers(MapSelectionActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Takes a value from the provider on every call; whether it is a new instance depends on
        // how the provider is bound.
        instance.mMapModesPresenter = mMapModesPresenterProvider.get();
    }

    public static MembersInjector<MapSelectionActivity> create(Provider<MapModesPresenter> mMapModesPresenterProvider) {
        return new MapSelectionActivity_MembersInjector(mMapModesPresenterProvider);
    }

    /**
     * Makes the same assignment as injectMembers but without the null check on instance.
     */
    public static void injectMMapModesPresenter(MapSelectionActivity instance, Provider<MapModesPresenter> mMapModesPresenterProvider) {
        instance.mMapModesPresenter = mMapModesPresenterProvider.get();
    }
}
