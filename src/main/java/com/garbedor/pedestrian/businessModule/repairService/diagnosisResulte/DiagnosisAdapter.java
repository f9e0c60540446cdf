/*
 * Turns a list of diagnosis check items into numbered rows for a list view. getView reuses
 * recycled rows through a ViewHolder kept in each row's tag. It then fills in the number, the item
 * name, a label looked up from the item's result code, and the remark. The row count follows the
 * list given to the constructor, and a null list counts as zero.
 */
package com.garbedor.pedestrian.businessModule.repairService.diagnosisResulte;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garbedor.pedestrian.R;

import java.util.HashMap;
import java.util.List;

public class DiagnosisAdapter extends BaseAdapter {

    /**
     * Held by reference as passed in; a null list gives a count of zero.
     */
    List<DiagnosisBean.DataEntity.ItemsEntity> dataList;
    public DiagnosisAdapter(List<DiagnosisBean.DataEntity.ItemsEntity> dataList) {

        this.dataList = dataList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so layout parameters declared on the layout's root are
            // not applied to the row.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.diagonsis_adapter, null);
            holder.tv_checkdiagnose_itemid = (TextView) convertView.findViewById(R.id.tv_checkdiagnose_itemid);
            holder.tv_checkdiagnose_itemname = (TextView) convertView.findViewById(R.id.tv_checkdiagnose_itemname);
            holder.tv_checkdiagnose_result = (TextView) convertView.findViewById(R.id.tv_checkdiagnose_result);
            holder.tv_checkdiagnose_remark = (TextView) convertView.findViewById(R.id.tv_checkdiagnose_remark);
            // Keeping the holder in the tag lets a recycled row skip the four findViewById
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DiagnosisBean.DataEntity.ItemsEntity bean = dataList.get(position);
        // Numbering is 1-based: position 0 shows "1.".
        holder.tv_checkdiagnose_itemid.setText((position+1)+".");
        // Appending "" turns a null name into the text "null" instead of passing null to setText.
        holder.tv_checkdiagnose_itemname.setText(bean.itemName+"");
        // A new map is built for every row. Codes 10 and 11 have labels, and any other resultType
        // gets null from the map, which shows as "null".
        holder.tv_checkdiagnose_result.setText(getResult().get(bean.resultType) + "");
        // INVISIBLE keeps the remark's space in the row. A recycled row keeps its old remark text,
        // but that text is hidden.
        if (null==bean.remark||bean.remark.length()==0){
            holder.tv_checkdiagnose_remark.setVisibility(View.INVISIBLE);
        }else{
            holder.tv_checkdiagnose_remark.setVisibility(View.VISIBLE);
            holder.tv_checkdiagnose_remark.setText(bean.remark);
        }

        return convertView;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public DiagnosisBean.DataEntity.ItemsEntity getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private HashMap<Integer, String> getResult() {
        HashMap<Integer, String> resultMap = new HashMap<Integer, String>();
        resultMap.put(10, "正常");
        resultMap.put(11, "更换");
        return resultMap;
    }

    public class ViewHolder {
        private TextView tv_checkdiagnose_itemid;
        private TextView tv_checkdiagnose_itemname;
        private TextView tv_checkdiagnose_result;
        private TextView tv_checkdiagnose_remark;
    }
}
