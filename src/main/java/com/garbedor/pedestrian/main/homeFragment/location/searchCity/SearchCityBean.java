/*
 * Response model for a city search: a list of matching areas, each with a numeric code and a name.
 */
package com.garbedor.pedestrian.main.homeFragment.location.searchCity;

import com.garbedor.request.BaseRequestBean;

import java.util.List;

public class SearchCityBean extends BaseRequestBean
{
	public Data data;

	public class Data
	{
		public List<AreaList> areaList;

		public class AreaList
		{
			public int code;
			public String name;
		}
	}
}
