/*
 * Holds the editable state of a mock post and one reply as LiveData, so observing views see each
 * change. initValues seeds most fields with given texts and fixed counts, and each setter then
 * overwrites a single field. Because values are assigned directly, these calls belong on the main
 * thread. fetchProfiles runs separately in viewModelScope and only logs what the profiles use case
 * returns.
 */
package com.talnetix.faketweet.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnetix.faketweet.Utils
import com.talnetix.faketweet.data.network.response.ResultWrapper
import com.talnetix.faketweet.domain.usecase.GetProfiles
import javax.inject.Inject
import kotlinx.coroutines.launch

class SharedViewModel @Inject constructor(private val getProfiles: GetProfiles) : ViewModel(),
    LifecycleObserver {
    /**
     * Each field stays null, and observers receive nothing, until initValues or a setter assigns
     * it.
     */
    val verified = MutableLiveData<Boolean>()
    val name = MutableLiveData<String>()
    val nick = MutableLiveData<String>()
    val likes = MutableLiveData<Int>()
    val rt = MutableLiveData<Int>()
    val message = MutableLiveData<String>()
    val image = MutableLiveData<Boolean>()

    val translate = MutableLiveData<Boolean>()
    val translateContent = MutableLiveData<String>()

    /**
     * initValues never sets reply, so it stays null until setReply is called.
     */
    val reply = MutableLiveData<Boolean>()

    val replyMessage = MutableLiveData<String>()
    /**
     * replyVerified and verifiedReply are separate fields with separate setters, and initValues
     * sets only verifiedReply.
     */
    val replyVerified = MutableLiveData<Boolean>()
    val replyLikes = MutableLiveData<Int>()
    val replyRT = MutableLiveData<Int>()

    val verifiedReply = MutableLiveData<Boolean>()
    val nameReply = MutableLiveData<String>()
    val nickReply = MutableLiveData<String>()

    /**
     * Only showHelp() writes this field, and initValues leaves it unset.
     */
    val showHelp = MutableLiveData<Boolean>()

    // Fetches the profiles and logs the result
    fun fetchProfiles() {
        viewModelScope.launch {
            // Only Success and GenericError are logged, and any other ResultWrapper case falls to
            // the empty else branch.
            when (val result = getProfiles("sampleuser")) {
                is ResultWrapper.Success -> Utils.log("profiles: " + result.value)
                is ResultWrapper.GenericError -> Utils.log("profiles: " + result.error)
                else -> {}
            }
        }
    }

    /**
     * After this call likes is 300, rt 250, replyLikes 5 and replyRT 2, and verified, translate,
     * image and verifiedReply are false, whatever they held before.
     */
    fun initValues(
        nameText: String,
        nickText: String,
        messageText: String,
        translateContentText: String,
        replyMessageText: String,
        nameReplyText: String,
        nickReplyText: String
    ) {
        verified.value = false
        name.value = nameText
        nick.value = nickText
        likes.value = 300
        rt.value = 250
        translate.value = false
        image.value = false
        message.value = messageText
        translateContent.value = translateContentText
        replyMessage.value = replyMessageText
        replyLikes.value = 5
        replyRT.value = 2
        verifiedReply.value = false
        nameReply.value = nameReplyText
        nickReply.value = nickReplyText


    }

    fun setContent(text: String) {
        message.value = text
    }

    /**
     * Calling setRT() with no argument resets the count to 0, and setLikes, setLikesReply and
     * setRTReply share this default.
     */
    fun setRT(rt: Int = 0) {
        this.rt.value = rt
    }

    fun setLikes(likes: Int = 0) {
        this.likes.value = likes
    }

    fun setVerified(verified: Boolean) {
        this.verified.value = verified
    }

    fun setReply(reply: Boolean) {
        this.reply.value = reply
    }

    fun setReplyVerified(verified: Boolean) {
        replyVerified.value = verified
    }

    fun setTranslate(translation: String) {
        translateContent.value = translation
    }

    /**
     * Sets only the translate flag, while setTranslate changes the separate translateContent text.
     */
    fun setTranslateYN(translate: Boolean) {
        this.translate.value = translate
    }

    fun setName(text: String) {
        name.value = text
    }

    fun setNick(text: String) {
        nick.value = text
    }

    fun setImage(image: Boolean) {
        this.image.value = image
    }

    fun setContentReply(text: String) {
        replyMessage.value = text
    }

    fun setLikesReply(likes: Int = 0) {
        replyLikes.value = likes
    }


    fun setRTReply(rt: Int = 0) {
        replyRT.value = rt
    }

    /**
     * With no argument this sets showHelp to true, and passing false clears it.
     */
    fun showHelp(show: Boolean = true) {
        showHelp.value = show
    }

    fun setVerifiedReply(verified: Boolean) {
        verifiedReply.value = verified
    }

    fun setNameReply(text: String) {
        nameReply.value = text
    }

    fun setNickReply(text: String) {
        nickReply.value = text
    }

}
