package kotlinx.android.synthetic.main.activity_verificationcode

import android.app.Activity
import android.widget.TextView

import com.zendalia.qhzc.crowdsourcing.R
import com.zendalia.qhzc.crowdsourcing.widget.CodeEditText
import com.zendalia.qhzc.crowdsourcing.widget.CountdownButton

// Views of activity_verificationcode, looked up by id (tv_title sits in the included header).
val Activity.cb_getsms: CountdownButton get() = findViewById(R.id.cb_getsms)
val Activity.codeEditText: CodeEditText get() = findViewById(R.id.codeEditText)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
