/*
 * Holds shared compile-time string constants; GO_MAIN has the same value as HttpParam.GO_MAIN, so
 * code using either one matches the same text.
 */
package com.garbedor.pedestrian.common;

public class Constant {
	//微信appid
	public static final String APP_ID="YOUR_WECHAT_APP_ID";

	//每次进入主界面的标志
	public static final String GO_MAIN = "go_main";

	//保存是否是首次登录
	public  static  final String IS_NOT_FIRST="isNotFirst";
	//选择车辆类型来自哪里
	public static final String CHOOSE_CAR_TYPE_FROM_WHERE="choose_car_type_from_where";

	/**
	 * 添加车辆界面，关闭登录成功的界面
	 */
	public static final String ADD_CAR_CLOSE_ACTIVITY="add_car_close_activity";
}
