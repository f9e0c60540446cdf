/*
 * One dated bonus entry; date and money fill a child row.
 */
package com.garbedor.pedestrian.businessModule.Partnership.PartnershipBonus.BonusHistoryDetail;

public class BonusOfDayBean {
    public String remark;
    public String date;
    public String money;
    public String type;
}
