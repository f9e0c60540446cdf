/*
 * One month group: its label, total text and the day entries listed under it.
 */
package com.garbedor.pedestrian.businessModule.Partnership.PartnershipBonus.BonusHistoryDetail;

import java.util.List;

public class BonusOfMonthBean {
    public String month;
    public String totalBonusOfMonth;
    public List<BonusOfDayBean> detailList;

}
