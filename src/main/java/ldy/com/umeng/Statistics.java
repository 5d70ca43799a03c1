/*
 * Wraps the analytics and push SDKs in a single enum instance, reached through
 * Statistics.INSTANCE. init stores the Application in mContext, configures the SDK and then
 * registers push and a notification builder, so it must run before the other calls. staffEvent
 * falls back to mContext when no context is given, and push notifications are built on it. The
 * activity and fragment hooks pair each page start with a page end under the same name. Every SDK
 * call except getPushDeviceId is wrapped, so an exception is printed rather than thrown.
 */
package ldy.com.umeng;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.message.lib.R;

import java.util.HashMap;

/**
 * 功能：统计功能
 */
public enum  Statistics {
  INSTANCE;

  private static final String TAG = "Statistics";

  /**
   * Set only by init and read later by staffEvent and the notification builder, so both depend on
   * init having run.
   */
  private Application mContext;

  /**
   * app 初始化调用
   *
   * @param context 上下文
   */
  public void init(Application context, String appKey, String channel, String pushKey) {
    // Any failure here, including one from initPush, is printed and swallowed, so the app keeps
    // starting without analytics.
    try {
      // Assigned before initPush so the message handler's builder finds a non-null context.
      mContext = context;

      UMConfigure.setLogEnabled(false);
      UMConfigure.init(context, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, pushKey);

      initPush(context);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**** 初始化推送 ***/
  private void initPush(Application context) {
    try {
      PushAgent pushAgent = PushAgent.getInstance(context);
      //  注册推送服务 每次调用register都会回调该接口
      pushAgent.register(new IUmengRegisterCallback() {
        @Override
        public void onSuccess(String deviceToken) {
          //注册成功会返回device token
          Log.e(TAG, "deviceToken:" + deviceToken);
        }
        @Override
        public void onFailure(String s, String s1) {
          Log.e(TAG, "deviceToken error Ym1:" + s + "; Ym2:" + s1);
        }
      });

      pushAgent.setMessageHandler(new UmengMessageHandler() {
        @Override
        public Notification getNotification(Context context, UMessage msg) {
          // From API 26 a notification must name a channel, so the channel is created first and
          // its id is given to the builder. Re-creating a channel with the same id does not add a
          // second one.
          if (Build.VERSION.SDK_INT >= 26) {//Build.VERSION_CODES.O= 26
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel mChannel = new NotificationChannel("channel_id", "channel_name",
                    NotificationManager.IMPORTANCE_HIGH);

            if (manager != null) {
              manager.createNotificationChannel(mChannel);
            }

            // Builds from mContext, the Application saved by init, not from the context passed to
            // this callback.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, "channel_id");

            builder.setSmallIcon(R.drawable.ic_launcher)
                    .setWhen(System.currentTimeMillis())
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher))
                    .setContentTitle(msg.title)
                    .setContentText(msg.text)
                    .setAutoCancel(true);

            // BigTextStyle lets long message text expand instead of being cut to one line; the
            // summary is left empty.
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.setBigContentTitle(msg.title)
                    .setSummaryText("")
                    .bigText(msg.text);
            builder.setStyle(bigTextStyle);

            return builder.build();
          } else {
            // 自定义消息的样式: 显示长文本
            NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext);
            builder.setSmallIcon(R.drawable.ic_launcher)
                    .setWhen(System.currentTimeMillis())
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher))
                    .setContentTitle(msg.title)
                    .setContentText(msg.text)
                    .setAutoCancel(true);

            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.setBigContentTitle(msg.title)
                    .setSummaryText("")
                    .bigText(msg.text);
            builder.setStyle(bigTextStyle);

            return builder.build();
          }
        }
      });

      pushAgent.setDisplayNotificationNumber(0);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Reads the id straight from PushAgent without the try block the other methods use, so an SDK
   * exception reaches the caller.
   */
  public String getPushDeviceId(Context context) {
    return PushAgent.getInstance(context).getRegistrationId();
  }

  /**
   * Call from each activity's onCreate; it only forwards onAppStart to PushAgent.
   */
  public void onActivityCreate(Activity activity) {
    try {
      PushAgent.getInstance(activity).onAppStart();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void onActivityResume(Activity activity) {
    if (activity == null) {
      return;
    }
    try {
      // The page name comes from PropertiesUtils.getProperty, given the activity's full class name
      // as both of its last two arguments. onActivityPause computes it the same way so that
      // onPageStart and onPageEnd match.
      MobclickAgent.onPageStart(PropertiesUtils.getProperty(activity,
              activity.getClass().getName(),activity.getClass().getName()));
      // onResume and onPause mark the session, separately from the page timing above, so both
      // hooks must be called for each activity.
      MobclickAgent.onResume(activity);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void onActivityPause(Activity activity) {
    if (activity == null) {
      return;
    }
    try {
      MobclickAgent.onPageEnd(PropertiesUtils.getProperty(activity,
              activity.getClass().getName(),activity.getClass().getName()));
      MobclickAgent.onPause(activity);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void onFragmentResume(Fragment fragment) {
    // A fragment not attached to an activity has no context for the name lookup, so it is skipped.
    // For fragments only page timing is recorded, not sessions.
    if (fragment == null || fragment.getActivity() == null) {
      return;
    }
    try {
      MobclickAgent.onPageStart(PropertiesUtils.getProperty(fragment.getActivity(),
              fragment.getClass().getName(),fragment.getClass().getName()));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Mirrors onFragmentResume and computes the same page name, so the end matches the start.
   */
  public void onFragmentPause(Fragment fragment) {
    if (fragment == null || fragment.getActivity() == null) {
      return;
    }
    try {
      MobclickAgent.onPageEnd(PropertiesUtils.getProperty(fragment.getActivity(),
              fragment.getClass().getName(),fragment.getClass().getName()));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Sends a text error report; a null context makes this a no-op.
   */
  public void reportError(Context context, String errorInfo) {
    if (context == null) {
      return;
    }
    try {
      MobclickAgent.reportError(context, errorInfo);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void reportError(Context context, Throwable throwable) {
    if (context == null) {
      return;
    }
    try {
      MobclickAgent.reportError(context, throwable);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 统计事件
   * 事件类型与字段定义见另一个文档
   * 官网：https://www.umeng.com/
   * 创建并登录自己的账号
   * 去开发兵都那定义自己的事件以及事件相关字段
   *
   * @param context      上下文，如果没传，自动使用 Application,
   *                     Application也没有赋值，则此次事件无效
   * @param eventId      事件类型
   */
  public void staffEvent(Context context, @Event.MyEvent String eventId) {
    // Example: staffEvent(null, Event.DNS_ANALYSIS_RESULT) before init leaves context null, so it
    // returns without recording. After init it records using the Application.
    try {
      if (context == null) {
        context = mContext;
      }
      if (context == null || TextUtils.isEmpty(eventId)) {
        return;
      }
      MobclickAgent.onEvent(context, eventId);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 统计事件
   * 事件类型与字段定义见另一个文档
   * 官网：https://www.umeng.com/
   * 创建并登录自己的账号
   * 去开发兵都那定义自己的事件以及事件相关字段
   *
   * @param context    上下文，如果没传，自动使用 Application,
   *                   Application也没有赋值，则此次事件无效
   * @param eventId    事件类型
   * @param eventValue 事件对应所统计的数据
   */
  public void staffEvent(Context context, @Event.MyEvent String eventId, HashMap<String, String> eventValue) {
    try {
      if (context == null) {
        context = mContext;
      }
      // Same guards as the single-argument form; eventValue is passed on as given, null included.
      if (context == null || TextUtils.isEmpty(eventId)) {
        return;
      }
      MobclickAgent.onEvent(context, eventId, eventValue);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 统计事件
   * 事件类型与字段定义见另一个文档
   * 官网：https://www.umeng.com/
   * 创建并登录自己的账号
   * 去开发兵都那定义自己的事件以及事件相关字段
   *
   * @param context      上下文，如果没传，自动使用 Application
   * @param eventId      事件类型
   * @param eventValue   事件对应所统计的数据，为空时只统计事件本身
   * @param eventTimeLen 事件对应的数值
   */
  public void staffEvent(Context context, @Event.MyEvent String eventId, HashMap<String, String> eventValue, int eventTimeLen) {
    try {
      if (context == null) {
        context = mContext;
      }
      // A non-null map records a valued event carrying eventTimeLen as its number. A null map
      // falls back to the plain event, and eventTimeLen is dropped.
      if (eventValue != null) {
        MobclickAgent.onEventValue(context, eventId, eventValue, eventTimeLen);
      } else {
        MobclickAgent.onEvent(context, eventId);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
