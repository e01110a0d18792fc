package com.nordanex.thor.di;

import com.bluelinelabs.conductor.Controller;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import dagger.MapKey;

/**
 * Keys a screen component builder by the controller class it injects.
 */
@MapKey
@Retention(RetentionPolicy.RUNTIME)
public @interface ControllerKey {
    Class<? extends Controller> value();
}
