/*
 * Shows Users in a RecyclerView through a ListAdapter that diffs submitted lists with
 * UserDiffCallback. Each holder finds its row views once, when user_item is inflated.
 * onBindViewHolder then passes the row's User and the shared UserListener to bind, which fills the
 * views and sends delete and select clicks back to the listener.
 */
package com.talnetix.faketweet.view.search_user.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.talnetix.faketweet.R
import com.talnetix.faketweet.ViewExtensions.Companion.setNotVerified
import com.talnetix.faketweet.ViewExtensions.Companion.setVerified
import com.talnetix.faketweet.domain.model.User

class UserAdapter(private val listener: UserListener) :
    ListAdapter<User, UserAdapter.UserViewHolder>(UserDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.user_item, parent, false)
        return UserViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, listener)
    }


    class UserViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val username = view.findViewById<AppCompatTextView>(R.id.username_user)
        private val name = view.findViewById<AppCompatTextView>(R.id.name_user)
        private val image = view.findViewById<ShapeableImageView>(R.id.image_user)
        private val deleteUser = view.findViewById<AppCompatImageView>(R.id.delete_user)
        private val selectUser = view.findViewById<AppCompatButton>(R.id.select_user)

        /**
         * Holders are recycled, so every view and both click listeners are reset on each bind.
         */
        fun bind(user: User, listener: UserListener) {
            username.text = user.username
            name.text = user.name
            Log.d("UserAdapter", "bind: ${user.name} ${user.verified} ${user.imageUrl})")
            // Any value above zero goes to setVerified, which gets true only for 2: verified 1
            // gives setVerified(false), 2 gives setVerified(true), and 0 or less gives
            // setNotVerified.
            if (user.verified > 0) {
                name.setVerified(user.verified == 2)
            } else {
                name.setNotVerified()
            }

            // A null URL shows the default image directly; a URL that fails to load falls back to
            // the same image through Glide's error drawable.
            if (user.imageUrl == null) {
                image.setImageResource(R.drawable.default_profile)
            } else {
                Glide.with(itemView.context)
                    .load(user.imageUrl)
                    .error(R.drawable.default_profile)
                    .into(image)
            }

            // Each lambda captures this bind's user, so a click reports the user the row shows
            // now.
            deleteUser.setOnClickListener {
                listener.deleteUser(user.id)
            }

            selectUser.setOnClickListener {
                listener.contentClickListener(user)
            }


        }
    }
}
