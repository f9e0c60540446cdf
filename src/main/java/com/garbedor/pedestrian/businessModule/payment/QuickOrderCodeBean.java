/*
 * Response of addQuickServiceWorkSheet; its data holds the code of the created work order.
 */
package com.garbedor.pedestrian.businessModule.payment;

import com.garbedor.request.BaseRequestBean;

public class QuickOrderCodeBean
  extends BaseRequestBean
{
  public DataBean data;
  
  public static class DataBean
  {
    public String workOrderCode;
  }
}
