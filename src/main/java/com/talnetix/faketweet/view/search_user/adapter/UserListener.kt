/*
 * Callbacks the user list raises when a row's delete or select control is clicked.
 */
package com.talnetix.faketweet.view.search_user.adapter

import com.talnetix.faketweet.domain.model.User

interface UserListener {
    fun deleteUser(idUser: Long)
    fun contentClickListener(user: User)
}
