/*
 * Wraps an AMap location client to get a single position fix. The constructor sets battery-saving,
 * one-shot mode with address lookup and starts locating at once. The client reports to the
 * listener field: on success it stores latitude, longitude, address and the raw result, passes
 * them to the caller's MyLocationListener and stops the client, and on a failed or null result it
 * calls error(). startLocation requests again later, and stopLocation stops the client when
 * location is no longer needed.
 */
package com.altenix.asstudent.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.orhanobut.logger.Logger;

/**
 * 高德地图定位 自动获取定位信息
 *
 */
public class MyLocationUtil {

    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private MyLocationListener locationListener;//回掉的监听
    private double lat;//纬度
    private double lon;//经度
    private String address;//地址
    private AMapLocation amapLocation;
    private int errorCode;

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getAddress() {
        return address;
    }

    /**
     * 回调函数
     */
    public interface MyLocationListener {
        /**
         * @param lat          纬度
         * @param lon          经度
         * @param amapLocation 定位结果
         */
        void sussessLocation(double lat, double lon, AMapLocation amapLocation);

        void error();
    }

    /**
     * 重写构造函数
     */
    public MyLocationUtil(Context context, MyLocationListener loctionListener) {

        // 定位初始化
        mlocationClient = new AMapLocationClient(context);
        // The listener field handed to the client below is already set here, because field
        // initializers run before the constructor body.
        mLocationOption = new AMapLocationClientOption();
        // 设置定位回调监听
        mlocationClient.setLocationListener(listener);
        //选择定位模式：低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        mLocationOption.setGpsFirst(true);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        mLocationOption.setGpsFirst(true);
        //设置是否开启定位缓存机制
        mLocationOption.setLocationCacheEnable(true);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(5000);
        //true表示只定位一次。
        mLocationOption.setOnceLocation(true);

        // 设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // Assigned before startLocation, so that a result arriving from the client already has a
        // caller to report to.
        locationListener = loctionListener;

        // 启动定位
        mlocationClient.startLocation();
    }

    /**
     * 定位回调
     */
    AMapLocationListener listener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // Logs the error code and text for every result, successful or not.
                Logger.i("定位colde" + amapLocation.getErrorCode() + amapLocation.getErrorInfo());
                // Error code 0 means success; lat and lon keep the fix for getLat and getLon.
                if (amapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    MyLocationUtil.this.amapLocation = amapLocation;
                    lat = amapLocation.getLatitude();
                    lon = amapLocation.getLongitude();
                    address = amapLocation.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果
                    if (locationListener != null) {
                        locationListener.sussessLocation(amapLocation.getLatitude(), amapLocation.getLongitude(), amapLocation);
                        // The client is stopped only inside this branch, so it happens only when a
                        // caller listener is present.
                        stopLocation();
                    }
                    return;
                } else {
                    locationListener.error();
                    return;
                }
            }
            // Reached only when the client reports a null result.
            locationListener.error();
        }
    };

    /**
     * 重新开启自动定位功能
     */
    public void startLocation() {
        // Restarts the same client with the options set in the constructor, so it again stops
        // after one fix.
        mlocationClient.startLocation();

    }

    /**
     * 停止定位，不使用定位时一定要停止
     */
    public void stopLocation() {
        mlocationClient.stopLocation();
    }

    /**
     * Nothing in this class sends to this handler; case 0 would report the last lat and lon.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://定位成功回调信息
                    locationListener.sussessLocation(getLat(), getLon(), amapLocation);
                    break;
                case 1: //定位错误
                    locationListener.error();
                    break;
            }
        }
    };
}
