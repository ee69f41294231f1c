/*
 * Reformats an EditText's text through an InputMask after every edit: beforeTextChanged marks a
 * pure deletion, which turns the mask's autocomplete off for that pass, and afterTextChanged
 * writes the masked text back when it differs, then moves the cursor to the filled length if it
 * was at the end or the mask shows empty slots.
 */
package watcher

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.widget.EditText
import mask.InputMask

/** Keeps an EditText's text in its mask's form as the user types or deletes. */
class MaskWatcher(private val mask: InputMask) : TextWatcher {

    private var deleting = false
    private var formatting = false

    /** Watches [editText] and masks the text it already holds. */
    fun install(editText: EditText) {
        editText.addTextChangedListener(this)
        afterTextChanged(editText.text)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        deleting = count > 0 && after == 0
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable) {
        // s.replace fires this method again; the flag ends that nested call.
        if (formatting) return
        val masked = mask.format(s, mask.autocomplete && !deleting)
        if (masked == s.toString()) return
        val cursorAtEnd = Selection.getSelectionEnd(s).let { it < 0 || it >= s.length }
        formatting = true
        try {
            s.replace(0, s.length, masked)
        } finally {
            formatting = false
        }
        if (cursorAtEnd || mask.showEmptySlots) Selection.setSelection(s, mask.filledLength(s))
    }
}
