/*
 * Wraps phone and SMS actions. Direct dialing is gated on the CALL_PHONE permission, the dialer
 * and the messaging app are handed a number through intents, and SmsManager sends SMS silently.
 */
package com.zendalia.qhzc.base.util.system

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.telephony.SmsManager
import android.widget.Toast
import androidx.core.app.ActivityCompat

/**
 * 拨打电话（直接拨打电话)
 */
fun callPhone(context: Context, phoneNum: String?) {
    // The trim drops every character up to and including the space, so a null, empty or
    // whitespace-only number does nothing.
    if (phoneNum != null && phoneNum.trim { it <= ' ' }.isNotEmpty()) {
        val intent = Intent(Intent.ACTION_CALL)
        val data = Uri.parse("tel:$phoneNum")
        intent.data = data
        // The permission is only checked, never requested; when it is denied a toast is shown and
        // no call is placed.
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Toast.makeText(context, "电话权限还没有打开哦", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, "正在拨打电话", Toast.LENGTH_SHORT).show()
            context.startActivity(intent)
        }
    }
}


fun callSysDial(
    context: Context, phoneNum: String
) {
    // ACTION_DIAL only fills in the dialer, so no permission is needed.
    val intent2 = Intent(Intent.ACTION_DIAL)
    val data2 = Uri.parse("tel:$phoneNum")
    intent2.data = data2
    context.startActivity(intent2)
}


/**
 * 跳转到短信界面，设置短信接收者，并且设置短信内容
 */
fun sendMessage(
    context: Context, phoneNum: String, content: String
) {

    val intent3 = Intent(Intent.ACTION_SENDTO)
    // The smsto scheme sets the recipient, and the sms_body extra prefills the text.
    intent3.data = Uri.parse("smsto:$phoneNum")
intent3.putExtra("sms_body", content)
    context.startActivity(intent3)


}

fun sendHideMessage(context: Context, phoneNum: String?, content: String) {
    if (phoneNum != null && phoneNum.trim { it <= ' ' }.isNotEmpty()) {

        // 调用短信服务, 把短信发送出去
        val smsManager = SmsManager.getDefault()
        //sendTextMessage (String destinationAddress, String scAddress, String text, PendingIntent sentIntent, PendingIntent deliveryIntent)
        //destinationAddress：发送短信的目标手机号 scAddress：null  text：发送短信的内容
        // sentIntent：表示短息是否发送成功，如果发送成功，这个intent回调到onReceiver（）方法中 deliveryIntent：表示接收方是否接收到了这个短信

        if (content.length > 70){
            val msgs = smsManager.divideMessage(content)
            for (msg in msgs){
                smsManager.sendTextMessage(phoneNum,null,msg,null,null)
            }
        }else{
            smsManager.sendTextMessage(phoneNum,null,content,null,null)
        }


    }
}
