/*
 * Response model for a grouped city list: each group carries a key and its cities, and each city
 * carries a numeric code and a name.
 */
package com.garbedor.pedestrian.main.homeFragment.location.searchCity;

import com.garbedor.request.BaseRequestBean;

import java.util.List;

public class AllCityBean extends BaseRequestBean
{
	public Data data;

	public class Data
	{
		public List<AreaGroupList> areaGroupList;

		public class AreaGroupList
		{
			public String key;
			public List<CityList> list;

			public class CityList
			{
				public int code;
				public String name;
			}
		}
	}
}
