/*
 * Maps a reply whose data carries one logo string and its numeric id.
 */
package com.garbedor.pedestrian.main.homeFragment;

import com.garbedor.request.BaseRequestBean;

public class CarLogoBean extends BaseRequestBean {

	public class Data {
		public long id;
		public String logo;
	}

	public Data data;

}
