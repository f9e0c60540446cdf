/*
 * Starts route navigation to a store in an installed map app, or tells the caller that none is
 * available. needShowPopupWindow first runs checkMapInstalled, which rewrites three static
 * package-name fields. It then picks the first app found in a fixed priority and builds that app's
 * URI, converting coordinates as that app's branch requires. The open methods read those static
 * fields, so they only work after a scan. The popup itself is a full-screen dimmed layout whose OK
 * button closes it.
 */
package com.garbedor.pedestrian.businessModule.map;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garbedor.library.base.BaseApplication;
import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.pedestrian.R;
import com.garbedor.util.OdyUtil;

import java.util.List;
import java.util.Map;

public class SelectMapToNaviPopupWindow extends PopupWindow implements View.OnClickListener {
    public static final String PACKAGE_NAME_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PACKAGE_NAME_BAIDU_HD_MAP = "com.baidu.BaiduMap.pad";
    public static final String PACKAGE_NAME_GAODE_MAP = "com.autonavi.minimap";

    /**
     * Each holds the matched package name or null. They are static, so every instance and caller
     * shares the result of the latest scan.
     */
    private static String mBaiduMapPackageName = null;
    private static String mBaiduHDMapPackageName = null;
    private static String mGaodeMapPackageName = null;


    /**
     * The window is sized MATCH_PARENT in both directions so it covers the screen, and
     * setFocusable(true) lets it take input. The translucent ColorDrawable is further dimmed with
     * setAlpha(160) on the 0–255 scale.
     */
    public SelectMapToNaviPopupWindow(final Context context, final double lon, final double lat, final String title) {
        View mainView = LayoutInflater.from(context).inflate(R.layout.select_map_to_navi_popupwindow, null);

        TextView tv_ok = (TextView) mainView.findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(this);

        this.setContentView(mainView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setAnimationStyle(R.style.AnimBottom);
        this.setFocusable(true);

        ColorDrawable dw = new ColorDrawable(0x4d000000);
        this.setBackgroundDrawable(dw);
        this.getBackground().setAlpha(160);
    }

    @Override
    public void onClick(View v) {
        // The enter and exit calls bracket the handler. An early return added inside the switch
        // would skip the exit call.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.tv_ok:
                dismiss();
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 打开百度地图（HD版）
     */
    private static void openBaiduMapHD(Context context, double lon, double lat, String title) {
        String lonNowStr = PedestrianApplication.getValueByKey("Longitude", "");
        String latNowStr = PedestrianApplication.getValueByKey("latitude", "");
        // Current position comes from the stored "Longitude" and "latitude" strings. If either is
        // empty, a toast is shown and nothing is launched.
        if ("".equals(lonNowStr) || "".equals(latNowStr)) {
            OdyUtil.showToast(BaseApplication.getContext(), "抱歉！本机定位信息无法获取，导航功能启用不了！");
            return;
        }
        // Target coordinates at or below 10 are rejected, as is a null title. An unset 0.0
        // latitude fails this check.
        if (lon <= 10 || lat <= 10 || title == null) {
            OdyUtil.showToast(BaseApplication.getContext(), "抱歉！门店信息无法获取，导航功能启用不了！");
            return;
        }
        double lonNow = Double.parseDouble(lonNowStr);
        double latNow = Double.parseDouble(latNowStr);
        // The HD branch converts both points with GCJTOWGS.gcj2wgs into maps keyed "lat" and
        // "lon". It builds a geo: URI with the current position as the point and the target plus
        // title in q.
        Map<String, Double> nowWgs = GCJTOWGS.gcj2wgs(lonNow, latNow);//高德地图转为84
        try {
            Map<String, Double> targetWgs = GCJTOWGS.gcj2wgs(lon, lat);//高德地图转为84
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("geo:" + nowWgs.get("lat") + "," + nowWgs.get("lon") + "?q=" + targetWgs.get("lat") + "," + targetWgs.get("lon") + "(" + title + ")"));
            // setPackage limits the intent to the detected package. If startActivity throws, for
            // example because no activity matches, the catch shows a failure toast.
            intent.setPackage(mBaiduHDMapPackageName);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            OdyUtil.showToast(BaseApplication.getContext(), "调用地图导航失败！");
        }
    }

    /**
     * 打开百度地图（手机版）
     */
    private static void openBaiduMap(Context context, double lon, double lat, String title) {
        String lonNowStr = PedestrianApplication.getValueByKey("Longitude", "");
        String latNowStr = PedestrianApplication.getValueByKey("latitude", "");
        if ("".equals(lonNowStr) || "".equals(latNowStr)) {
            OdyUtil.showToast(BaseApplication.getContext(), "抱歉！本机定位信息无法获取，导航功能启用不了！");
            return;
        }
        if (lon <= 10 || lat <= 10 || title == null) {
            OdyUtil.showToast(BaseApplication.getContext(), "抱歉！门店信息无法获取，导航功能启用不了！");
            return;
        }
        try {
            // gaoDeToBaidu returns latitude first, which matches the latlng:lat,lon order in the
            // URI.
            double[] bd_lat_lonFrom = gaoDeToBaidu(Double.parseDouble(lonNowStr), Double.parseDouble(latNowStr));
            double[] bd_lat_lon = gaoDeToBaidu(lon, lat);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("bdapp://map/direction?origin=latlng:" + bd_lat_lonFrom[0] + "," + bd_lat_lonFrom[1] + "|name:我的位置" +
                    "&destination=latlng:" + bd_lat_lon[0] + "," + bd_lat_lon[1] + "|name:" + title +
                    "&title=" + title));
            intent.setPackage(mBaiduMapPackageName);
            context.startActivity(intent); //启动调用
        } catch (Exception e) {
            e.printStackTrace();
            OdyUtil.showToast(BaseApplication.getContext(), "调用地图导航失败！");
        }
    }

