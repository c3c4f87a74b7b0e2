/*
 * Carries out the repository contract by forwarding each call to the injected TwitterUserDao
 * inside withContext(Dispatchers.IO). The blocking Room work therefore runs on the IO pool while
 * the caller suspends, and results come back on the caller's dispatcher. The repository adds no
 * caching or state, so each call goes straight to the database.
 */
package com.talnetix.faketweet.data.database.repository

import com.talnetix.faketweet.Utils
import com.talnetix.faketweet.data.database.TwitterUserDao
import com.talnetix.faketweet.data.database.entity.TwitterUser
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DbRepositoryImpl @Inject constructor(private val twitterUserDao: TwitterUserDao):
    DbRepository {
    override suspend fun getAllUsers(): List<TwitterUser> {
        return withContext(Dispatchers.IO) {
            twitterUserDao.getAllUsers()
        }
    }

    override suspend fun insertUser(user: TwitterUser) {
        // Because of the DAO's IGNORE rule, a user whose id is already stored is skipped without
        // an error.
        withContext(Dispatchers.IO) {
            twitterUserDao.insertUser(user)
        }
    }

    override suspend fun updateUser(user: TwitterUser) {
        // This log line runs on the caller's dispatcher before the switch to IO, and it includes
        // the user's fields.
        Utils.log("updateUser: ${user.id} ${user.name} ${user.nickName} ${user.imagePath} ${user.verified}")
        withContext(Dispatchers.IO) {
            // The whole user is split into columns, so the id picks the row and the other four
            // fields replace what is stored.
            twitterUserDao.updateUser(user.id, user.name, user.nickName, user.imagePath, user.verified)
        }
    }

    override suspend fun deleteUser(id: Long) {
        withContext(Dispatchers.IO) {
            twitterUserDao.deleteUser(id)
        }
    }
}
