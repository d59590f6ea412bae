/*
 * File helpers of the feedback uploads: a file's name without its extension, deleting a file or a
 * folder with its contents, and a file's SHA-1 as lower-case hex (null when it can't be read).
 */
package com.obmevia.module_user_feedback.utils

import java.io.File
import java.security.MessageDigest

fun getFileName(path: String): String {
    return File(path).name.substringBeforeLast('.')
}

fun deleteFile(file: File): Boolean {
    return file.deleteRecursively()
}

fun getFileSHA1(file: File): String? {
    return try {
        val digest = MessageDigest.getInstance("SHA-1")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            var read = input.read(buffer)
            while (read > 0) {
                digest.update(buffer, 0, read)
                read = input.read(buffer)
            }
        }
        digest.digest().joinToString("") { "%02x".format(it) }
    } catch (e: Exception) {
        null
    }
}

@JvmName("fileSHA1")
fun File.getFileSHA1(): String? = getFileSHA1(this)
