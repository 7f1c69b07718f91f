/*
 * Shows a two-column grid of camera examples, opens CameraMessageActivity with the tapped example
 * passed through Event.cameraMessage, and fills the grid with the device's address and current
 * weather. location() uses the last known GPS fix at once, then registers one listener for both
 * the GPS and network providers. The first live fix removes that listener and goes to city(),
 * which reverse-geocodes on a worker thread. Back on the main thread, city() sets the address and
 * calls weather() with the city name. stopLocationUpdates() undoes the registration when a request
 * fails and in onDestroyView.
 */
package com.syrolor.base_project.fragment;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.syrolor.base_project.BaseFragment;
import com.syrolor.base_project.activity.CameraMessageActivity;
import com.syrolor.base_project.adapter.CameraExampleAdapter;
import com.syrolor.base_project.bean.CameraMessage;
import com.syrolor.base_project.bean.weather.Weather;
import com.syrolor.base_project.databinding.DiaTipsBinding;
import com.syrolor.base_project.databinding.FragmentCameraBinding;
import com.syrolor.base_project.dialog.MyDialog;
import com.syrolor.base_project.dialog.TipDia;
import com.syrolor.base_project.event.Event;
import com.syrolor.base_project.tools.Tools;
import com.syrolor.base_project.tools.WeatherUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 拍摄
 */
public class CameraFragment extends BaseFragment<FragmentCameraBinding> {
    /**
     * Set in location() and read again by stopLocationUpdates(), so both must refer to the same
     * manager and listener for removal to work.
     */
    LocationManager locationManager;
    LocationListener locationListener;
    /**
     * Created in init; city() and weather() later write the address and weather text into it.
     */
    CameraExampleAdapter exampleAdapter;

    //流
    public static boolean flow = false;
    //banner
    public static boolean banner = false;
    //video
    public static boolean video = false;

    /**
     * The adapter must exist before location() runs, because a cached fix can reach city()
     * straight away and write into exampleAdapter.
     */
    @Override
    protected void init() {
        binding.rvRecyclerCard.setLayoutManager(new GridLayoutManager(context(), 2));
        exampleAdapter = new CameraExampleAdapter(context());
        binding.rvRecyclerCard.setAdapter(exampleAdapter);

        // The message is stored in Event.cameraMessage before the activity starts, so
        // CameraMessageActivity can read it when it opens.
        exampleAdapter.setOnItemClickListener((adapter, view, position) -> {
            CameraMessage cameraMessage = exampleAdapter.getCameraMessage(position);
            Event.cameraMessage.setValue(cameraMessage);
            start(CameraMessageActivity.class, null);

        });

        // The camera icon always opens the first example, position 0.
        binding.ivCamera.setOnClickListener(view -> {
            CameraMessage cameraMessage = exampleAdapter.getCameraMessage(0);
            Event.cameraMessage.setValue(cameraMessage);
            start(CameraMessageActivity.class, null);
        });

        location();
    }

    /**
     * 获取天气
     *
     * @param cityName 城市名
     */
    void weather(String cityName) {
        // The callback's result[0] is a success flag and result[1] the Weather; only the first
        // entry of getResults() is used, and its current "now" text goes to the adapter.
        WeatherUtils.getCityWeather(cityName, result -> {
            if ((boolean) result[0]) {
                Weather weather = (Weather) result[1];
                if (weather != null) {
                    Weather.ResultsBean bean = weather.getResults().get(0);
                    exampleAdapter.setWeather(bean.getNow().getText());
                }
            } else {
                say("获取天气数据失败");
            }
        });
    }


