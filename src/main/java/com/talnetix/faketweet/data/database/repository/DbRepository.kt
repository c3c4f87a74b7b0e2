/*
 * Coroutine contract for storing users, so callers can suspend on reads and writes instead of
 * blocking.
 */
package com.talnetix.faketweet.data.database.repository

import com.talnetix.faketweet.data.database.entity.TwitterUser

interface DbRepository {
    suspend fun getAllUsers(): List<TwitterUser>
    suspend fun insertUser(user: TwitterUser)
    suspend fun updateUser(user: TwitterUser)
    suspend fun deleteUser(id: Long)
}
