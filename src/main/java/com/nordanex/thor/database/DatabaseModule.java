/*
 * Dagger module that opens the app's single Room database, stored in the file thor.db.
 */
package com.nordanex.thor.database;

import android.content.Context;

import androidx.room.Room;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class DatabaseModule {

    @Provides
    @Singleton
    static AppDatabase provideDatabase(Context context) {
        // Singleton scope means every injection shares this one database instance.
        return Room.databaseBuilder(context, AppDatabase.class, "thor.db").build();
    }
}
