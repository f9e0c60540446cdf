/*
 * Keeps the current mobile number and nickname in static fields; cleanData resets both to empty
 * strings.
 */
package com.garbedor.pedestrian.common;

public class Common {
	public static String current_mobile = "";// 用户输入的手机号
	public static String current_nick_name = "";//登录用户昵称

	public static void cleanData() {
		current_mobile = "";
		current_nick_name = "";
	}
}
