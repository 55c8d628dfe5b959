/*
 * Runtime-retained Dagger scope annotation placed on the per-screen components.
 */
package com.telnonor.gb.standard.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
