package kotlinx.android.synthetic.main.activity_my_task

import android.app.Activity
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.zendalia.qhzc.crowdsourcing.R

// Views of activity_my_task, looked up by id (header is the included title bar).
val Activity.vp: ViewPager2 get() = findViewById(R.id.vp)
val Activity.tab: TabLayout get() = findViewById(R.id.tab)
val Activity.header: View get() = findViewById(R.id.header)
