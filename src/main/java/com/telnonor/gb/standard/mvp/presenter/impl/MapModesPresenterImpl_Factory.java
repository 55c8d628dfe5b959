/*
 * Supplies MapModesPresenterImpl to Dagger. get() can call the package-private constructor because
 * this class is in the same package. It then injects the presenter's API service, context and
 * Retrofit.
 */
package com.telnonor.gb.standard.mvp.presenter.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MapModesPresenterImpl_Factory implements Factory<MapModesPresenterImpl> {
  private final MembersInjector<MapModesPresenterImpl> mapModesPresenterImplMembersInjector;

  public MapModesPresenterImpl_Factory(MembersInjector<MapModesPresenterImpl> mapModesPresenterImplMembersInjector) {  
      assert mapModesPresenterImplMembersInjector != null;
    this.mapModesPresenterImplMembersInjector = mapModesPresenterImplMembersInjector;
  }

  @Override
  public MapModesPresenterImpl get() {  
    // A fresh instance is made per call, and injection finishes before the presenter is returned.
    return MembersInjectors.injectMembers(
      mapModesPresenterImplMembersInjector, new MapModesPresenterImpl());
  }

  public static Factory<MapModesPresenterImpl> create(MembersInjector<MapModesPresenterImpl> mapModesPresenterImplMembersInjector) {  
      return new MapModesPresenterImpl_Factory(mapModesPresenterImplMembersInjector);
  }
}
