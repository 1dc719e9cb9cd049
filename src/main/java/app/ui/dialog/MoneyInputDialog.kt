/*
 * Bottom-sheet dialog with an on-screen digit pad for entering a code into a SplitEditText, shown
 * beside a given money amount. Digit and delete taps go through onClick, which edits the field's
 * text around the cursor. When the SplitEditText reports its input complete, the text goes to the
 * listener and the dialog closes. A separate row forwards its click to confirmBack without closing
 * the dialog.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import app.ui.binding2.MerchantBottomDialogBinding
import com.sytalix.hdpro.R
import com.sytalix.hdpro.common.view.SplitEditText

class MoneyInputDialog(
    context: Context,
    val money: String,
    private val confirmBack: View.OnClickListener,
    val listener: (String) -> Unit
) :
    Dialog(context, R.style.bottom_dialog), View.OnClickListener {

    private val binding = MerchantBottomDialogBinding.bind(
        LayoutInflater.from(
            context
        ).inflate(R.layout.dialog_bottomm_merchant, null)
    )

    init {
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM);
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        setCanceledOnTouchOutside(false)
        setupListeners()
    }

    private fun setupListeners() {
        // The system keyboard is kept from opening on focus, so text can only come from the digit
        // pad. Focus is requested so that a cursor exists for insertText and deleteChar.
        binding.etSetText.showSoftInputOnFocus = false
        binding.etSetText.requestFocus()

        binding.tvWithDrawalMoney.text = money

        binding.tvOne.setOnClickListener(this)
        binding.tvTwo.setOnClickListener(this)
        binding.tvThree.setOnClickListener(this)
        binding.tvFour.setOnClickListener(this)
        binding.tvFive.setOnClickListener(this)
        binding.tvSix.setOnClickListener(this)
        binding.tvSeven.setOnClickListener(this)
        binding.tvEight.setOnClickListener(this)
        binding.tvNine.setOnClickListener(this)
        binding.tvZero.setOnClickListener(this)
        binding.layoutDelete.setOnClickListener(this)

        binding.ivDismiss.setOnClickListener {
            dismiss()
        }

        binding.etSetText.setOnTextInputListener(object : SplitEditText.OnTextInputListener {
            override fun onTextInputCompleted(text: String?) {
                // A null completion is ignored and the dialog stays open.
                if (text != null) {
                    listener(text)
                    dismiss()
                }
            }

            override fun onTextInputChanged(text: String?, length: Int) {
            }
        })

        binding.llSafeSet.setOnClickListener {
            confirmBack.onClick(it)
        }

    }

    /**
     * Inserts at selectionStart by rebuilding the whole string and replacing the field's text. For
     * example, text "12" with the cursor at 1 and digit 5 gives "152".
     */
    private fun insertText(text: String) {
        val editText = binding.etSetText

        val stringBuilder = StringBuilder(editText.text.toString())

        stringBuilder.insert(editText.selectionStart, text)

        editText.text = Editable.Factory.getInstance().newEditable(stringBuilder.toString())
    }

    private fun deleteChar() {
        val edit_string = StringBuilder(binding.etSetText.text.toString())

        val pos = binding.etSetText.selectionStart

        // Removes the character before the cursor: "123" with the cursor at 3 becomes "12", and
        // the cursor moves to 2. With an empty field or the cursor at 0, nothing changes.
        if (edit_string.isNotEmpty() && pos != 0) {
            edit_string.deleteCharAt(pos - 1)
            binding.etSetText.text = Editable.Factory.getInstance().newEditable(edit_string.toString())

            binding.etSetText.setSelection(pos - 1)
        }

    }

    /**
     * Public so the owner can empty the field while the dialog stays open.
     */
    fun clearInput() {
        binding.etSetText.setText("")
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.one,
            R.id.two,
            R.id.three,
            R.id.four,
            R.id.five,
            R.id.six,
            R.id.seven,
            R.id.eight,
            R.id.nine,
            R.id.zero -> {
                insertText((view as TextView).text.toString())
            }
            R.id.delete -> {
                deleteChar()
            }
            else -> {

            }
        }
    }

}