    /**
     * 获取定位
     */
    void location() {
        //获取定位服务管理者(地理位置服务)
        locationManager = (LocationManager) activity().getSystemService(Context.LOCATION_SERVICE);
        //设置位置变化监听(获取位置)
        locationListener = new LocationListener() {
            //位置发生改变
            @Override
            public void onLocationChanged(Location location) {
                //移除定位服务
                locationManager.removeUpdates(this);
                // city() can run twice: once from the cached fix and once from this live fix. Each
                // call starts its own geocoding thread, so whichever finishes last sets the
                // address shown.
                city(location);
            }

            //提供者不可用
            @Override
            public void onProviderDisabled(String provider) {
                //提供者不可用的时候-->提示用户开启GPS/位置信息
                TipDia.show(activity(), result -> {
                    // TipDia hands back the dialog and its view binding, in that order.
                    MyDialog dialog = (MyDialog) result[0];
                    DiaTipsBinding diaTipsBinding = (DiaTipsBinding) result[1];

                    // Hiding the title, the divider and the left button leaves a single-button
                    // notice whose right button only closes the dialog.
                    diaTipsBinding.tvTitle.setVisibility(View.GONE);
                    diaTipsBinding.vLine2.setVisibility(View.GONE);
                    diaTipsBinding.tvLeft.setVisibility(View.GONE);
                    diaTipsBinding.tvText.setText("定位失败,请检查请检查是否开启了GPS/位置信息。");
                    diaTipsBinding.tvRight.setText("知道了");
                    diaTipsBinding.tvRight.setOnClickListener(v -> dialog.dismiss());
                });
            }
        };
        //获取上次已知的位置信息
        Location lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        // A cached fix shows an address before any live fix arrives; without one the grid waits
        // for the listener.
        if (lastLocation != null) {
            //有上次缓存的信息-->定位到上一次的地理位置
            city(lastLocation);
        }
        // The same listener is registered for both providers with 0 ms and 0 m, so it fires as
        // soon as either provider reports. The removeUpdates(this) call in onLocationChanged then
        // drops it from both.
        try {
            //配置定位服务
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                //请求定位信息-->注册位置监听器来接受GPS数据                         --> 最小时间间隔/最小距离间隔
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
            }
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                //请求定位信息-->注册位置监听器来接受网络定位数据                         --> 最小时间间隔/最小距离间隔
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener);
            }
        } catch (SecurityException securityException) {
            //没有定位权限
            stopLocationUpdates();
            // A SecurityException is thrown when location permission is missing; the registration
            // is undone and the error is only logged, so no address or weather appears.
            Tools.e(securityException.toString());
        } catch (Exception requestException) {
            //其它异常
            stopLocationUpdates();
            Tools.e(requestException.toString());
        }
    }

    /**
     * Catches and logs every exception, so it can be called from the catch blocks above and from
     * onDestroyView without throwing.
     */
    void stopLocationUpdates() {
        try {
            locationManager.removeUpdates(locationListener);
        } catch (Exception e) {
            Tools.e(e.toString());
        }
    }

    /**
     * Reverse geocoding can wait on the network, so it runs on a worker thread and the UI update
     * is posted to the main thread.
     */
    void city(Location location) {
        //根据经纬度获取地址
        Geocoder geocoder = new Geocoder(context(), Locale.CHINA);
        // The activity is captured on the main thread, so the worker thread can post back to it.
        Activity activity = activity();
        new Thread(() -> {
            try {
                // Asks for at most one address; an empty or null list leaves the adapter
                // unchanged.
                List<Address> addressList = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addressList != null && addressList.size() > 0) {
                    Address address = addressList.get(0);
                    // Builds "country/province/city/county", for example
                    // "China/Guangdong/Shenzhen/Nanshan"; StringBuilder writes a missing part as
                    // "null".
                    StringBuilder builder = new StringBuilder().append(address.getCountryName());//国家
                    builder.append("/").append(address.getAdminArea());//省
                    builder.append("/").append(address.getLocality());//市
                    builder.append("/").append(address.getSubLocality());//县

                    // Adapter changes and the weather request run on the UI thread; weather()
                    // receives the locality even when it is null.
                    activity.runOnUiThread(() -> {
                        exampleAdapter.setAddress(builder.toString());
                        weather(address.getLocality());
                    });
                }
            } catch (IOException e) {
                // A geocoding IOException is only printed, so neither an address nor a weather
                // request follows.
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Removes the location listener along with the view, so a pending fix no longer reaches an
     * adapter whose view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // a listener still waiting for its first fix is removed with the view that init filled
        stopLocationUpdates();
    }
}
