package com.garbedor.pedestrian.main.homeFragment;

/**
 * City check result. HomeFragment only declares a field of this type.
 */
public class CheckCityBean {
}
