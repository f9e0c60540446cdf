/*
 * Holds fixed text colors as packed ARGB ints; each literal begins with ff, so every color is
 * fully opaque.
 */
package com.garbedor.util;

import android.support.annotation.ColorInt;

/**
 * 颜色管理类
 */
public class ColorUtil {


    public static final int TEXT_COLOR_EE7176 = 0xffEE7176;

    public static final int TEXT_COLOR_5DA2EA = 0xff5DA2EA;

    public static final int TEXT_COLOR_5EA2EB = 0xff5EA2EB;
    public static final int TEXT_COLOR_E93B3D = 0xffE93B3D;

    public static final int TEXT_COLOR_60A3E9 = 0xff60a3e9;


    @ColorInt
    public static final int TEXT_COLOR_333333 = 0xff333333;


    public static final int TEXT_COLOR_666666 = 0xff666666;



    public static final int TEXT_COLOR_56BA22 = 0xFF56BA22;



}
