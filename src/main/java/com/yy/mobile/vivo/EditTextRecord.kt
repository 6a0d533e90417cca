/*
 * Restores and persists an EditText's text in private preferences keyed by its view id. setText
 * runs before the watcher is added, so the restored value is not written back, and each later edit
 * is saved with apply().
 */
package com.yy.mobile.vivo

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun EditText.autoSaveLastModifyRecord() {
    val prefs = context.getSharedPreferences("last_modify_record", Context.MODE_PRIVATE)
    val key = id.toString()
    setText(prefs.getString(key, ""))
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            prefs.edit().putString(key, s.toString()).apply()
        }
    })
}
