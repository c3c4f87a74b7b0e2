/*
 * Dagger module that provides one Room TwitterDatabase, stored under the name twitter-db, and the
 * TwitterUserDao taken from it.
 */
package com.talnetix.faketweet.dagger

import android.content.Context
import androidx.room.Room
import com.talnetix.faketweet.data.database.TwitterDatabase
import com.talnetix.faketweet.data.database.TwitterUserDao
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

/**
 * Database module, creates Database and DAO
 */
@Module
class DatabaseModule {

    companion object {
        private const val DATABASE_NAME = "twitter-db"
        private const val DATABASE_DIR = "databases/legends.db"
    }

    @Provides
    @Singleton
    fun provideRoomDatabase(
        @ApplicationContext appContext: Context
    ): TwitterDatabase = Room.databaseBuilder(
        appContext,
        TwitterDatabase::class.java,
        DATABASE_NAME
    ).build()

    /**
     * The DAO comes from the shared database, so its queries all go through that same instance.
     */
    @Provides
    @Singleton
    fun provideTwitterUserDao(database: TwitterDatabase): TwitterUserDao = database.twitterUserDao()
}