    /**
     * 打开高德地图
     */
    private static void openGaoDeMap(Context context, double lon, double lat, String title) {
        String lonNowStr = PedestrianApplication.getValueByKey("Longitude", "");
        String latNowStr = PedestrianApplication.getValueByKey("latitude", "");
        if ("".equals(lonNowStr) || "".equals(latNowStr)) {
            OdyUtil.showToast(BaseApplication.getContext(), "抱歉！本机定位信息无法获取，导航功能启用不了！");
            return;
        }
        if (lon <= 10 || lat <= 10 || title == null) {
            OdyUtil.showToast(BaseApplication.getContext(), "抱歉！门店信息无法获取，导航功能启用不了！");
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // This branch passes the stored current coordinates and the target coordinates
            // unconverted, with latitude and longitude as separate parameters.
            intent.setData(Uri.parse("androidamap://route?sourceApplication=诸葛行者" +
                    "&slat=" + Double.parseDouble(latNowStr) + "&slon=" + Double.parseDouble(lonNowStr) + "&sname=我的位置" +
                    "&dlat=" + lat + "&dlon=" + lon + "&dname=" + title +
                    "&dev=0&m=0&t=2"));
            intent.setPackage(mGaodeMapPackageName);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            OdyUtil.showToast(BaseApplication.getContext(), "调用地图导航失败！");
        }
    }

    /**
     * Takes longitude then latitude but returns {lat, lon}. Worked case (0, 0): z = 0 and theta =
     * 0.000003, so the result is {0.006, 0.0065}.
     */
    private static double[] gaoDeToBaidu(double gd_lon, double gd_lat) {
        double[] bd_lat_lon = new double[2];
        double PI = 3.14159265358979324 * 3000.0 / 180.0;
        double x = gd_lon, y = gd_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * PI);
        bd_lat_lon[0] = z * Math.sin(theta) + 0.006;
        bd_lat_lon[1] = z * Math.cos(theta) + 0.0065;
        return bd_lat_lon;
    }

    /**
     * The priority order is BAIDU_MAP, then BAIDU_HD_MAP, then GAODE_MAP. It returns true only
     * when none of the three is installed. When one is found it returns false, even if validation
     * stopped the launch with a toast or the launch failed.
     */
    public static boolean needShowPopupWindow(Context context, double lon, double lat, String title) {
        boolean isShow = false;
        checkMapInstalled(context);
        boolean isBaiduMapInstalled = mBaiduMapPackageName != null;
        boolean isBaiduMapHDInstalled = mBaiduHDMapPackageName != null;
        boolean isGaodeMapInstalled = mGaodeMapPackageName != null;

        if (isBaiduMapInstalled) {
            openBaiduMap(context, lon, lat, title);
        } else if (isBaiduMapHDInstalled) {
            openBaiduMapHD(context, lon, lat, title);
        } else if (isGaodeMapInstalled) {
            openGaoDeMap(context, lon, lat, title);
        } else {
            isShow = true;
        }

        return isShow;

    }

    /**
     * All three fields are reset first, so an app removed since the last scan is no longer used.
     */
    private static void checkMapInstalled(Context context) {
        mBaiduMapPackageName = null;
        mBaiduHDMapPackageName = null;
        mGaodeMapPackageName = null;
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        for (int i = 0; i < packages.size(); i++) {
            PackageInfo packageInfo = packages.get(i);
            // The HD name must be tested before the standard one. "com.baidu.BaiduMap.pad"
            // contains "com.baidu.BaiduMap", so the reverse order would record the HD app as the
            // standard app. Because contains also matches longer names, the last matching package
            // in the list wins.
            if (packageInfo.packageName.contains(PACKAGE_NAME_BAIDU_HD_MAP)) {
                mBaiduHDMapPackageName = packageInfo.packageName;
            } else if (packageInfo.packageName.contains(PACKAGE_NAME_BAIDU_MAP)) {
                mBaiduMapPackageName = packageInfo.packageName;
            } else if (packageInfo.packageName.contains(PACKAGE_NAME_GAODE_MAP)) {
                mGaodeMapPackageName = packageInfo.packageName;
            }

            Log.e("", "packageName = " + packageInfo.packageName);
        }
    }

}
