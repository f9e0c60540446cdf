/*
 * Shows complaint evidence photos in a RecyclerView, plus a trailing "add" tile until five photos
 * exist. Each path in pics is loaded through ImageLoaderFactory at a base width of 200, and the
 * tile at index pics.size() shows the placeholder drawable instead. Taps on a photo, taps on its
 * rl_cha overlay and long presses are routed by position to the registered listeners. The
 * listeners decide whether to add, preview or remove. The adapter never changes pics itself in
 * response to a click.
 */
package com.garbedor.pedestrian.main.myFragment.myComplain.commitComplain;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.garbedor.pedestrian.R;
import com.garbedor.request.ImageLoaderFactory;

import java.util.ArrayList;
import java.util.List;

public class CertificationPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private OnItemClickListener listener;
    private OnItemLongClickListener longListener;
    private List<String> pics;

    public CertificationPhotoAdapter(Context context) {
        mContext = context;
        this.pics = new ArrayList<String>();
    }

    /**
     * Replaces the backing list with the caller's own instance, so later append and addSinglePath
     * calls change that same list. pics must not be null, because getItemCount calls size() on it.
     */
    public void setData(List<String> pics) {
        this.pics = pics;
        notifyDataSetChanged();
    }

    public void append(List<String> data) {
        pics.addAll(data);
        notifyDataSetChanged();
    }

    public void addSinglePath(String data) {
        pics.add(data);
        notifyDataSetChanged();
    }

    /**
     * Cap on displayed items. Once pics holds five or more paths, the add tile is gone and rl_cha
     * is hidden on every photo.
     */
    private int MAX_CERTIFICATION = 5;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means the layout params declared on the XML root are not
        // applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_certificat_photo_complain, null);
        return new ViewHolder(view);
    }

    /**
     * Refers to the holder bound most recently. The click handlers read their position from view
     * tags, not from this field.
     */
    ViewHolder viewHolder;

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        viewHolder = (ViewHolder) holder;
        // This index exists only below the cap, because getItemCount adds one slot there. It is
        // the add tile, so it gets the placeholder and no overlay.
        if (position == pics.size()) {
            viewHolder.img.setImageResource(R.drawable.zhao_pian);
            viewHolder.rl_cha.setVisibility(View.GONE);
        } else {
            // Removal is offered only below the cap. For example, with three paths rl_cha is
            // visible on items 0 to 2; with five paths it is hidden on all of them.
            viewHolder.rl_cha.setVisibility(pics.size() >= MAX_CERTIFICATION ? View.GONE : View.VISIBLE);
            ImageLoaderFactory.display(
                    ImageLoaderFactory.getQiNiuURL(pics.get(position),
                            viewHolder.img, ImageLoaderFactory.TYPE_QINIU_BASE_WIDTH, ImageLoaderFactory.DEFAULT_LENGTH_200),
                    viewHolder.img,
                    ImageLoaderFactory.getDefaultImageOptions(R.drawable.zhao_pian));
        }
        // The position is stored as a tag so each handler reads it from the clicked view.
        // Rebinding a recycled holder overwrites the tag with the new position.
        viewHolder.img.setTag(position);
        viewHolder.rl_cha.setTag(position);

        viewHolder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                int p= (int) view.getTag();
                // At the cap, every tap previews. Below the cap, the add tile (p equal to
                // pics.size()) requests a new photo and any other tile previews. For example, with
                // two paths, tapping index 2 calls onItemClick and tapping index 0 calls
                // onItemPreview.
                if (pics.size()>=MAX_CERTIFICATION){
                    if (listener != null) {
                        listener.onItemPreview(view, p);
                    }
                }else {
                    if (listener != null && p== pics.size()) {
                        listener.onItemClick(view, p);
                    }else if (listener != null ){
                        listener.onItemPreview(view, p);
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        viewHolder.img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                int p= (int) view.getTag();
                if (longListener != null) {
                    longListener.onItemLongClickListener(view, p);
                }
                // Returning false leaves the long press unconsumed, so the click listener above
                // can also fire when the press ends.
                return false;
            }
        });
        viewHolder.rl_cha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                int p= (int) view.getTag();
                // Removal is ignored at the cap and on the add tile; otherwise the listener
                // receives the index to remove. Each early return still calls onClickEventExit,
                // pairing it with the Enter call.
                if (pics.size()>=MAX_CERTIFICATION){
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                if (listener != null && p==pics.size()) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                if (listener != null) {
                    listener.onItemRemove(view,p);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Five or more paths give exactly five items, so paths beyond index 4 are not shown. Fewer
        // paths give size plus one for the add tile: 0 paths give 1 item, and 4 paths give 5.
        return pics.size()>=MAX_CERTIFICATION ? MAX_CERTIFICATION : pics.size() + 1 ;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemPreview(View view, int position);
        void onItemRemove(View view, int position);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.longListener = listener;
    }

    interface OnItemLongClickListener {
        void onItemLongClickListener(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.rl_cha)
        RelativeLayout rl_cha;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
