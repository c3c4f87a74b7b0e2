// Kotlin entry point of the Realtime Database replacement (see FirebaseDatabase.kt): the default
// app's database.
package com.google.firebase.database.ktx

import com.google.firebase.FirebaseApp
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase

val Firebase.database: FirebaseDatabase
    get() = FirebaseDatabase.getInstance(FirebaseApp.getInstance().applicationContext)

