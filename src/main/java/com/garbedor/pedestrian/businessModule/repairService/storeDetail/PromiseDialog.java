/*
 * A Dialog whose only code passes the context to Dialog's constructor.
 */
package com.garbedor.pedestrian.businessModule.repairService.storeDetail;

import android.app.Dialog;
import android.content.Context;

public class PromiseDialog extends Dialog
{
    public PromiseDialog(Context context)
    {
        super(context);
    }
}
