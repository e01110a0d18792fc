package com.nordanex.thor.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks an object that lives as long as one screen (e.g. its DisposableManager).
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ForScreen {
}
