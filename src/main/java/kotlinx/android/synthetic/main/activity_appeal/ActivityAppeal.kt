package kotlinx.android.synthetic.main.activity_appeal

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.zendalia.qhzc.crowdsourcing.R

// The views of R.layout.activity_appeal, looked up by id on the screen that shows it.
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.tv_penaltyid: TextView get() = findViewById(R.id.tv_penaltyid)
val Activity.et_remark: EditText get() = findViewById(R.id.et_remark)
val Activity.tv_hint_num: TextView get() = findViewById(R.id.tv_hint_num)
val Activity.btn_appeal: Button get() = findViewById(R.id.btn_appeal)
