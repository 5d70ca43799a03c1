/*
 * Each property looks up its view by id on every read. tv_title, tv_right and recyclerView share
 * names with the extensions of other layouts, so the imported package picks which one is used.
 */
package kotlinx.android.synthetic.main.activity_my_work_bench

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendalia.qhzc.crowdsourcing.R

// The views of R.layout.activity_my_work_bench, looked up by id on the screen that shows it.
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.tv_right: TextView get() = findViewById(R.id.tv_right)
val Activity.tv_today_deal: TextView get() = findViewById(R.id.tv_today_deal)
val Activity.tv_today_eraing: TextView get() = findViewById(R.id.tv_today_eraing)
/**
 * Typed as RecyclerView, so the view with this id in the layout must be a RecyclerView or a
 * subclass of it.
 */
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.ll_today_tasks: LinearLayout get() = findViewById(R.id.ll_today_tasks)
val Activity.ll_dealing: LinearLayout get() = findViewById(R.id.ll_dealing)
val Activity.tv_cunstomer_service: TextView get() = findViewById(R.id.tv_cunstomer_service)
