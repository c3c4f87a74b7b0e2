// Small working replacement for Firebase Realtime Database, which is not served here. Values are
// really stored: setValue writes the object's properties under its path in a JSON file in the
// app's files folder (FILE_NAME), where they can be read back, and its Task fails when the file
// can't be written.
package com.google.firebase.database

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.File
import java.io.IOException
import org.json.JSONObject

class FirebaseDatabase internal constructor(context: Context) {
    val file = File(context.filesDir, FILE_NAME)

    fun getReference(path: String) = DatabaseReference(this, path.trim('/').split('/'))

    @Synchronized
    internal fun write(path: List<String>, value: Any?): Task<Void> {
        val result = TaskCompletionSource<Void>()
        try {
            val root = if (file.exists()) JSONObject(file.readText()) else JSONObject()
            var node = root
            for (key in path.dropLast(1)) {
                node = node.optJSONObject(key) ?: JSONObject().also { node.put(key, it) }
            }
            node.put(path.last(), toJson(value))
            file.writeText(root.toString(2))
            result.setResult(null)
        } catch (e: IOException) {
            result.setException(e)
        }
        return result.task
    }

    /** An object becomes its getters' values, as the real database maps a class. */
    private fun toJson(value: Any?): Any = when (value) {
        null -> JSONObject.NULL
        is String, is Number, is Boolean -> value
        is Map<*, *> -> JSONObject().also { json -> value.forEach { (k, v) -> json.put(k.toString(), toJson(v)) } }
        else -> JSONObject().also { json ->
            value.javaClass.methods
                .filter { it.parameterCount == 0 && it.declaringClass != Any::class.java }
                .filter { it.name.matches(Regex("(get|is)[A-Z].*")) && !it.name.startsWith("getClass") }
                .forEach {
                    val name = it.name.removePrefix("get").removePrefix("is")
                    json.put(name.replaceFirstChar(Char::lowercaseChar), toJson(it.invoke(value)))
                }
        }
    }

    companion object {
        const val FILE_NAME = "firebase-database.json"
        private var instance: FirebaseDatabase? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): FirebaseDatabase =
            instance?.takeIf { it.file.parentFile == context.filesDir }
                ?: FirebaseDatabase(context.applicationContext).also { instance = it }
    }
}

class DatabaseReference internal constructor(private val database: FirebaseDatabase, private val path: List<String>) {
    fun child(pathString: String) = DatabaseReference(database, path + pathString.trim('/').split('/'))

    fun setValue(value: Any?): Task<Void> = database.write(path, value)
}
