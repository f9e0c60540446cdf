/*
 * Serializable holder that pairs a shop's id and name with a partner id.
 */
package com.garbedor.pedestrian.businessModule.Partnership.PartnershipBonus;

public class ShopNameBean implements java.io.Serializable {

    public String shopId;
    public String shopName;
    public String partnerId;
}
