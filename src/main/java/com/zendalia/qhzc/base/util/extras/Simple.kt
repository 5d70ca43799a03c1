/*
 * Lets callers configure an EditText or TabLayout listener inside a block; each call registers
 * another listener, so repeated calls add up.
 */
package com.zendalia.qhzc.base.util.extras

import android.widget.EditText
import com.google.android.material.tabs.TabLayout

fun EditText.textWatcher(textWatch: SimpleTextWatcher.() -> Unit) {
    SimpleTextWatcher(this).let(textWatch)
}

fun TabLayout.onTabSelected(tabSelect: TabSelect.() -> Unit) {
    TabSelect(this).let(tabSelect)
}
