/*
 * Routes back-gesture and back-press events to one of several screens, chosen by type, with target
 * holding the object each branch casts to. For type 0 all four handle methods work on S_2;
 * progressed, pressed and cancelled act only through its field h, and pressed and cancelled set h
 * back to null when they finish with it. Other types only act in handleOnBackPressed, where each
 * press unwinds one layer of UI state (panel, folder, search, edit mode, dialog) before finishing
 * the activity. type and target are set together by the secondary constructors and are never
 * changed by this class.
 */
package app.launcher

import G1.Q_2
import G1.S_2
import G1.a0_2
import G1.d0_2
import G1.e0_2
import G1.n_2
import G1.w_2
import android.app.Activity
import android.app.Dialog
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.AdTabMediator
import app.resource.RoleUtils
import app.settings.BaseWallpaperActivity
import c.b_2
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.IosLauncher
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.R
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.customviews.BlissInput
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Constants
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.utils.Preferences
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.features.widgetsView.UpdateWidgetsActivity
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.homeView.LauncherHomePage
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.ChangeAppScreen
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.ChangeLayoutScreen
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.GeneralSettingActivity
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.HiddenAppScreen
import com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.settings.SettingsActivity
import com.google.android.material.divider.MaterialDivider
import com.google.android.material.textview.MaterialTextView
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

/**
 * enabled is the only constructor argument here; type stays 0 and target null, so target must be
 * assigned before any handler runs or its cast throws.
 */
class FragmentBackCallback(@JvmField var enabled: Boolean) {
    @JvmField
    var enabledListener: (() -> Unit)? = null

    @JvmField
    var type: Int = 0

    @JvmField
    var target: Any? = null

    @JvmField
    val subscriptions = CopyOnWriteArrayList<Any?>()

    /**
     * Activity path, starting enabled. type must match the class handleOnBackPressed casts target
     * to: 1 UpdateWidgetsActivity, 2 LauncherHomePage, 3 ChangeAppScreen, 4 ChangeLayoutScreen, 5
     * GeneralSettingActivity, 6 HiddenAppScreen, any other nonzero value SettingsActivity; 0 would
     * cast it to S_2.
     */
    constructor(target: BaseWallpaperActivity, type: Int) : this(true) {
        this.type = type
        this.target = target
    }

    /**
     * Starts disabled and pins type to 0, so every handler takes the S_2 branch.
     */
    constructor(target: S_2) : this(false) {
        this.type = 0
        this.target = target
    }

    /**
     * Only type 0 does anything; with no pending h the call is a no-op.
     */
    fun handleOnBackCancelled() {
        when (type) {
            0 -> run {
                val fragmentManager = target as S_2
                if (Log.isLoggable("FragmentManager", 3)) {
                    Log.d(
                        "FragmentManager",
                        "handleOnBackCancelled. PREDICTIVE_BACK = true fragment manager $fragmentManager"
                    )
                }
                if (Log.isLoggable("FragmentManager", 3)) {
                    Log.d(
                        "FragmentManager",
                        "cancelBackStackTransition for transition ${fragmentManager.h}"
                    )
                }
                val backStackRecord = fragmentManager.h
                // Everything below re-reads h from S_2, so h must stay set until the final step
                // clears it; clearing it earlier would make the p and e accesses fail.
                if (backStackRecord != null) {
                    backStackRecord.r = false
                    backStackRecord.d()
                    val transition = fragmentManager.h
                    val cancelAction = B1.s_2(3, fragmentManager)
                    // p is created on first use so the s_2 object always gets appended before
                    // e(false, true) runs on the same record.
                    if (transition.p == null) {
                        transition.p = ArrayList()
                    }
                    transition.p.add(cancelAction)
                    fragmentManager.h.e(false, true)
                    // i_3 is true only while z(true) and D() run, and is reset before h is
                    // dropped.
                    fragmentManager.i_3 = true
                    fragmentManager.z(true)
                    fragmentManager.D()
                    fragmentManager.i_3 = false
                    fragmentManager.h = null
                }
            }
            else -> run {}
        }
    }

