/*
 * Room row for one user. The id comes from the caller, not from autoGenerate, and imagePath may be
 * null.
 */
package com.talnetix.faketweet.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TwitterUser(@PrimaryKey(autoGenerate = false) val id: Long,
                       val name: String, val nickName: String,
                       val imagePath: String?, val verified: Int)
