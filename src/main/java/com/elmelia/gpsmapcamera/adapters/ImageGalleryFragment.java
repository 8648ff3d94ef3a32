/*
 * Shows the image list passed in the fragment arguments as a vertical gallery and opens a
 * slideshow dialog at the tapped item. The list is read from the serialized "images_arr" argument.
 * If that list is missing or empty, a toast appears and the inflated layout is returned with no
 * adapter.
 */
package com.elmelia.gpsmapcamera.adapters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.frgments.SlideshowDialogFragment;

import java.util.ArrayList;

public class ImageGalleryFragment extends Fragment {
    public GalleryAdapter galleryAdapter;
    public RecyclerView recyclerView;
   public ArrayList arrayListImages = null;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.image_gallery_fragment, viewGroup, false);
        // getArguments() must be non-null, so the fragment has to be created with an arguments
        // Bundle that holds this key.
        this.arrayListImages = (ArrayList) getArguments().getSerializable("images_arr");
        if (this.arrayListImages != null && this.arrayListImages.size() > 0) {
            FragmentActivity activity = getActivity();
            this.galleryAdapter = new GalleryAdapter(activity, arrayListImages, new GalleryAdapter.SetOnItemClick() {
                @Override
                public void onItemClick(int position) {
                    // The dialog gets the whole list plus the tapped index, so it has every item
                    // along with the item to start from.
                    SlideshowDialogFragment slideshow = new SlideshowDialogFragment();
                    Bundle args = new Bundle();
                    args.putSerializable("EXTRA_IMAGE_DATA", arrayListImages);
                    args.putInt("position", position);
                    slideshow.setArguments(args);
                    slideshow.show(getFragmentManager(), "Hoz");
                }
            });
            this.recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
            this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Declares that adapter changes never alter the RecyclerView's own size, which lets it
            // skip a full layout pass on item updates.
            this.recyclerView.setHasFixedSize(true);
            this.recyclerView.setAdapter(this.galleryAdapter);
        } else Toast.makeText(getActivity(), "Not found gallery!", Toast.LENGTH_LONG).show();
        return view;
    }
}
