/*
 * Builds a Snackbar on the activity's content view and swaps its stock content layout for one
 * inflated from base_snack_bg, inside a full-width, transparent, unpadded container. Setup runs
 * once from init, and setMessage afterwards only sets text and shows. If the activity is already
 * gone, snackbar stays null and setMessage does nothing.
 */
package com.zendalia.qhzc.base.util.widget

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.zendalia.qhzc.base.R

import java.lang.ref.SoftReference

class SnackBarUtil constructor(activity: Activity) {
    private val reference: SoftReference<Activity> = SoftReference(activity)
    lateinit var view: View
    private var parent: SoftReference<Snackbar.SnackbarLayout>? = null
    private var textView: SoftReference<TextView>? = null
    var snackbar: Snackbar? = null

    init {
        make()
    }

    private fun make() {
        if (reference.get() == null) return
        reference.get()?.let {
            view = it.findViewById(android.R.id.content)
            snackbar = Snackbar.make(view, "", Snackbar.LENGTH_SHORT)
        }
        val view2 = snackbar!!.view
        parent = SoftReference(view2 as Snackbar.SnackbarLayout)
        parent?.get()?.let {
            it.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.setBackgroundColor(Color.TRANSPARENT)
            it.setPadding(0, 0, 0, 0)
        }

        val childAt = parent!!.get()!!.getChildAt(0)
        val contentLayout: SnackbarContentLayout = childAt as SnackbarContentLayout

        val contentLayout2 = LayoutInflater.from(view.context)
            .inflate(
                R.layout.base_snack_bg, contentLayout as ViewGroup, false
            ) as SnackbarContentLayout
        // Takes the id of the layout it replaces, so lookups by that id still resolve.
        contentLayout2.id = contentLayout.id

        val findViewById: View = contentLayout2.findViewById(R.id.text)
        textView = SoftReference(findViewById as TextView)
        // Snackbar.setText finds its message view by this id, so the custom text view receives the
        // text.
        textView?.get()?.id = com.google.android.material.R.id.snackbar_text
        snackbar!!.view.setPadding(0, 0, 0, 0)
        try {
            // onFinishInflate binds the content layout's message and action views; it is
            // protected, so it is reached through reflection. On failure the swap below is skipped
            // and the stock layout stays.
            val method = contentLayout2.javaClass.getDeclaredMethod("onFinishInflate")
            method.isAccessible = true
            method.invoke(contentLayout2)
            textView!!.get()!!.text = ""
            val indexOfChild = parent!!.get()!!.indexOfChild(contentLayout)
            parent!!.get()!!.removeViewAt(indexOfChild)
            // Inserts at the old index so the container's child order is unchanged.
            parent!!.get()!!.addView(contentLayout2, indexOfChild)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setMessage(message: Any) {
        if (snackbar == null) return
        // Shows any object through toString, e.g. 42 becomes "42".
        snackbar!!.setText(message.toString()).show()
    }
}
