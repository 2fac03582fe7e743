/*
 * Handles system back presses for several launcher screens, with type choosing which screen target
 * is and what back does there. The secondary constructor sets both fields and enables the
 * callback; the primary one leaves type 0 and target null until the fields are assigned. Most
 * branches undo nested UI state first, such as panels, folders, search or edit mode, and only
 * finish the activity when nothing is left to close. Back-progress and back-start events go to
 * empty hooks, so a predictive-back gesture changes nothing until the press completes.
 */
package app.launcher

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
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.resource.RoleUtils
import app.settings.BaseWallpaperActivity
import androidx.activity.BackEventCompat as b_2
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

/**
 * Back handler whose behaviour is chosen by type (an androidx OnBackPressedCallback). Type 0,
 * AndroidX FragmentManager's own callback, is kept out of the build (FragmentBackCallbackLibraryCases).
 * Types 1 to 6, and any other value, each step back within one screen. target must match the cast
 * for its type, or the handler throws ClassCastException.
 */
class FragmentBackCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
    /**
     * Selects the branch in handleOnBackPressed: values 1 to 6 have their own branch, and every
     * other value is handled as the settings screen.
     */
    @JvmField
    var type: Int = 0

    /**
     * The screen the chosen branch acts on; it is read once at the start of each back press.
     */
    @JvmField
    var target: Any? = null

    /**
     * The parameter type means every target set through this constructor is a
     * BaseWallpaperActivity, and the callback starts enabled.
     */
    constructor(target: BaseWallpaperActivity, type: Int) : this(true) {
        this.type = type
        this.target = target
    }

    fun onCallbackRemoved() {
    }

    override fun handleOnBackPressed() {
        // Copying target into a local means every cast and call within one press sees the same
        // object even if the field is reassigned meanwhile.
        val target = target
        when (type) {
            1 -> run {
                val updateWidgetsActivity = target as UpdateWidgetsActivity
                // Panel A is closed before panel B, and only with both hidden does back return
                // RESULT_OK with an empty intent and finish the widgets screen.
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
                // The home page checks its states in a fixed priority: folder editing, open
                // folder, focused library search, edit mode, widgets overlay, then search layout
                // and paging; only the first match is undone, so each later state waits for
                // another press.
                if (launcherHomePage.isEditingFolder) {
                    launcherHomePage.hideEditApp()
                } else if (launcherHomePage.folderOpen) {
                    launcherHomePage.closeFolder()
                } else if (launcherHomePage.libraryBinding.searchInput.isFocused) {
                    // The search box is reset to the search string rather than emptied before it
                    // loses focus.
                    launcherHomePage.libraryBinding.searchInput.setText(launcherHomePage.getString(R.string.search))
                    launcherHomePage.libraryBinding.searchInput.clearFocus()
                } else if (launcherHomePage.editMode) {
                    launcherHomePage.setEditMode(false)
                } else if (launcherHomePage.widgetsOverlay) {
                    launcherHomePage.updateWidgetEditState(false)
                } else if (!launcherHomePage.editingApp || launcherHomePage.listPopupWindow == null) {
                    if (launcherHomePage.mainBinding.searchLayout.getVisibility() == View.VISIBLE) {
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
                        // Any exception in the return-home sequence, including the one from a
                        // missing search input, is caught and printed, so the sequence stops part
                        // way without crashing the activity.
                        try {
                            val blissInput =
                                launcherHomePage.libraryBinding.root.findViewById<BlissInput>(R.id.search_input)!!
                            blissInput.setText(launcherHomePage.getString(R.string.search))
                            if (launcherHomePage.mainBinding.searchLayout.getVisibility() == View.VISIBLE) {
                                launcherHomePage.hideSearch()
                            }
                            if (launcherHomePage.editMode) {
                                launcherHomePage.setEditMode(false)
                            } else if (launcherHomePage.mainBinding.folderLayout.getVisibility() == View.VISIBLE) {
                                launcherHomePage.closeFolder()
                            }
                            // The previous column is saved before being set to 2 because the inset
                            // handling depends on where the user came from: coming from column 1,
                            // with lastPosition not 1, only calls show(1) on the insets
                            // controller, while coming from 0 or lastPosition also hides a visible
                            // edit header and resets the page indicators.
                            val mFolderColumnCount = launcherHomePage.folderColumnCount
                            if (mFolderColumnCount != 2) {
                                launcherHomePage.folderColumnCount = 2
                                if (mFolderColumnCount != 0 && mFolderColumnCount != LauncherHomePage.lastPosition) {
                                    val windowInsetsController =
                                        launcherHomePage.windowInsetsController
                                    windowInsetsController?.show(1)
                                } else {
                                    if (launcherHomePage.appLibraryMoreAppBinding != null && (launcherHomePage.appLibraryMoreAppBinding.header as RelativeLayout).getVisibility() == View.VISIBLE) {
                                        launcherHomePage.hideEditApp()
                                    }
                                    val windowInsetsController2 =
                                        launcherHomePage.windowInsetsController
                                    windowInsetsController2?.show(1)
                                    launcherHomePage.mainBinding.pageIndicators.setAlpha(1.0f)
                                    launcherHomePage.mainBinding.pageIndicators.setTranslationY(0.0f)
                                }
                                // After the columns are settled the board scrolls to column 2 with
                                // animation, the blur layer is hidden and the indicator button
                                // takes the slider's place.
                                val boardView = launcherHomePage.mainBinding.boardLayout.boardView
                                if (boardView != null) {
                                    Log.d("BoardView", "scrollHome: ")
                                    boardView.scrollToColumn(2, true)
                                }
                                launcherHomePage.mainBinding.topBlurLayer.alpha = 0.0f
                                launcherHomePage.mainBinding.indicatorButton.visibility = View.VISIBLE
                                launcherHomePage.mainBinding.indicatorSlider.visibility = View.INVISIBLE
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
                // An unchanged screen, meaning no new icon and a null or empty name field,
                // finishes at once; any pending change opens a confirmation dialog instead.
                if (!changeAppScreen.hasNewIcon && (changeAppScreen.binding.editAppName.text == null || changeAppScreen.binding.editAppName.text!!.length <= 0)) {
                    changeAppScreen.finish()
                } else {
                    val inflate = changeAppScreen.layoutInflater.inflate(R.layout.dialog_exit, null as ViewGroup?, false)
                    // Each child is looked up in the inflated layout, and a missing one throws
                    // NullPointerException naming its resource, so the layout must contain all six
                    // ids.
                    val materialTextView = ViewBindings.findChildViewById<View>(inflate, R.id.btnCancel) as MaterialTextView?
                        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.btnCancel))

                    val materialTextView2 = ViewBindings.findChildViewById<View>(inflate, R.id.btnExit) as MaterialTextView?
                        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.btnExit))

                    val materialDivider = ViewBindings.findChildViewById<View>(inflate, R.id.dividerl) as MaterialDivider?
                        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.dividerl))

                    val materialDivider2 = ViewBindings.findChildViewById<View>(inflate, R.id.divider) as MaterialDivider?
                        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.divider))

                    val materialTextView3 = ViewBindings.findChildViewById<View>(inflate, R.id.noviforalltexxt) as MaterialTextView?
                        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.noviforalltexxt))

                    val materialTextView4 = ViewBindings.findChildViewById<View>(inflate, R.id.lasuer) as MaterialTextView?
                        ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.lasuer))

                    val constraintLayout = inflate as ConstraintLayout

                    // A new Dialog is stored on the screen on every such press, and the click
                    // listeners read that field when clicked, so they act on whichever dialog is
                    // stored at that moment.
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
                    // The labels read exit and save; the cancel button only dismisses the dialog,
                    // while the exit button dismisses it and finishes the screen.
                    materialTextView4.text = changeAppScreen.getString(R.string.exit)
                    materialTextView3.text = changeAppScreen.getString(R.string.save)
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
            4 -> run {
                (target as ChangeLayoutScreen).finish()
            }
            5 -> run {
                val generalSettingActivity = target as GeneralSettingActivity
                // updateHomePage is true when any of the four values differs from its stored
                // preference, and it must be computed before the setters below overwrite them; for
                // example an unchanged icon scale with the auto-arrange switch flipped still sets
                // it to true.
                Constants.INSTANCE.updateHomePage =
                    generalSettingActivity.iconScale != Preferences.INSTANCE.getIconScale(
                        generalSettingActivity
                    ) || generalSettingActivity.binding.flexibleTextSwitch.isChecked != Preferences.INSTANCE.isFlexibleTextSize(
                        generalSettingActivity
                    ) || generalSettingActivity.binding.autoArrangeSwitch.isChecked != Preferences.INSTANCE.isAutoArrangeHome(
                        generalSettingActivity
                    ) || generalSettingActivity.binding.hideNavigationSwitch.isChecked != Preferences.INSTANCE.isHideNavigationBar(
                        generalSettingActivity
                    )
                // Only a changed icon scale also clears the first-time icon loading flag, again
                // compared before the new scale is stored.
                if (generalSettingActivity.iconScale != Preferences.INSTANCE.getIconScale(generalSettingActivity)) {
                    Preferences.INSTANCE.setFirstTimeIconLoading(generalSettingActivity, false)
                }
                Constants.INSTANCE.updateFullHomePage = Constants.INSTANCE.updateHomePage

                // The screen's current values are then written back as preferences, so the next
                // comparison starts from them, before the activity finishes.
                Preferences.INSTANCE.setIconScale(
                    generalSettingActivity,
                    generalSettingActivity.iconScale.toFloat()
                )
                Preferences.INSTANCE.setFlexibleTextSize(
                    generalSettingActivity,
                    generalSettingActivity.binding.flexibleTextSwitch.isChecked
                )
                Preferences.INSTANCE.setAutoArrangeHome(
                    generalSettingActivity,
                    generalSettingActivity.binding.autoArrangeSwitch.isChecked
                )
                Preferences.INSTANCE.setHideNavigationBar(
                    generalSettingActivity,
                    generalSettingActivity.binding.hideNavigationSwitch.isChecked
                )

                generalSettingActivity.finish()
            }
            6 -> run {
                (target as HiddenAppScreen).finish()
            }
            else -> run {
                IosLauncher.NOTIFICATION_BADGING_URI
                // Every type other than 1 to 6 is handled as the settings screen: an ad is shown
                // through the application's mediator when one exists, and the activity finishes
                // either way.
                val settingsActivity = target as SettingsActivity

                (settingsActivity.application as IosLauncher).adTabMediator?.showAd(settingsActivity.activityOrThrow())

                settingsActivity.finish()
            }
        }
    }

    /**
     * Progress events of every type go to checkBackEvent, which has an empty body.
     */
    override fun handleOnBackProgressed(backEvent: b_2) {
        when (type) {
            else -> run { checkBackEvent(backEvent!!) }
        }
    }

    fun checkBackEvent(backEvent: b_2) {
    }

    /**
     * Back-start events of every type likewise go to checkBackStarted, which has an empty body.
     */
    override fun handleOnBackStarted(backEvent: b_2) {
        when (type) {
            else -> run {
                checkBackStarted(backEvent!!)
            }
        }
    }

    fun checkBackStarted(backEvent: b_2) {
    }
}
