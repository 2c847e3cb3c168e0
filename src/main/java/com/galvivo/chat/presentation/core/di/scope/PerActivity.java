/*
 * Runtime-retained Dagger scope: bindings marked with it are shared within one component carrying
 * it.
 */
package com.galvivo.chat.presentation.core.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
