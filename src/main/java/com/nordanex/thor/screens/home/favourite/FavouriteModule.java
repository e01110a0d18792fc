package com.nordanex.thor.screens.home.favourite;

import com.nordanex.thor.screens.home.list.LocationsListModule;

/**
 * The favourites are location rows like the home list's.
 */
@dagger.Module(includes = LocationsListModule.class)
public abstract class FavouriteModule {
}
