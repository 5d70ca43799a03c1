/*
 * Each read looks the view up by id again; vp_main is typed as ViewPager2, so the view under that
 * id in the layout must be one.
 */
package kotlinx.android.synthetic.main.activity_pic_view

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2

import com.zendalia.qhzc.crowdsourcing.R

// Views of activity_pic_view, looked up by id.
val Activity.iv_delete: ImageView get() = findViewById(R.id.iv_delete)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.vp_main: ViewPager2 get() = findViewById(R.id.vp_main)
