/*
 * Makes a bottom sheet dialog open at full height: once the dialog shows, its sheet view is
 * stretched to MATCH_PARENT and its behavior is set straight to expanded.
 */
package app.iconpack

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetExpandListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // The cast throws if this listener is set on any dialog that is not a BottomSheetDialog.
        val d = dialog as BottomSheetDialog
        val bottomSheet = d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let { sheet ->
            val behavior = BottomSheetBehavior.from(sheet)
            sheet.layoutParams.apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
                sheet.layoutParams = this
            }
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
