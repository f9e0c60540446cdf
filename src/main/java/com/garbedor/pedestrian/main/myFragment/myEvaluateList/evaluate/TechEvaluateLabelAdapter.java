/*
 * Shows evaluation labels as checkboxes and writes each tick back to the isSelected flag of the
 * matching LabelList entry. setDatas supplies the list and the edit flag, getView draws one row
 * per position, and getAllLabels returns that same list with its updated flags. At most three
 * labels can stay selected: a fourth tick is undone and reported through the ShowToast passed to
 * show, which must be set before a user can reach that limit.
 */
package com.garbedor.pedestrian.main.myFragment.myEvaluateList.evaluate;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.garbedor.library.base.OdyBaseAdapter;
import com.garbedor.pedestrian.R;

import java.util.List;

public class TechEvaluateLabelAdapter extends OdyBaseAdapter<LabelList> {
    /**
     * 0 disables every checkbox and 1 enables them; any other value leaves the enabled state the
     * layout gives.
     */
    private int canEdit;
    private Context context;
    private OnCheckedChangedListener listener;
    private ShowToast showToast;

    public void setDatas(List<LabelList> datas,int canEdit,Context context){
        // The caller's list is stored as is, so ticks in the rows change the caller's LabelList
        // objects.
        this.allData=datas;
        this.context=context;
        this.canEdit=canEdit;
        notifyDataSetChanged();
    }

    public void setCheckedChangedListener(OnCheckedChangedListener listener){
        this.listener=listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder = new ViewHolder();
        // convertView is ignored and a new row is inflated on every call, so no listener left over
        // from another position sits on this checkbox.
        convertView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tech_evaluate_label,null);
        holder.cb_label= (CheckBox) convertView.findViewById(R.id.cb_label);
        holder.cb_label.setText(allData.get(position).labelName);
        holder.cb_label.setTag(position);
        if (canEdit==0){
            holder.cb_label.setEnabled(false);
        }else if (canEdit==1){
            holder.cb_label.setEnabled(true);
        }
        if (allData.get(position).isSelected!=0){
            holder.cb_label.setChecked(true);
        }else {
            holder.cb_label.setChecked(false);
        }
        // The listener is attached after the initial setChecked, so drawing a row never writes
        // into the data.
        holder.cb_label.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked){
                    allData.get(position).isSelected=0;
                    holder.cb_label.setChecked(false);
                }else {
                    // The count is taken before this label is marked. With three already selected
                    // the count is 3, which is above 2, so the tick is reverted. With two selected
                    // the count is 2, so the tick stands and three are selected.
                    if (getSelectedCount(allData)>2){
                        showToast.showToastInAdapter("最多只能选择三个标签哦");
                        // Unchecking here fires this listener again with isChecked false, which
                        // stores 0 for a label that was never set to 1.
                        holder.cb_label.setChecked(false);
                        Log.i("TechEvaluateLabelAdapter","count1:"+getSelectedCount(allData));
                    }else {
                        allData.get(position).isSelected=1;
                        holder.cb_label.setChecked(true);
                    }
                }
            }
        });
        return convertView;
    }
    public class ViewHolder{
        private CheckBox cb_label;
    }

    private int getSelectedCount(List<LabelList> allLabels){
        int count=0;
        for (int i=0;i<allLabels.size();i++){
            if (allLabels.get(i).isSelected!=0){
               count++;
            }
        }
        Log.i("TechEvaluateLabelAdapter","count:"+count);
        return count;
    }

    public List<LabelList> getAllLabels(){
        return  allData;
    }

    public void show(ShowToast showToast){
        this.showToast=showToast;
    }
    public interface ShowToast{
        void showToastInAdapter(String content);
    }
    public interface OnCheckedChangedListener{
        void onChecked(View view, int position, boolean bean);
    }
}
