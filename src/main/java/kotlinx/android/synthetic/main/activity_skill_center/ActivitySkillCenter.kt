package kotlinx.android.synthetic.main.activity_skill_center

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendalia.qhzc.crowdsourcing.R

// Views of activity_skill_center, looked up by id. viewBar is the view the binding calls viewBar
// (id view_bar).
val Activity.viewBar: View get() = findViewById(R.id.view_bar)
val Activity.iv_white_back: ImageView get() = findViewById(R.id.iv_white_back)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.rv_skills: RecyclerView get() = findViewById(R.id.rv_skills)
val Activity.rl_other_skill: View get() = findViewById(R.id.rl_other_skill)
val Activity.rv_other_skill: RecyclerView get() = findViewById(R.id.rv_other_skill)
