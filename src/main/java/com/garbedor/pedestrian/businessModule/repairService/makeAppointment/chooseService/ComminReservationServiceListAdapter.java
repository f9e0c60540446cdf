/*
 * Shows service types as radio rows, each with a name and an on or off radio icon taken from its
 * isChoose flag. While it binds a chosen row, it passes that row's serviceId and name to the
 * ChooseServiceId callback set with setServiceId. That way the listener learns the current choice
 * as rows are drawn. setServiceId has to be called before any chosen row is bound, because the
 * callback is used without a null check.
 */
package com.garbedor.pedestrian.businessModule.repairService.makeAppointment.chooseService;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garbedor.pedestrian.R;

import java.util.List;

public class ComminReservationServiceListAdapter extends BaseAdapter{
    private List<CommitReservationServiceBean.Data.ServiceTypeList> listService;
    private Context context;
    private LayoutInflater mInflater;
    private ChooseServiceId serviceId;

    /**
     * The caller's list is stored as is; the inflater is created once and reused for every row.
     */
    public ComminReservationServiceListAdapter(Context context, List<CommitReservationServiceBean.Data.ServiceTypeList> listService){
        this.context = context;
        this.listService = listService;
        this.mInflater =LayoutInflater.from(context);
    }

    public ChooseServiceId getServiceId() {
        return serviceId;
    }

    public void setServiceId(ChooseServiceId serviceId) {
        this.serviceId = serviceId;
    }

    @Override
    public int getCount() {
        // Returns the list size; an empty list gives zero rows.
        return listService.size() == 0 ? 0 : listService.size();
    }

    @Override
    public Object getItem(int position) {
        return listService.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position,View convertView,ViewGroup parent){
        ChooseViewHolder viewHolder ;
        final int pos =position;
        if(convertView==null){
            // Inflated against the parent without attaching, so the parent's layout params apply
            // to the row.
            convertView = mInflater.inflate(R.layout.activity_commit_reservation_choose_service_item,parent,false);
            viewHolder =new ChooseViewHolder();
            viewHolder.textView_service_name = (TextView)convertView.findViewById(R.id.textView_service_name);
            viewHolder.imageViewChoose = (ImageView)convertView.findViewById(R.id.imageView_choose);
            viewHolder.linearlayout_choose_service= (LinearLayout)convertView.findViewById(R.id.linearlayout_choose_service);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ChooseViewHolder)convertView.getTag();
        }
        // Null entries are skipped and their row is left as it was.
        if(listService.get(position)!=null){
            viewHolder.textView_service_name.setText(""+listService.get(position).name);
            if(listService.get(position).isChoose){
                viewHolder.imageViewChoose.setImageDrawable(context.getResources().getDrawable(R.drawable.public_btn_radio_c));
                // Runs each time a chosen row is bound, also when it scrolls back into view, so
                // the callback may get the same id again. If two items are marked chosen, the last
                // one bound is reported last.
                serviceId.getPosition(listService.get(pos).serviceId);
                serviceId.getName(listService.get(pos).name);
            }else {
                viewHolder.imageViewChoose.setImageDrawable(context.getResources().getDrawable(R.drawable.public_btn_radio_n));
            }
        }
        return convertView;
    }


    /**
     * Callback for the chosen row: getPosition receives the item's serviceId, and getName receives
     * its name.
     */
    interface ChooseServiceId {
        public void getPosition(int pos);
        public void getName(String name);
    }


    /**
     * Cached in the row's tag to avoid repeated findViewById calls.
     */
    private final class ChooseViewHolder{
        TextView textView_service_name;
        ImageView imageViewChoose;
        LinearLayout linearlayout_choose_service;
    }

}
