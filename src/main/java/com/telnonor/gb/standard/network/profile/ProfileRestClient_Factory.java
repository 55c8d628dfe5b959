/*
 * Factory that builds a new ProfileRestClient from the Context the provider supplies each time
 * get() is called. Nothing is cached here.
 */
package com.telnonor.gb.standard.network.profile;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRestClient_Factory implements Factory<ProfileRestClient> {
  private final Provider<Context> contextProvider;

  public ProfileRestClient_Factory(Provider<Context> contextProvider) {  
    // Checked only when the JVM runs with assertions enabled. Otherwise a null provider fails
    // later, inside get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileRestClient get() {  
    // The Context is fetched on every call, so each client gets the provider's current value.
    return new ProfileRestClient(contextProvider.get());
  }

  public static Factory<ProfileRestClient> create(Provider<Context> contextProvider) {  
    return new ProfileRestClient_Factory(contextProvider);
  }
}
