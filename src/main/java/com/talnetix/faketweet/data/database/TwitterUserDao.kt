/*
 * Room DAO with blocking SQL calls on the TwitterUser table. Callers must run them off the main
 * thread.
 */
package com.talnetix.faketweet.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talnetix.faketweet.data.database.entity.TwitterUser

@Dao
interface TwitterUserDao {
    @Query("SELECT * FROM TwitterUser")
    fun getAllUsers(): List<TwitterUser>
    /**
     * With IGNORE, inserting an id that already exists keeps the old row and does nothing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertUser(user: TwitterUser)
    /**
     * Overwrites every column except id. When no row has that id, nothing changes.
     */
    @Query("UPDATE TwitterUser SET name=:name, nickName=:nickName, imagePath=:imagePath, verified=:verified WHERE id=:user")
    fun updateUser(user: Long, name: String, nickName: String, imagePath: String?, verified: Int)
    @Query("DELETE FROM TwitterUser WHERE id=:id")
    fun deleteUser(id: Long)
}
