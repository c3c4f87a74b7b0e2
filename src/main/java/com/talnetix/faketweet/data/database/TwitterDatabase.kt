/*
 * Declares the Room database that holds the TwitterUser table at schema version 3. The DAO is its
 * only way in, and exportSchema is off, so no schema file is written.
 */
package com.talnetix.faketweet.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.talnetix.faketweet.data.database.entity.TwitterUser

@Database(entities = [TwitterUser::class], version = 3, exportSchema = false)
abstract class TwitterDatabase: RoomDatabase() {
    abstract fun twitterUserDao(): TwitterUserDao
}