    fun onCallbackRemoved() {
    }

    /**
     * For types other than 0 each press handles just the first matching state in its branch, so
     * repeated presses step out one layer at a time before the activity finishes.
     */
    fun handleOnBackPressed() {
        val target = target
        when (type) {
            0 -> run {
                val fragmentManager = target as S_2
                if (Log.isLoggable("FragmentManager", 3)) {
                    Log.d(
                        "FragmentManager",
                        "handleOnBackPressed. PREDICTIVE_BACK = true fragment manager $fragmentManager"
                    )
                }
                // z(true) runs with i_3 raised, as in handleOnBackCancelled, before h is
                // inspected, so the branch below sees h as z left it.
                fragmentManager.i_3 = true
                fragmentManager.z(true)
                fragmentManager.i_3 = false
                val backStackRecord = fragmentManager.h
                // j is captured now so the debug log after h is cleared still reports its enabled
                // state.
                val onBackPressedCallback = fragmentManager.j
                // With a pending h, clears J on each op's b, completes every n_2 that f returns
                // for that record, then calls g(fragment).k() for ops whose b has a null c0, and
                // only then drops h and calls e0.
                if (backStackRecord != null) {
                    val listeners = fragmentManager.n
                    if (!listeners.isEmpty()) {
                        val fragments = LinkedHashSet(S_2.E(fragmentManager.h))
                        for (listener in listeners) {
                            i.C_2.m(listener)
                            val iterator = fragments.iterator()
                            if (iterator.hasNext()) {
                                iterator.next() as w_2
                                throw NullPointerException()
                            }
                        }
                    }

                    for (op in fragmentManager.h.a) {
                        val fragment = (op as a0_2).b
                        if (fragment != null) {
                            fragment.J = false
                        }
                    }

                    // f is given a list holding only h; each n_2 it yields runs p and then c over
                    // its own operations list.
                    for (item in fragmentManager.f(ArrayList(Collections.singletonList(fragmentManager.h)), 0, 1)) {
                        val controller = item as n_2
                        if (Log.isLoggable("FragmentManager", 3)) {
                            Log.d("FragmentManager", "SpecialEffectsController: Completing Back ")
                        }
                        val operations = controller.c
                        controller.p(operations)
                        controller.c(operations)
                    }

                    for (op in fragmentManager.h.a) {
                        val fragment = (op as a0_2).b
                        // Ops without a b are skipped, and so are fragments whose c0 is already
                        // set.
                        if (fragment != null && fragment.c0 == null) {
                            fragmentManager.g(fragment).k()
                        }
                    }

                    // Clearing h here ends the pending record, so later calls to the other
                    // handlers skip their h-guarded work.
                    fragmentManager.h = null
                    fragmentManager.e0()

                    if (Log.isLoggable("FragmentManager", 3)) {
                        Log.d("FragmentManager", "Op is being set to null")
                        Log.d(
                            "FragmentManager",
                            "OnBackPressedCallback enabled=${onBackPressedCallback.enabled} for  FragmentManager $fragmentManager"
                        )
                    }
                } else if (onBackPressedCallback.enabled) {
                    if (Log.isLoggable("FragmentManager", 3)) {
                        Log.d(
                            "FragmentManager",
                            "Calling popBackStackImmediate via onBackPressed callback"
                        )
                    }
                    fragmentManager.P()
                } else {
                    if (Log.isLoggable("FragmentManager", 3)) {
                        Log.d(
                            "FragmentManager",
                            "Calling onBackPressed via onBackPressed callback"
                        )
                    }
                    fragmentManager.g.c()
                }
            }
            1 -> run {
                val updateWidgetsActivity = target as UpdateWidgetsActivity
                // Panel A is checked first, so with both panels up the first press closes A, the
                // next B, and a third finishes with RESULT_OK and an empty Intent.
                if (updateWidgetsActivity.isPanelAVisible) {
                    updateWidgetsActivity.slidePanelADown()
                } else if (updateWidgetsActivity.isPanelBVisible) {
                    updateWidgetsActivity.slidePanelBDown()
                } else {
                    updateWidgetsActivity.setResult(Activity.RESULT_OK, Intent())
                    updateWidgetsActivity.finish()
                }
            }
            2 -> run {
                val launcherHomePage = target as LauncherHomePage
                // Priority chain: only the first true condition is handled per press, from folder
                // editing down to the popup dismissal at the end.
                if (launcherHomePage.isEditingFolder) {
                    launcherHomePage.hideEditApp()
                } else if (launcherHomePage.folderOpen) {
                    launcherHomePage.closeFolder()
                } else if (launcherHomePage.libraryBinding.J.isFocused) {
                    launcherHomePage.libraryBinding.J.setText(launcherHomePage.getString(R.string.search))
                    launcherHomePage.libraryBinding.J.clearFocus()
                } else if (launcherHomePage.editMode) {
                    launcherHomePage.setEditMode(false)
                } else if (launcherHomePage.widgetsOverlay) {
                    launcherHomePage.updateWidgetEditState(false)
                } else if (!launcherHomePage.editingApp || launcherHomePage.listPopupWindow == null) {
                    if (launcherHomePage.mainBinding.K.getVisibility() == View.VISIBLE) {
                        launcherHomePage.hideSearch()
                    } else if (launcherHomePage.folderColumnCount == 2) {
                        if (Build.VERSION.SDK_INT >= 29) {
                            val roleManager =
                                launcherHomePage.getSystemService(Context.ROLE_SERVICE) as RoleManager
                            if (RoleUtils.isRoleAvailable(roleManager) && !RoleUtils.isRoleHeld(roleManager)) {
                                launcherHomePage.finishAffinity()
                            }
                        }
                    } else {
                        try {
                            // findViewById gives null if libraryEdittext is missing; setText then
                            // throws and the catch below skips every remaining step.
                            val blissInput =
                                launcherHomePage.appLibraryBinding.C.findViewById<BlissInput>(R.id.libraryEdittext)
                            blissInput.setText(launcherHomePage.getString(R.string.search))
                            if (launcherHomePage.mainBinding.K.getVisibility() == View.VISIBLE) {
                                launcherHomePage.hideSearch()
                            }
                            if (launcherHomePage.editMode) {
                                launcherHomePage.setEditMode(false)
                            } else if (launcherHomePage.mainBinding.F.getVisibility() == View.VISIBLE) {
                                launcherHomePage.closeFolder()
                            }
                            // The old value is saved before folderColumnCount is overwritten with
                            // 2, since the lastPosition test below needs it. Example: old 3 with
                            // lastPosition 3 takes the else branch; old 1 with lastPosition 3
                            // takes the first.
                            val mFolderColumnCount = launcherHomePage.folderColumnCount
                            if (mFolderColumnCount != 2) {
                                launcherHomePage.folderColumnCount = 2
                                if (mFolderColumnCount != 0 && mFolderColumnCount != LauncherHomePage.lastPosition) {
                                    val windowInsetsController =
                                        launcherHomePage.windowInsetsController
                                    windowInsetsController?.b(1)
                                } else {
                                    if (launcherHomePage.appLibraryMoreAppBinding != null && (launcherHomePage.moreAppBinding.B as RelativeLayout).getVisibility() == View.VISIBLE) {
                                        launcherHomePage.hideEditApp()
                                    }
                                    val windowInsetsController2 =
                                        launcherHomePage.windowInsetsController
                                    windowInsetsController2?.b(1)
                                    launcherHomePage.mainBinding.I.setAlpha(1.0f)
                                    launcherHomePage.mainBinding.I.setTranslationY(0.0f)
                                }
                                // Runs for every old value other than 2; a null x skips only the
                                // scroll, not the visibility resets after it.
                                val boardView = launcherHomePage.mainBinding.J.x
                                if (boardView != null) {
                                    Log.d("BoardView", "scrollHome: ")
                                    boardView.o(2, true)
                                }
                                launcherHomePage.mainBinding.z.alpha = 0.0f
                                launcherHomePage.mainBinding.H.visibility = View.VISIBLE
                                launcherHomePage.mainBinding.M.visibility = View.INVISIBLE
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    launcherHomePage.listPopupWindow?.dismiss()
                }
            }
            3 -> run {
                val changeAppScreen = target as ChangeAppScreen
                // Finishes at once only when there is no new icon and D holds no text; either one
                // present brings up the exit dialog instead.
                if (!changeAppScreen.hasNewIcon && (changeAppScreen.binding.D.text == null || changeAppScreen.binding.D.text.length <= 0)) {
                    changeAppScreen.finish()
                } else {
                    val inflate = changeAppScreen.layoutInflater.inflate(R.layout.dialog_exit, null as ViewGroup?, false)
                    // Each a.a_2.p lookup that yields null throws with the missing ID's resource
                    // name, so dialog_exit must contain all six views and have a ConstraintLayout
                    // root.
                    val materialTextView = a.a_2.p(inflate, R.id.btnCancel) as MaterialTextView?
                        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.btnCancel))

                    val materialTextView2 = a.a_2.p(inflate, R.id.btnExit) as MaterialTextView?
                        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.btnExit))

                    val materialDivider = a.a_2.p(inflate, R.id.dividerl) as MaterialDivider?
                        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.dividerl))

                    val materialDivider2 = a.a_2.p(inflate, R.id.divider) as MaterialDivider?
                        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.divider))

                    val materialTextView3 = a.a_2.p(inflate, R.id.noviforalltexxt) as MaterialTextView?
                        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.noviforalltexxt))

                    val materialTextView4 = a.a_2.p(inflate, R.id.lasuer) as MaterialTextView?
                        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.lasuer))

                    val constraintLayout = inflate as ConstraintLayout

                    // A new Dialog replaces warningDialog on every such press; it has a
                    // transparent window background and closes on back or an outside touch.
                    changeAppScreen.warningDialog = Dialog(changeAppScreen)
                    changeAppScreen.warningDialog.window?.requestFeature(1)
                    changeAppScreen.warningDialog.window?.setBackgroundDrawable(
                        ColorDrawable(
                            Color.TRANSPARENT
                        )
                    )
                    changeAppScreen.warningDialog.window?.requestFeature(1)
                    changeAppScreen.warningDialog.setContentView(constraintLayout)
                    changeAppScreen.warningDialog.setCancelable(true)
                    changeAppScreen.warningDialog.setCanceledOnTouchOutside(true)
                    materialTextView4.text = changeAppScreen.getString(R.string.exit)
                    materialTextView3.text = changeAppScreen.getString(R.string.save)
                    // Cancel only dismisses, leaving the screen open; Exit dismisses and finishes
                    // it without saving anything here.
                    materialTextView.setOnClickListener { v: View? ->
                        changeAppScreen.warningDialog.dismiss()
                    }
                    materialTextView2.setOnClickListener { v: View? ->
                        changeAppScreen.warningDialog.dismiss()
                        changeAppScreen.finish()
                    }

                    changeAppScreen.warningDialog.show()
                }
            }
            // Types 4 and 6 finish their screen with no further checks.
            4 -> run {
                (target as ChangeLayoutScreen).finish()
            }
            5 -> run {
                val generalSettingActivity = target as GeneralSettingActivity
                // updateHomePage is true if any of the four settings differ from what Preferences
                // stores; it must be computed before the setters below, which would make every
                // comparison equal.
                Constants.updateHomePage =
                    generalSettingActivity.iconScale != Preferences.getIconScale(
                        generalSettingActivity
                    ) || generalSettingActivity.binding.z.isChecked != Preferences.isFlexibleTextSize(
                        generalSettingActivity
                    ) || generalSettingActivity.binding.y.isChecked != Preferences.isAutoArrangeHome(
                        generalSettingActivity
                    ) || generalSettingActivity.binding.A.isChecked != Preferences.isHideNavigationBar(
                        generalSettingActivity
                    )
                // Also read before setIconScale: a changed scale turns setFirstTimeIconLoading
                // off.
                if (generalSettingActivity.iconScale != Preferences.getIconScale(generalSettingActivity)) {
                    Preferences.setFirstTimeIconLoading(generalSettingActivity, false)
                }
                // updateFullHomePage copies the same flag, so both are true or both false after a
                // back press here.
                Constants.updateFullHomePage = Constants.updateHomePage

                // The current values are written back whether or not they changed, then the screen
                // finishes.
                Preferences.setIconScale(
                    generalSettingActivity,
                    generalSettingActivity.iconScale.toFloat()
                )
                Preferences.setFlexibleTextSize(
                    generalSettingActivity,
                    generalSettingActivity.binding.z.isChecked
                )
                Preferences.setAutoArrangeHome(
                    generalSettingActivity,
                    generalSettingActivity.binding.y.isChecked
                )
                Preferences.setHideNavigationBar(
                    generalSettingActivity,
                    generalSettingActivity.binding.A.isChecked
                )

                generalSettingActivity.finish()
            }
            6 -> run {
                (target as HiddenAppScreen).finish()
            }
            else -> run {
                IosLauncher.NOTIFICATION_BADGING_URI
                // Every type not matched above, e.g. 7 or -1, lands here, and target must be a
                // SettingsActivity.
                val settingsActivity = target as SettingsActivity

                // Asks AdTabMediator for the ad tied to activityOrThrow() and shows it only when
                // ad is non-null; finish is then called right after showAd returns.
                AdTabMediator.from(settingsActivity.activityOrThrow()).ad?.showAd(settingsActivity.activityOrThrow())

                settingsActivity.finish()
            }
        }
    }

    /**
     * Type 0 acts only while h is pending; every other type forwards to checkBackEvent, and
     * backEvent must be non-null there or the !! throws.
     */
    fun handleOnBackProgressed(backEvent: b_2?) {
        when (type) {
            0 -> run {
                val fragmentManager = target as S_2
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v(
                        "FragmentManager",
                        "handleOnBackProgressed. PREDICTIVE_BACK = true fragment manager $fragmentManager"
                    )
                }
                if (fragmentManager.h != null) {
                    // backEvent must be non-null whenever f yields at least one n_2.
                    for (item in fragmentManager.f(ArrayList(Collections.singletonList(fragmentManager.h)), 0, 1)) {
                        val controller = item as n_2
                        val event = backEvent!!
                        if (Log.isLoggable("FragmentManager", 2)) {
                            Log.v(
                                "FragmentManager",
                                "SpecialEffectsController: Processing Progress " + event.c_3
                            )
                        }
                        val operations = controller.c
                        val effects = ArrayList<d0_2>()
                        for (operation in operations) {
                            effects.addAll((operation as e0_2).k)
                        }
                        // Effects shared by several operations are deduplicated in first-seen
                        // order, since toSet keeps insertion order. Example: operations with k =
                        // [x, y] and [y, z] give [x, y, z], so y gets c(event, a) once.
                        val distinctEffects = effects.toSet().toList()
                        val size = distinctEffects.size
                        for (index in 0 until size) {
                            distinctEffects[index].c(event, controller.a)
                        }
                    }
                    val iterator = fragmentManager.n.iterator()
                    if (iterator.hasNext()) {
                        i.C_2.m(iterator.next())
                        throw NullPointerException()
                    }
                }
            }
            else -> run { checkBackEvent(backEvent!!) }
        }
    }

    fun checkBackEvent(backEvent: b_2) {
    }

    /**
     * On types other than 0, backEvent must be non-null or the !! throws before checkBackStarted
     * is reached.
     */
    fun handleOnBackStarted(backEvent: b_2?) {
        when (type) {
            0 -> run {
                val fragmentManager = target as S_2
                if (Log.isLoggable("FragmentManager", 3)) {
                    Log.d(
                        "FragmentManager",
                        "handleOnBackStarted. PREDICTIVE_BACK = true fragment manager $fragmentManager"
                    )
                }
                fragmentManager.w()
                fragmentManager.x(Q_2(fragmentManager), false)
            }
            else -> run {
                checkBackStarted(backEvent!!)
            }
        }
    }

    fun checkBackStarted(backEvent: b_2) {
    }
}
