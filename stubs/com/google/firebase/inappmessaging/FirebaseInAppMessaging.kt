// Stand-in for Firebase In-App Messaging, a messaging service that is not served here. It keeps
// the click listeners the app adds; no message ever arrives, so none is shown or clicked.
package com.google.firebase.inappmessaging

import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage

interface FirebaseInAppMessagingClickListener {
    fun messageClicked(inAppMessage: InAppMessage, action: Action)
}

class FirebaseInAppMessaging internal constructor() {
    val clickListeners = mutableListOf<FirebaseInAppMessagingClickListener>()

    fun addClickListener(listener: FirebaseInAppMessagingClickListener) {
        clickListeners.add(listener)
    }

    companion object {
        @JvmStatic
        val instance = FirebaseInAppMessaging()
    }
}
