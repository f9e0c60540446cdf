/*
 * Holds the time-slot list parsed from the appointTimeList response, with a selection flag that
 * only the client sets and reads.
 */
package com.garbedor.pedestrian.businessModule.repairService.makeAppointment.chooseTime;

import com.garbedor.request.BaseRequestBean;

import java.util.ArrayList;
import java.util.List;

public class CommitReservationTimeBean extends BaseRequestBean {
    public Data data;

    public class Data {
        public List<AppointTimeList> appointTimeList = new ArrayList<>();

        public class AppointTimeList {
            public String dateTime;
            /**
             * CommitReservationTimeGridViewAdapter reads 0 as busy, 1 as free and -1 as passed,
             * and shows no state label for any other value.
             */
            public int isFree;
            public String text;
            /**
             * Set by the adapter on a click and left false by the parse unless the response
             * carries it.
             */
            public boolean isChoose;

            public boolean isChoose(){
                return isChoose;
            }
            public void setIsChoose(boolean isChoose){
                this.isChoose = isChoose;
            }
        }
    }
}
