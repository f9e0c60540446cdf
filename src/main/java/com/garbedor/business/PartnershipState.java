/*
 * Combines a partner's confirmation status and its bonus status, both passed as numeric strings,
 * into one partnership state. It also builds the partner name shown on screen, masking the real
 * name's first character until the partnership is confirmed. Both methods compare inputs with
 * String.valueOf of the int codes, so "1" matches but "01" or " 1" does not.
 */
package com.garbedor.business;

import com.garbedor.util.OdyUtil;

/**
 * 功能描述：合作关系和bonus的状态
 */
public class PartnershipState {
    public static final int PARTNER_TYPE_OWNER = 0;
    public static final int PARTNER_TYPE_SHOP = 1;

    public static final int PARTNER_STATUS_TO_SUBMIT = -1;
    public static final int PARTNER_STATUS_TO_CONFIRM = 0;
    public static final int PARTNER_STATUS_CONFIRMED = 1;
    public static final int PARTNER_STATUS_EXPIRY = 2;

    /**
     * Bonus codes are 0, 1 and 3, so any other bonusstatusid leaves the combined state at its
     * default.
     */
    public static final int BONUS_STATUS_SUSPEND = 0;
    public static final int BONUS_STATUS_NORMAL = 1;
    public static final int BONUS_STATUS_STOP = 3;

    public static final int PARTNERSHIP_STATE_FIRST_CONFIG = 0;
    public static final int PARTNERSHIP_STATE_TO_BE_CONFIRM = 1;
    public static final int PARTNERSHIP_STATE_NORMAL = 2;
    public static final int PARTNERSHIP_STATE_SUSPEND = 3;
    public static final int PARTNERSHIP_STATE_STOP = 4;

    public static int getPartnershipState(String partnerstatusid, String bonusstatusid)
    {
        // The default is PARTNERSHIP_STATE_FIRST_CONFIG (0). It is returned for partner status
        // "-1", for null or unknown codes, and for an unknown bonus under partner status 0 or 1.
        int partnershipState = 0;
        // Awaiting confirmation, a normal bonus gives TO_BE_CONFIRM, e.g. ("0","1") gives 1.
        if (String.valueOf(PARTNER_STATUS_TO_CONFIRM).equals(partnerstatusid)) {
            if (String.valueOf(BONUS_STATUS_SUSPEND).equals(bonusstatusid)) {
                partnershipState = PARTNERSHIP_STATE_SUSPEND;
            } else if (String.valueOf(BONUS_STATUS_NORMAL).equals(bonusstatusid)) {
                partnershipState = PARTNERSHIP_STATE_TO_BE_CONFIRM;
            } else if (String.valueOf(BONUS_STATUS_STOP).equals(bonusstatusid)) {
                partnershipState = PARTNERSHIP_STATE_STOP;
            }
        } else if (String.valueOf(PARTNER_STATUS_CONFIRMED).equals(partnerstatusid)) {
            if (String.valueOf(BONUS_STATUS_SUSPEND).equals(bonusstatusid)) {
                partnershipState = PARTNERSHIP_STATE_SUSPEND;
            } else if (String.valueOf(BONUS_STATUS_NORMAL).equals(bonusstatusid)) {
                partnershipState = PARTNERSHIP_STATE_NORMAL;
            } else if (String.valueOf(BONUS_STATUS_STOP).equals(bonusstatusid)) {
                partnershipState = PARTNERSHIP_STATE_STOP;
            }
        } else if (String.valueOf(PARTNER_STATUS_EXPIRY).equals(partnerstatusid)) {
            partnershipState = PARTNERSHIP_STATE_STOP;
        }
        return partnershipState;
    }

    /**
     * Returns nickname with the real name in parentheses, the real name alone or the nickname
     * alone, depending on which are non-empty, and null when both are empty.
     */
    public static String getPartnerShowName(String partnerNickName, String partnerName, String partnerStatus)
    {
        String partnerShowName = null;
        if (!OdyUtil.isEmpty(partnerNickName) && !OdyUtil.isEmpty(partnerName)) {
            if (String.valueOf(PartnershipState.PARTNER_STATUS_CONFIRMED).equals(partnerStatus)) {
                partnerShowName = partnerNickName + " (" + partnerName + ")";
            } else {
                // Before confirmation, nickname "Bob", name "Lee" and status "0" give "Bob (*ee)",
                // and a one-character name becomes "*".
                String InvisiblePartnerName = "*" + partnerName.substring(1);
                partnerShowName = partnerNickName + " (" + InvisiblePartnerName + ")";
            }
        } else if (OdyUtil.isEmpty(partnerNickName) && !OdyUtil.isEmpty(partnerName)) {
            if (String.valueOf(PartnershipState.PARTNER_STATUS_CONFIRMED).equals(partnerStatus)) {
                partnerShowName = partnerName;
            } else {
                String lastName = "*" + partnerName.substring(1);
                partnerShowName = lastName;
            }
        } else if (!OdyUtil.isEmpty(partnerNickName) && OdyUtil.isEmpty(partnerName)) {
            // The nickname alone is shown as is, whatever the status.
            partnerShowName = partnerNickName;
        }
        return partnerShowName;
    }
}
