/*
 * Draws a two-level archive list. TYPE_ONE rows show a single time heading, and each TYPE_TWO row
 * shows up to three media slots from one TwoEntity. For each slot, an empty time hides it, type 0
 * loads a local image file through Glide, and any other type shows a supplied bitmap or a black
 * fill with a play icon. Taps on the three slot containers are reported through the adapter's
 * child click listener, so the host tells the slots apart by view id.
 */
package com.teldatro.app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldatro.app.R;
import com.teldatro.app.mvp.model.ArchiveEntity;

import java.util.ArrayList;

public class ArchiveAdapter extends BaseMultiItemQuickAdapter<ArchiveEntity, BaseViewHolder> {
    private Context context;

    public ArchiveAdapter(Context context) {
        super(new ArrayList<>());
        this.context = context;
        // Each ArchiveEntity must report TYPE_ONE or TYPE_TWO. No other type has a layout here.
        addItemType(ArchiveEntity.TYPE_ONE, R.layout.item_archive_tree_one);
        addItemType(ArchiveEntity.TYPE_TWO, R.layout.item_archive_tree_two);
    }

    @Override
    protected void convert(BaseViewHolder holder, ArchiveEntity item) {
        // The view type comes from each item's getItemType through BaseMultiItemQuickAdapter, so
        // TYPE_ONE items must carry a OneEntity and TYPE_TWO items a TwoEntity.
        switch (holder.getItemViewType()) {
            case ArchiveEntity.TYPE_ONE:
                holder.setText(R.id.item_archive_tree_one_time, item.getOneEntity().getTime());
                break;
            case ArchiveEntity.TYPE_TWO: {
                ArchiveEntity.TwoEntity twoEntity = item.getTwoEntity();
                // An empty time marks an unused slot, and INVISIBLE keeps its space so the other
                // slots stay in their columns. For example, a row with two files shows slots one
                // and two and leaves slot three blank. The time must not be null, since equals is
                // called on it.
                if (twoEntity.getTime1().equals("")) {
                    holder.getView(R.id.item_layout_archive_tree_two1).setVisibility(View.INVISIBLE);
                } else {
                    holder.getView(R.id.item_layout_archive_tree_two1).setVisibility(View.VISIBLE);
                    holder.setText(R.id.item_archive_tree_two_time1, twoEntity.getTime1());
                    if (twoEntity.getType1() == 0) {
                        holder.getView(R.id.iv_play_1).setVisibility(View.GONE);
                        Glide.with(mContext).load("file://" + twoEntity.getFilePath1()).into((ImageView) holder.getView(R.id.item_archive_tree_two_image1));
                    } else {
                        // Loading null through Glide clears any earlier Glide request on this
                        // reused view, so an image started for another row does not land over the
                        // bitmap set next.
                        Glide.with(mContext).load((String) null).into((ImageView) holder.getView(R.id.item_archive_tree_two_image1));
                        if(twoEntity.getBitmap1() == null) {
                            // With no bitmap, the slot shows a black background behind the play
                            // icon.
                            holder.setBackgroundColor(R.id.item_archive_tree_two_image1, Color.parseColor("#000000"));
                        } else {
                            holder.setImageBitmap(R.id.item_archive_tree_two_image1, twoEntity.getBitmap1());
                        }
                        holder.getView(R.id.iv_play_1).setVisibility(View.VISIBLE);
                    }
                }

                // Slots two and three follow the same rules as slot one, using their own time,
                // type, path and bitmap getters.
                if (twoEntity.getTime2().equals("")) {
                    holder.getView(R.id.item_layout_archive_tree_two2).setVisibility(View.INVISIBLE);
                } else {
                    holder.getView(R.id.item_layout_archive_tree_two2).setVisibility(View.VISIBLE);
                    holder.setText(R.id.item_archive_tree_two_time2, twoEntity.getTime2());
                    if (twoEntity.getType2() == 0) {
                        holder.getView(R.id.iv_play_2).setVisibility(View.GONE);
                        Glide.with(mContext).load("file://" + twoEntity.getFilePath2()).into((ImageView) holder.getView(R.id.item_archive_tree_two_image2));
                    } else {
                        Glide.with(mContext).load((String) null).into((ImageView) holder.getView(R.id.item_archive_tree_two_image2));
                        if(twoEntity.getBitmap2() == null) {
                            holder.setBackgroundColor(R.id.item_archive_tree_two_image2, Color.parseColor("#000000"));
                        } else {
                            holder.setImageBitmap(R.id.item_archive_tree_two_image2, twoEntity.getBitmap2());
                        }
                        holder.getView(R.id.iv_play_2).setVisibility(View.VISIBLE);
                    }
                }

                if (twoEntity.getTime3().equals("")) {
                    holder.getView(R.id.item_layout_archive_tree_two3).setVisibility(View.INVISIBLE);
                } else {
                    holder.getView(R.id.item_layout_archive_tree_two3).setVisibility(View.VISIBLE);
                    holder.setText(R.id.item_archive_tree_two_time3, twoEntity.getTime3());
                    if (twoEntity.getType3() == 0) {
                        holder.getView(R.id.iv_play_3).setVisibility(View.GONE);
                        Glide.with(mContext).load("file://" + twoEntity.getFilePath3()).into((ImageView) holder.getView(R.id.item_archive_tree_two_image3));
                    } else {
                        Glide.with(mContext).load((String) null).into((ImageView) holder.getView(R.id.item_archive_tree_two_image3));
                        if(twoEntity.getBitmap3() == null) {
                            holder.setBackgroundColor(R.id.item_archive_tree_two_image3, Color.parseColor("#000000"));
                        } else {
                            holder.setImageBitmap(R.id.item_archive_tree_two_image3, twoEntity.getBitmap3());
                        }
                        holder.getView(R.id.iv_play_3).setVisibility(View.VISIBLE);
                    }

                }

                // Registers the three slot containers for child clicks on every TYPE_TWO bind; the
                // host's child click listener receives the clicked container, and its id says
                // which of the three files was chosen.
                holder.addOnClickListener(R.id.item_layout_archive_tree_two1);
                holder.addOnClickListener(R.id.item_layout_archive_tree_two2);
                holder.addOnClickListener(R.id.item_layout_archive_tree_two3);
                break;
            }
        }
    }
}
