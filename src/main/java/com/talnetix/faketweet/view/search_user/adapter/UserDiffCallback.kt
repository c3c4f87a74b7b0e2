package com.talnetix.faketweet.view.search_user.adapter

import androidx.recyclerview.widget.DiffUtil
import com.talnetix.faketweet.domain.model.User

/**
 * Rows are the same user when their ids match, and unchanged while every shown field is equal.
 */
class UserDiffCallback : DiffUtil.ItemCallback<User>() {
    override fun areItemsTheSame(oldItem: User, newItem: User) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: User, newItem: User) =
        oldItem.name == newItem.name && oldItem.username == newItem.username &&
            oldItem.imageUrl == newItem.imageUrl && oldItem.verified == newItem.verified
}
