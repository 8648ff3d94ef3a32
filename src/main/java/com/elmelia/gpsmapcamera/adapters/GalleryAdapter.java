/*
 * Shows a list of media files in a RecyclerView, one row per ImageGetSet path, with a Glide
 * thumbnail, the file name, the full path and a play icon for .mp4 files. onCreateViewHolder
 * inflates a row and caches its views in ItemViewHolder. onBindViewHolder fills those views from
 * the list entry and attaches a GalleryItemClickListener that carries the File and the position.
 * That listener opens .mp4 files in an external player itself and passes every other click to the
 * SetOnItemClick given here.
 */
package com.elmelia.gpsmapcamera.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.objects.ImageGetSet;

import java.io.File;
import java.util.ArrayList;

public final class GalleryAdapter extends RecyclerView.Adapter {

    /**
     * Holds the caller's list by reference, and getItemCount reads its size on each call, so the
     * caller must follow any change to the list with a notify call.
     */
    public final ArrayList imageGetSets;
    public final SetOnItemClick listener;
    /**
     * Serves to inflate rows, as the Glide host, and for the click listener to start the video
     * player.
     */
    public final FragmentActivity context;

    public GalleryAdapter(FragmentActivity activity, ArrayList imageGetSets, SetOnItemClick listener) {
        this.context = activity;
        this.imageGetSets = imageGetSets;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gallery, viewGroup, false);
        ItemViewHolder viewHolder = new ItemViewHolder(view);
        viewHolder.imgGallery = (ImageView) view.findViewById(R.id.img_gallery);
        viewHolder.imgPlay = (ImageView) view.findViewById(R.id.img_play);
        viewHolder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
        viewHolder.tvSubTile = (TextView) view.findViewById(R.id.tv_sub_title);
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        // The raw list is cast one item at a time, so any element that is not an ImageGetSet
        // throws ClassCastException here.
        ImageGetSet imageGetSet = (ImageGetSet) imageGetSets.get(position);
        File file = new File(imageGetSet.img_path);
        // When the file does not exist, the row is emptied, but the click listener below is still
        // set.
        if (file.exists()) {
            String fName = file.getName();
            // The suffix check is case-sensitive, so a name ending in .MP4 gets no play icon and
            // on click goes to the item callback.
            if (!fName.endsWith(".mp4")) {
                itemViewHolder.imgPlay.setVisibility(View.GONE);
            } else {
                itemViewHolder.imgPlay.setVisibility(View.VISIBLE);
            }
            itemViewHolder.tvTitle.setText(fName);
            itemViewHolder.tvSubTile.setText(file.getPath());
            Glide.with(context).load(file).transform(new CenterCrop()).into(itemViewHolder.imgGallery);
        } else {
            itemViewHolder.imgPlay.setVisibility(View.GONE);
            itemViewHolder.tvTitle.setText("");
            itemViewHolder.tvSubTile.setText("");
            // Clearing cancels any pending load on a recycled row, so a thumbnail from an earlier
            // file does not stay in the view.
            Glide.with(context).clear(itemViewHolder.imgGallery);
        }
        itemViewHolder.itemView.setOnClickListener(new GalleryItemClickListener(this, file, position));
    }

    @Override
    public final int getItemCount() {
        return this.imageGetSets.size();
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgGallery;
        public ImageView imgPlay;
        public TextView tvSubTile;
        public TextView tvTitle;

        public ItemViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Receives the bind-time position for each click on a row whose name does not end in .mp4.
     */
    public interface SetOnItemClick {
        void onItemClick(int position);
    }
}
