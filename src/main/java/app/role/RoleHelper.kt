/*
 * Home-role checks through RoleManager, which needs API 29.
 */
package app.role

import android.app.role.RoleManager
import android.os.Build
import androidx.annotation.RequiresApi

/** The home-screen role (ROLE_HOME) as BaseWallpaperActivity.goToHomeScreen asks about it. */
@RequiresApi(Build.VERSION_CODES.Q)
object RoleHelper {
    /**
     * True when the device offers the home role.
     */
    @JvmStatic
    fun isRoleAvailable(roleManager: RoleManager): Boolean = roleManager.isRoleAvailable(RoleManager.ROLE_HOME)

    @JvmStatic
    fun isRoleHeld(roleManager: RoleManager): Boolean = roleManager.isRoleHeld(RoleManager.ROLE_HOME)
}
