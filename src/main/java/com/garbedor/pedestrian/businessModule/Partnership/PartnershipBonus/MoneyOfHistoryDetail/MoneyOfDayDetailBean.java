/*
 * Holds one money-flow entry's bill type, amount, operation type and remark as strings.
 */
package com.garbedor.pedestrian.businessModule.Partnership.PartnershipBonus.MoneyOfHistoryDetail;

/**
 * 每日明细item
 */
public class MoneyOfDayDetailBean {
    public String billType;
    public String money;
    public String opType;
    public String remark;

}
