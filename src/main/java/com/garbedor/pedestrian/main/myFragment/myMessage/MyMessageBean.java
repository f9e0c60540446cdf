/*
 * Response model for the message list request: data holds one page of MessageItem entries plus
 * totalCount, and each item nests a Content, which nests an ExtraData.
 */
package com.garbedor.pedestrian.main.myFragment.myMessage;

import com.garbedor.request.BaseRequestBean;

import java.util.List;

public class MyMessageBean extends BaseRequestBean{
	
	public Data data;
	/**
	 * The nested types are non-static inner classes, so each instance is tied to an enclosing
	 * MyMessageBean.
	 */
	public class MessageItem {//定义消息
	    public long id;
	    public int isNewMessage;
	    public long messageId;
	    public int messageType;//消息的类型
	    public int isRead;//消息是否已经读了（ 0：未读  1；已读）
	    public Content content;
	    public String sendTimeStr;
	    public long sendTime;
	  }
	
	  public class Content {//定义消息内容
	    public String content;
	    public String title;
	    public long templateid;
	    public ExtraData extraData;
	  }
	
	  public class ExtraData {//定义额外数据
	    public long complaintId;
	    public String appointCode;
	    public String shopId;
	    public String partnerId;
	    public String shopName;
	    public String workorderCode;
	    public String technicianPicUrl;
	    public String technicianName;
	    public long technicianId;
	  }
	
	public class Data{
		public List<MessageItem> messages;
		public int totalCount;
	}
}
