/*
 * Holds one shared location client in an enum singleton. init builds the client on the application
 * context in high-accuracy mode with a 2-second interval; after that, listeners can be attached
 * and startLocation begins updates. Each other method returns silently until init has run.
 */
package mqj.com.amap;

import android.app.Activity;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public enum AMapOnlyLocationUtil {

    INSTANCE;

    private AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;


    public void init(Activity activity) {
        // Each call destroys the earlier client, with its listeners, and replaces it.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        // Using the application context keeps the client from holding on to the activity after the
        // activity is gone.
        mlocationClient = new AMapLocationClient(activity.getApplicationContext());
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
    }

    /**
     * Listeners attach to the current client only, so a later init drops them and they must be set
     * again.
     */
    public void setLocationListener(AMapLocationListener aMapLocationListener){
        if(mlocationClient == null){
            return;
        }
        mlocationClient.setLocationListener(aMapLocationListener);
    }

    public void unRegisterLocationListener(AMapLocationListener aMapLocationListener){
        if(mlocationClient == null){
            return;
        }
        mlocationClient.unRegisterLocationListener(aMapLocationListener);
    }

    public void startLocation() {
        if(mlocationClient == null){
            return;
        }
        mlocationClient.startLocation();
    }

    /**
     * Tears down the client; start again with init before further location work.
     */
    public void onDestory(){
        if(mlocationClient == null){
            return;
        }
        mlocationClient.onDestroy();
    }
}
