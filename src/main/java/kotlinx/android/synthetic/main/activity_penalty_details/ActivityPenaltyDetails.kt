/*
 * Each property repeats findViewById on every read. The screen has two lists, recyclerView and
 * polling_rv, plus several LinearLayout and TextView views whose ids start with inspection_. Each
 * declared type must match its view in activity_penalty_details, or reading it throws a
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_penalty_details

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendalia.qhzc.crowdsourcing.R

// The views of R.layout.activity_penalty_details, looked up by id on the screen that shows it.
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.tv_right: TextView get() = findViewById(R.id.tv_right)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.polling_rv: RecyclerView get() = findViewById(R.id.polling_rv)
val Activity.inspection_rv_ll: LinearLayout get() = findViewById(R.id.inspection_rv_ll)
val Activity.inspection_audit_no: LinearLayout get() = findViewById(R.id.inspection_audit_no)
val Activity.inspection_mark_ll: LinearLayout get() = findViewById(R.id.inspection_mark_ll)
val Activity.inspection_no_txt: TextView get() = findViewById(R.id.inspection_no_txt)
val Activity.inspection_mark_txt: TextView get() = findViewById(R.id.inspection_mark_txt)
/**
 * tip_iv is the only ImageView among these accessors.
 */
val Activity.tip_iv: ImageView get() = findViewById(R.id.tip_iv)
val Activity.work_tv_no: TextView get() = findViewById(R.id.work_tv_no)
