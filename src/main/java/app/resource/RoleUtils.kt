package app.resource

import android.app.role.RoleManager
import android.content.Intent
import androidx.annotation.RequiresApi

/**
 * The home-screen role (RoleManager.ROLE_HOME, API 29+): whether the device offers it, whether
 * this app holds it, and the system intent that asks the user to make this app the home app.
 */
@RequiresApi(29)
object RoleUtils {
    @JvmStatic
    fun isRoleAvailable(roleManager: RoleManager): Boolean = roleManager.isRoleAvailable(RoleManager.ROLE_HOME)

    @JvmStatic
    fun isRoleHeld(roleManager: RoleManager): Boolean = roleManager.isRoleHeld(RoleManager.ROLE_HOME)

    @JvmStatic
    fun createRequestRoleIntent(roleManager: RoleManager): Intent =
        roleManager.createRequestRoleIntent(RoleManager.ROLE_HOME)
}
