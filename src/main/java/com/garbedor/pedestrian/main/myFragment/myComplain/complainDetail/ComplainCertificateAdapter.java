/*
 * Shows a complaint's evidence pictures, one row per entry of the address array given to the
 * constructor. onCreateViewHolder builds MyViewHolder rows that report whole-row clicks and long
 * presses. onBindViewHolder loads each non-empty address into the row image and gives that image
 * its own click handler. Both click paths report to the MyItemClickListener set through
 * setOnItemClickListener. The long-press listener reaches rows only through the holder.
 */
package com.garbedor.pedestrian.main.myFragment.myComplain.complainDetail;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garbedor.library.widget.OdyImageView;
import com.garbedor.pedestrian.R;
import com.garbedor.request.ImageLoaderFactory;
import com.garbedor.util.OdyUtil;

public class ComplainCertificateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Image addresses in display order; the array may be null and single entries may be empty.
     */
    private String[] urlArr;
    public ImageView img;


    public ComplainCertificateAdapter(String[] urlArr) {
        this.urlArr = urlArr;
    }

    @Override
    public int getItemCount() {
       // A null array yields zero rows, so onBindViewHolder never indexes it.
       return urlArr == null ? 0 : urlArr.length;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the item root's layout_width and layout_height are
        // not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_certificat_picture,null);
        // The holder copies whichever listeners are set at this moment.
        MyViewHolder vh = new MyViewHolder(view,mItemClickListener,mItemLongClickListener);

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Every holder comes from onCreateViewHolder as a MyViewHolder, a subclass, so this cast
        // holds; img here is the field bound in ViewHolder, not MyViewHolder's own img.
        final ViewHolder viewHolder = (ViewHolder) holder;
        // An empty address takes the else branch, so a recycled row drops its previous picture and
        // click handler.
        if(!OdyUtil.isEmpty(urlArr[position])){
            // The address goes through getQiNiuURI with the base-width mode and DEFAULT_LENGTH_200
            // to build the URI that is loaded.
            viewHolder.img.setImageURI(ImageLoaderFactory.getQiNiuURI(urlArr[position], viewHolder.img, ImageLoaderFactory.TYPE_QINIU_BASE_WIDTH, ImageLoaderFactory.DEFAULT_LENGTH_200));
            viewHolder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    if (mItemClickListener != null) {
                        // Reports the position captured at bind time, and reads the adapter's
                        // listener field only when clicked.
                        mItemClickListener.onItemClick(v, position);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else {
            viewHolder.img.setImageDrawable(null);
            viewHolder.img.setOnClickListener(null);
            viewHolder.img.setClickable(false);
        }
    }

    /**
     * Base holder whose img is filled during ButterKnife.bind by the generated
     * ComplainCertificateAdapter$ViewHolder$$ViewBinder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.img)
        OdyImageView img;

        ViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private MyItemClickListener mItemClickListener;
    private MyItemLongClickListener mItemLongClickListener;

    /**
     * 设置监听事件
     *
     * @param listener
     */
    public  void setOnItemClickListener(MyItemClickListener listener){
        // Only the image click set in onBindViewHolder reads this field later; holders built
        // earlier keep the listener they got at construction.
        this.mItemClickListener = listener;
    }

    /**
     * 设置长按监听
     * @param listener
     */
    public  void setOnItemLongClickListener(MyItemLongClickListener listener){
        this.mItemLongClickListener = listener;
    }

    public interface MyItemClickListener {
        void onItemClick(View view , int position);
    }

    public interface MyItemLongClickListener {
        void onItemLongClick(View view , int position);
    }

    public class MyViewHolder extends ViewHolder implements View.OnClickListener,View.OnLongClickListener {

        public OdyImageView img;

        private MyItemClickListener mListener;
        private MyItemLongClickListener mLongClickListener;

        public MyViewHolder(View rootView,MyItemClickListener listener, MyItemLongClickListener longClickListener) {
            super(rootView);
            // Fills this class's own img field, which hides ViewHolder.img, from the same view id.
            img = (OdyImageView) rootView.findViewById(R.id.img);
            this.mListener = listener;
            this.mLongClickListener = longClickListener;
            // Whole-row taps and long presses come here, but once the image has a click listener,
            // taps on the image are taken by the image.
            rootView.setOnClickListener(this);
            rootView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            if (mListener != null) {
                // getPosition gives the holder's position when tapped, not the one captured at
                // bind.
                mListener.onItemClick(v, getPosition());
            }
            NBSEventTraceEngine.onClickEventExit();
        }

        @Override
        public boolean onLongClick(View v) {
            if (mLongClickListener!=null)
            {
                mLongClickListener.onItemLongClick(v, getPosition());
            }
            // Returning true consumes the long press even with no listener set, so no click
            // follows it.
            return true;
        }
    }
}
