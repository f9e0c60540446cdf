/*
 * Maps the follow-list response: a data wrapper holding a list of followed entries, each with
 * display strings, a numeric score and technician and merchant ids.
 */
package com.garbedor.pedestrian.main.myFragment.myFocus;

import com.garbedor.request.BaseRequestBean;

import java.util.List;

public class FocusListBean extends BaseRequestBean{
	public DataBean data;
	public static class DataBean {
		public List<FollowList> followList;
		public static class FollowList{
			/**
			 * headPicUrl  "headPicUrl": "http://cc.jpeg",
			 * technicianName	"技师名"
			 * shopName	"店铺名"
			 * shopAddress	"店铺地址"
			 * totalScore	"总分"
			 *
			 *
			 **/
			public String headPicUrl;
			public String technicianName;
			public String shopName;
			public String shopAddress;
			public int technicianId;
			public int merchantId;
			/**
			 * Both adapters show this as the number followed by a suffix, so 85 shows as "85分".
			 */
			public int totalScore;
		}
	}
}
