/*
 * Response bean that carries yesterday's bonus and the accumulated bonus as strings inside a
 * nested data object.
 */
package com.garbedor.pedestrian.main.myFragment;

import com.garbedor.request.BaseRequestBean;

public class MyBonusBean extends BaseRequestBean {
	public MyBonusBean.Data data;
	
	public class Data {
		public String bonusOfYesterday;
		public String accumulateBonus;
	}
	
}
