/*
 * Each read calls findViewById again; slidebar is typed as SlideBar, so callers reach its letter
 * array and touch listener without a cast.
 */
package kotlinx.android.synthetic.main.activity_choose_city

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.widget.SlideBar

/** Views of layout activity_choose_city, looked up by id. */
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.tv_located_city: TextView get() = findViewById(R.id.tv_located_city)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.slidebar: SlideBar get() = findViewById(R.id.slidebar)
