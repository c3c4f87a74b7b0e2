/*
 * Backs a user search screen: remote profile search goes through GetProfiles, while saved users
 * come from DbRepository. Results, saved users, the loading flag and errors are published as
 * MutableLiveData for the view to observe. The saved list loads once at construction and reloads
 * after a delete; save and update only run their callback. Stored TwitterUser rows map to User
 * with nickName as username and imagePath as imageUrl.
 */
package com.talnetix.faketweet.view.search_user

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talnetix.faketweet.Utils
import com.talnetix.faketweet.data.database.entity.TwitterUser
import com.talnetix.faketweet.data.database.repository.DbRepository
import com.talnetix.faketweet.data.network.response.ResultWrapper
import com.talnetix.faketweet.domain.model.User
import com.talnetix.faketweet.domain.usecase.GetProfiles
import javax.inject.Inject
import kotlinx.coroutines.launch

class SearchUserViewModel @Inject constructor(

        private val getProfiles: GetProfiles,
        private val dbRepository: DbRepository
) : ViewModel() {

    val lastQuery = ""
    val _users = MutableLiveData<List<User>>()
    val _savedUsers = MutableLiveData<List<User>>()
    val _loading = MutableLiveData(false)
    val _error = MutableLiveData<Exception>()

    init {
        getUsers()
    }


    /** search users matching the input, ignoring whitespace */
    fun searchUser(input: String) {
        // A search started while another is running is dropped, not queued.
        if (_loading.value == true) return

        // Set at once, not posted, so a second search started right after sees it.
        _loading.value = true
        viewModelScope.launch {
            // Removes every whitespace character, so " john doe " becomes "johndoe".
            val searchTerm = input.filter { !it.isWhitespace() }

            val result = getProfiles.invoke(searchTerm)
            // Loading is cleared before the result is published, on success and on both errors.
            _loading.postValue(false)
            when (result) {
                is ResultWrapper.Success -> _users.postValue(result.value)
                is ResultWrapper.GenericError -> {
                    Utils.log("profiles: ${result.error}")
                    _error.postValue(result.error)

                }
                ResultWrapper.NetworkError -> {
                    Utils.log("profiles NetworkError")
                    // Network failures become a plain Exception with message "NetworkError", so
                    // observers handle a single error type.
                    _error.postValue(Exception("NetworkError"))
                }
            }
        }
    }


    /**
     * Rows with a null or empty imagePath get a null imageUrl; other paths are parsed into a Uri.
     */
    fun getUsers() {
        viewModelScope.launch {
            dbRepository.getAllUsers().also { Utils.log("getUsers: $it") }.map { user ->
                val path = user.imagePath
                User(
                    id = user.id,
                    name = user.name,
                    username = user.nickName,
                    imageUrl = if (path.isNullOrEmpty()) null else Uri.parse(path)
                    ,verified = user.verified
                ).also { Utils.log("verif: ${user.verified}") }
            }.let { savedUsers -> _savedUsers.postValue(savedUsers) }
        }
    }

    fun saveUser(user: User, onSuccess: () -> Unit) {
        viewModelScope.launch {
            val dbUser = TwitterUser(
                   id =  user.id,
                   name = user.name,
                   nickName = user.username,
                   imagePath = user.imageUrl?.toString(),
                    verified = user.verified
            )
            // onSuccess runs only after insertUser returns; if it throws, the coroutine fails and
            // the callback is skipped.
            dbRepository.insertUser(dbUser).also {
                onSuccess.invoke()
            }
        }
    }

    fun updateUser(user: User, onSuccess: () -> Unit) {
        viewModelScope.launch {
            val dbUser = TwitterUser(
                    id =  user.id,
                    name = user.name,
                    nickName = user.username,
                    imagePath = user.imageUrl?.toString()
                    ,verified = user.verified
            )
            dbRepository.updateUser(dbUser).also {
                onSuccess.invoke()
            }
        }
    }

    fun deleteUser(userId: Long, onSuccess: () -> Unit) {
        viewModelScope.launch {
            dbRepository.deleteUser(userId).also {
                onSuccess.invoke()
                // The saved list reloads after the callback, so a deleted user also drops out of
                // _savedUsers.
                getUsers()
            }
        }
    }
}
