/*
 * Response whose data holds a static resource's url and id.
 */
package com.garbedor.request;

/*
* 静态资源JavaBean
* */
public class BaseStaticResourceUrlBean extends BaseRequestBean{

	public DataBean data;
	public static class DataBean{
		public String url;
		public String id;
	}

}
