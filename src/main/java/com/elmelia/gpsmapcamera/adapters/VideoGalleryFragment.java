/*
 * Shows the serialized "videos_arr" list from the fragment arguments as a vertical gallery, using
 * the same adapter as the image gallery. Clicks on .mp4 rows open an external player through
 * GalleryItemClickListener, and any other row goes to the NoOpCancelListener passed in. With a
 * missing or empty list, the layout is returned with no adapter and no message.
 */
package com.elmelia.gpsmapcamera.adapters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.elmelia.gpsmapcamera.activities.NoOpCancelListener;

import com.elmelia.gpsmapcamera.R;

import java.util.ArrayList;

public class VideoGalleryFragment extends Fragment {
    public GalleryAdapter galleryAdapter;
    public RecyclerView recyclerView;
    public ArrayList arrayListVideos = null;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.video_gallery_fragment, viewGroup, false);
        // Throws if the fragment was created without an arguments Bundle.
        this.arrayListVideos = (ArrayList) getArguments().getSerializable("videos_arr");
        if (this.arrayListVideos != null && this.arrayListVideos.size() > 0) {
            this.galleryAdapter = new GalleryAdapter(getActivity(), this.arrayListVideos, new NoOpCancelListener(29));
            this.recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
            this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            this.recyclerView.setHasFixedSize(true);
            this.recyclerView.setAdapter(this.galleryAdapter);
        }
        return view;
    }
}
