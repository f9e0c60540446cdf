/*
 * Response whose data holds a single boolean result.
 */
package com.garbedor.request;

public class BaseIsSuccessBean extends BaseRequestBean {
	public DataBean data;

	public static class DataBean{
		public boolean result;
	}
}
