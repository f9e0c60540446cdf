/*
 * Screen that only shows the choose-time layout; onCreate calls the base class first and then sets
 * the content view, with no further logic.
 */
package com.garbedor.pedestrian.businessModule.repairService.makeAppointment;

import android.os.Bundle;

import com.garbedor.library.base.BaseActivity;
import com.garbedor.pedestrian.R;

public class CommitReservationChooseTimeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_reservation_choose_time);
    }
}
