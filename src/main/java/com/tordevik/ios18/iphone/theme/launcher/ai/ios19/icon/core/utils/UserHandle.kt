package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils

import android.os.Process
import java.io.Serializable

/**
 * The app's handle of a user profile: the profile's serial number (as UserManager gives it) and
 * the platform handle. The platform handle is not serializable, so only its user id is kept and
 * the handle is rebuilt from it after a LauncherItem was deserialized.
 */
class UserHandle @JvmOverloads constructor(
    val serial: Long = 0L,
    realHandle: android.os.UserHandle = Process.myUserHandle()
) : Serializable {

    // android.os.UserHandle.hashCode() is its user id.
    private val userId: Int = realHandle.hashCode()

    @Transient
    private var handle: android.os.UserHandle? = realHandle

    fun getRealHandle(): android.os.UserHandle {
        return handle ?: android.os.UserHandle.getUserHandleForUid(userId * PER_USER_RANGE).also { handle = it }
    }

    /** True for the profile this process runs in. */
    val isCurrentUser: Boolean
        get() = getRealHandle() == Process.myUserHandle()

    /**
     * Keys of the current profile stay as given; keys of another profile get the separator and the
     * profile's serial appended, so the same app in two profiles has two keys.
     */
    fun addUserSuffixToString(text: String, separator: Char): String =
        if (isCurrentUser) text else text + separator + serial

    override fun equals(other: Any?): Boolean =
        other is UserHandle && other.userId == userId && other.serial == serial

    override fun hashCode(): Int = 31 * userId + serial.hashCode()

    override fun toString(): String = "UserHandle{serial=$serial, userId=$userId}"

    companion object {
        private const val serialVersionUID = 1L
        private const val PER_USER_RANGE = 100000
    }
}
