/*
 * Shows a dialog that edits one of two profiles, chosen by the integer profile argument. Value 1
 * binds the name, nick and verified LiveData of SharedViewModel, and any other value binds their
 * Reply versions. Observers fill the fields, the switch writes back on every toggle, and save
 * writes all three values before dismissing.
 */
package com.talnetix.faketweet.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.talnetix.faketweet.databinding.EditProfileBinding
import com.talnetix.faketweet.viewmodel.SharedViewModel

class EditProfileFragment : DialogFragment() {

    private var _binding: EditProfileBinding? = null
    /**
     * Non-null access to _binding; it is valid only after onCreateView has run, and it throws if
     * read before that.
     */
    private val binding get() = _binding!!

    private val args: EditProfileFragmentArgs by navArgs()

    private val sharedViewModel: SharedViewModel by viewModels()

    override fun onStart() {
        super.onStart()

        // Done in onStart because the dialog window exists by then; the dialog takes the full
        // width and only the height its content needs.
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = EditProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val whichProfile = args.profile

        // Only the exact value 1 selects the first set; 0, 2 or any other number falls to the
        // Reply branch.
        if (whichProfile == 1){
            // Observers tied to viewLifecycleOwner stop when the dialog's view is destroyed.
            sharedViewModel.verified.observe(viewLifecycleOwner) { boolean ->
                binding.verified.isChecked = boolean
            }
            sharedViewModel.nick.observe(viewLifecycleOwner) { string ->
                binding.nick.setText(string.toString())
            }
            sharedViewModel.name.observe(viewLifecycleOwner) { string ->
                binding.name.setText(string.toString())
            }
        }else {
            sharedViewModel.verifiedReply.observe(viewLifecycleOwner) { boolean ->
                binding.verified.isChecked = boolean
            }
            sharedViewModel.nickReply.observe(viewLifecycleOwner) { string ->
                binding.nick.setText(string.toString())
            }
            sharedViewModel.nameReply.observe(viewLifecycleOwner) { string ->
                binding.name.setText(string.toString())
            }
        }

        // A toggle updates the model at once, even if the dialog is later closed without pressing
        // save.
        binding.verified.setOnCheckedChangeListener { _, isChecked ->
            if (whichProfile == 1) {
                sharedViewModel.setVerified(isChecked)
            }else {
                sharedViewModel.setReplyVerified(isChecked)
            }
        }

        // Name and nick reach the model only here; closing the dialog any other way leaves them
        // unchanged.
        binding.saveButton.setOnClickListener {
            if (whichProfile == 1) {
                sharedViewModel.setName(binding.name.text.toString())
                sharedViewModel.setNick(binding.nick.text.toString())
                sharedViewModel.setVerified(binding.verified.isChecked)
            }else {
                sharedViewModel.setNameReply(binding.name.text.toString())
                sharedViewModel.setNickReply(binding.nick.text.toString())
                sharedViewModel.setVerifiedReply(binding.verified.isChecked)
            }
            dismiss()
        }
    }
}
