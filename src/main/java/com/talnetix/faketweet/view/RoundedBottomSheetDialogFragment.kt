/*
 * Gives a bottom-sheet dialog styled with MyTransparentBottomSheetDialogTheme through
 * onCreateDialog; the class is open so other sheets can extend it.
 */
package com.talnetix.faketweet.view

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talnetix.faketweet.R

open class RoundedBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.MyTransparentBottomSheetDialogTheme)
    }
}
