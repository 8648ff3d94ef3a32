/*
 * Shows a list of image files as a full-screen, swipeable slideshow inside a dialog fragment, with
 * a counter, title and date for the current image and floating buttons for details, full-screen
 * and sharing. onCreateView reads the image list and start position from the fragment arguments
 * and binds them to a ViewPager through the nested adapter. It then wires the buttons and the
 * detail picture view. The adapter reads the fragment's images field, so that list must be set
 * before setAdapter runs. The details and share actions use the shared selectedPosition field to
 * pick their image.
 */
package com.elmelia.gpsmapcamera.frgments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.activities.PageChangeListener;
import com.elmelia.gpsmapcamera.cmdcameras.DetailsDialogOkListener;
import com.elmelia.gpsmapcamera.objects.ImageGetSet;
import com.elmelia.gpsmapcamera.views.ZoomableImageView;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SlideshowDialogFragment
        extends DialogFragment {
    public ArrayList<ImageGetSet> images;
    public ViewPager viewPager;

    public TextView lblCount, lblTitle, lblDate;
    /**
     * Index into images of the image the details and share actions act on; onCreateView sets it
     * from the "position" argument.
     */
    public int selectedPosition = 0;

    public ImageView imgDetailPicture;

    public LinearLayout llBottom;
    public TextView tvCount;

    public FloatingActionsMenu fabActionMenu;

    public FloatingActionButton fabViewFull;
    public FloatingActionButton fabDetail;
    public FloatingActionButton fabShare;

    /**
     * Set once the full-screen button hides the overlays; while it is true, further clicks on that
     * button do nothing.
     */
    public boolean flagFull;

    // shows the counter, title and date of the image at the given position
    public final void displayMetaInfo(int position) {
        // The counter is one-based: position 2 in a 5-item list shows "3 of 5".
        lblCount.setText((position + 1) + " of " + images.size());

        ImageGetSet image = images.get(position);
        try {
            File file = new File(image.img_path);
            String imageName = file.getName();
            // lastIndexOf gives -1 when the name has no dot, and substring(0, -1) then throws, so
            // the catch shows the whole path instead; "/storage/DCIM/IMG_01.jpg" shows "IMG_01".
            imageName = imageName.substring(0, imageName.lastIndexOf("."));
            lblTitle.setText(imageName);

        } catch (Exception e) {
            lblTitle.setText(image.img_path);
        }

        File file = new java.io.File(image.img_path);
        // Both formats use the default locale and time zone; hh is the 12-hour clock and no AM/PM
        // marker is added, so 14:05:09 shows as "02:05:09".
        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        DateFormat timeFormat = new SimpleDateFormat("hh:mm:ss");
        // lastModified returns 0 for a missing file, which gives the 1970 epoch date rather than
        // an error.
        Date fileTime = new Date(file.lastModified());
        String date = dateFormat.format(fileTime);
        String time = timeFormat.format(fileTime);
        lblDate.setText(date + " at " + time);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, so it belongs here rather than
        // in onCreateView; the theme makes the dialog cover the whole screen with no title bar.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_slider, container, false);
        viewPager = v.findViewById(R.id.viewpager);
        lblCount = v.findViewById(R.id.tv_count);
        lblTitle = v.findViewById(R.id.name);
        lblDate = v.findViewById(R.id.time_stamp);
        llBottom = v.findViewById(R.id.ll_bottom);
        // tvCount looks up the same tv_count view as lblCount, so hiding it in full-screen mode
        // hides the counter.
        tvCount = v.findViewById(R.id.tv_count);
        fabActionMenu = v.findViewById(R.id.fab_mutiple_menu);
        fabViewFull = v.findViewById(R.id.fab_full);
        fabDetail = v.findViewById(R.id.fab_detail);
        fabShare = v.findViewById(R.id.fab_share);
        imgDetailPicture = v.findViewById(R.id.img_detail_picture);
        // get info from arguments
        images = (ArrayList<ImageGetSet>) getArguments().getSerializable("EXTRA_IMAGE_DATA");
        selectedPosition = getArguments().getInt("position");
        Log.e("Touch", "position: " + selectedPosition);

        Log.e("Touch", "images size: " + images.size());

        // The adapter reads images through the fragment reference, so the list assigned above must
        // exist before setAdapter asks for the count.
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(this);
        viewPager.setAdapter(myViewPagerAdapter);
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);

        // Passing false jumps straight to the page with no scroll animation; displayMetaInfo then
        // fills the labels for that starting page.
        viewPager.setCurrentItem(selectedPosition, false);
        displayMetaInfo(selectedPosition);


        // detail images
        fabDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                View content = getActivity().getLayoutInflater().inflate(R.layout.dialog_detail_pictures, null);

                alertDialog.setView(content)
                        .setTitle("Detail images")
                        .setPositiveButton("OK", new DetailsDialogOkListener(4));

                Dialog dialog = alertDialog.create();

                TextView tvName = content.findViewById(R.id.tv_name);
                TextView tvSize = content.findViewById(R.id.tv_size);
                TextView tvTypeFile = content.findViewById(R.id.tv_type_file);
                TextView tvDemension = content.findViewById(R.id.tv_dimensions);
                TextView tvWidth = content.findViewById(R.id.tv_width);
                TextView tvHeight = content.findViewById(R.id.tv_height);
                TextView tvLastModified = content.findViewById(R.id.tv_last_modified);

                SimpleDateFormat format = new SimpleDateFormat("MMM dd,yyyy");

                // The image is chosen by selectedPosition, not by asking the pager for its current
                // item.
                final ImageGetSet imageGetSet = images.get(selectedPosition);

                try {
                    File file = new File(imageGetSet.img_path);
                    String imageName = file.getName();
                    // This uses the same no-dot rule as displayMetaInfo: a name with no extension
                    // falls back to the full path.
                    imageName = imageName.substring(0, imageName.lastIndexOf("."));
                    tvName.setText(imageName);
                } catch (Exception e) {
                    tvName.setText(imageGetSet.img_path);
                }
                try {
                    File file = new File(imageGetSet.img_path);
                    String name = file.getName();
                    // subName keeps the dot and its original case, and only the lowercased copy is
                    // matched, so "photo.Png" shows "PNG (.Png)"; a name with no dot makes
                    // substring(-1) throw, and the catch shows "UNKNOWN".
                    String subName = name.substring(name.lastIndexOf("."), name.length());
                    StringBuilder stringBuilder = new StringBuilder();
                    String switchString = subName.toLowerCase();
                    String typeName;
                    switch (switchString) {
                        case ".jpg":
                            typeName = "JPG";
                            break;
                        case ".jpeg":
                            typeName = "JPEG";
                            break;
                        case ".png":
                            typeName = "PNG";
                            break;
                        case ".gif":
                            typeName = "GIF";
                            break;
                        case ".tiff":
                            typeName = "TIFF";
                            break;
                        default:
                            typeName = "UNKNOWN";
                            break;
                    }
                    String TypeImage = stringBuilder.append(typeName).append(" (").append(subName).append(")").toString();

                    tvTypeFile.setText(TypeImage);
                } catch (Exception e) {
                    tvTypeFile.setText("UNKNOWN");
                }
                File file = new File(imageGetSet.img_path);
                double bytes = file.length();
                // Size in units of 1024 bytes with two decimals, so 1536 bytes gives "1.50 Kb" and
                // a missing file gives "0.00 Kb" (and "0 x 0", as does a picture that won't decode).
                // String.format uses the default locale, so the separator may be a comma.
                double kilobytes = (bytes / 1024);
                String size = String.format("%.2f", kilobytes);
                tvSize.setText(size + " Kb");
                // The file is fully decoded only to read its size; decodeFile returns null for a
                // missing or undecodable image, which the checks below turn into zero.
                Bitmap bitmap = BitmapFactory.decodeFile(imageGetSet.img_path);
                int height = bitmap == null ? 0 : bitmap.getHeight();
                int width = bitmap == null ? 0 : bitmap.getWidth();
                String demensions = width + " x " + height;
                tvDemension.setText(demensions);
                tvHeight.setText(height + " pixels");
                tvWidth.setText(width + " pixels");
                // DateFormat.format accepts the long millisecond value boxed as a Number, so no
                // Date wrapper is needed; a missing file gives the epoch date.
                String lastModified = format.format(file.lastModified());
                tvLastModified.setText(lastModified);

                // The views are filled on the created dialog's content before show, so the dialog
                // opens already populated.
                dialog.show();
            }
        });


        fabViewFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only switches into full-screen: it hides the bottom bar, counter and button
                // menu and asks the activity window to hide the status bar; nothing in this
                // handler restores them.
                if (!SlideshowDialogFragment.this.flagFull) {
                    flagFull = true;
                    llBottom.setVisibility(View.GONE);
                    tvCount.setVisibility(View.GONE);
                    fabActionMenu.setVisibility(View.GONE);
                    getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
            }
        });

        fabShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentShareFile = new Intent();
                intentShareFile.setAction(Intent.ACTION_SEND);
                ImageGetSet imageGetSet = images.get(selectedPosition);
                File file = new File(imageGetSet.img_path);
                intentShareFile.putExtra(Intent.EXTRA_SUBJECT, file.getName());
                intentShareFile.putExtra(Intent.EXTRA_TEXT, "Here is my picture");
                // getUriForFile needs a FileProvider declared with this authority whose paths
                // cover the file, or it throws IllegalArgumentException; the content URI lets the
                // receiving app read the file without a file path.
                Uri uriData = FileProvider.getUriForFile(getActivity(), "com.elmelia.gpsmapcamera.provider", file);
                intentShareFile.putExtra(Intent.EXTRA_STREAM, uriData);
                intentShareFile.setType("image/*");
                // Without this read grant, the app the user picks could not open the content URI
                // in EXTRA_STREAM.
                intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The chooser shows the app picker every time instead of using a default sharing
                // app.
                startActivity(Intent.createChooser(intentShareFile, "Share Picture"));
            }
        });

        // Tapping the detail picture opens the same details dialog as the detail button; the only
        // difference is the number passed to its OK listener.
        imgDetailPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                View content = getActivity().getLayoutInflater().inflate(R.layout.dialog_detail_pictures, null);

                alertDialog.setView(content)
                        .setTitle("Detail images")
                        .setPositiveButton("OK", new DetailsDialogOkListener(5));

                Dialog dialog = alertDialog.create();

                TextView tvName = content.findViewById(R.id.tv_name);
                TextView tvSize = content.findViewById(R.id.tv_size);
                TextView tvTypeFile = content.findViewById(R.id.tv_type_file);
                TextView tvDemension = content.findViewById(R.id.tv_dimensions);
                TextView tvWidth = content.findViewById(R.id.tv_width);
                TextView tvHeight = content.findViewById(R.id.tv_height);
                TextView tvLastModified = content.findViewById(R.id.tv_last_modified);

                SimpleDateFormat format = new SimpleDateFormat("MMM dd,yyyy");

                // Like the button handler, this takes the image at selectedPosition.
                final ImageGetSet imageGetSet = images.get(selectedPosition);

                try {
                    File file = new File(imageGetSet.img_path);
                    String imageName = file.getName();
                    imageName = imageName.substring(0, imageName.lastIndexOf("."));
                    tvName.setText(imageName);
                } catch (Exception e) {
                    tvName.setText(imageGetSet.img_path);
                }
                try {
                    File file = new File(imageGetSet.img_path);
                    String name = file.getName();
                    String subName = name.substring(name.lastIndexOf("."), name.length());
                    StringBuilder stringBuilder = new StringBuilder();
                    String switchString = subName.toLowerCase();
                    String typeName;
                    switch (switchString) {
                        case ".jpg":
                            typeName = "JPG";
                            break;
                        case ".jpeg":
                            typeName = "JPEG";
                            break;
                        case ".png":
                            typeName = "PNG";
                            break;
                        case ".gif":
                            typeName = "GIF";
                            break;
                        case ".tiff":
                            typeName = "TIFF";
                            break;
                        default:
                            typeName = "UNKNOWN";
                            break;
                    }
                    String TypeImage = stringBuilder.append(typeName).append(" (").append(subName).append(")").toString();

                    tvTypeFile.setText(TypeImage);
                } catch (Exception e) {
                    tvTypeFile.setText("UNKNOWN");
                }
                File file = new File(imageGetSet.img_path);
                double bytes = file.length();
                // Size, type, dimensions and date are worked out exactly as in the detail button's
                // handler, so a change to one should be made in both.
                double kilobytes = (bytes / 1024);
                String size = String.format("%.2f", kilobytes);
                tvSize.setText(size + " Kb");
                Bitmap bitmap = BitmapFactory.decodeFile(imageGetSet.img_path);
                int height = bitmap == null ? 0 : bitmap.getHeight();
                int width = bitmap == null ? 0 : bitmap.getWidth();
                String demensions = width + " x " + height;
                tvDemension.setText(demensions);
                tvHeight.setText(height + " pixels");
                tvWidth.setText(width + " pixels");
                String lastModified = format.format(file.lastModified());
                tvLastModified.setText(lastModified);

                dialog.show();
            }
        });
        return v;
    }

    //  page change listener
    public final PageChangeListener viewPagerPageChangeListener = new PageChangeListener(this, 1);

    /**
     * Builds one page per image, each holding a zoomable preview, and uses each page's root view
     * as its key.
     */
    public static final class MyViewPagerAdapter
            extends PagerAdapter {
        public final SlideshowDialogFragment fragment;

        public MyViewPagerAdapter(SlideshowDialogFragment fragment) {
            super();
            this.fragment = fragment;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the view that instantiateItem returned, so it can be removed directly.
            container.removeView((View) object);
        }

        @Override
        public final int getCount() {
            // Reads the fragment's list on each call, so it depends on images being set before the
            // adapter is attached.
            return fragment.images.size();
        }

        @Override
        public final Object instantiateItem(ViewGroup container, final int position) {
            // Uses the fragment's activity as the context, so pages can only be built while the
            // fragment is attached.
            Context context = fragment.getActivity();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View view = inflater.inflate(R.layout.image_fullscreen_preview, container, false);

            ZoomableImageView imageView = view.findViewById(R.id.image_preview);

            final ImageGetSet image = fragment.images.get(position);

            File imgFile = new File(image.img_path);


            // A missing file still gets a page, with an empty image view, so page indexes keep
            // matching the list.
            if (imgFile.exists()) {

                // Exceptions thrown while building the request are swallowed, so a bad file leaves
                // a blank page instead of crashing the pager.
                try {

                    Picasso picasso = Picasso.get();
                    RequestCreator requestCreator = picasso.load(Uri.fromFile(imgFile));

                    // fit waits until the image view is measured and scales the bitmap to that
                    // size; centerCrop then fills the box and crops the overflow, and Picasso only
                    // accepts centerCrop together with fit or resize.
                    requestCreator.fit();

                    requestCreator.centerCrop();

                    requestCreator.into(imageView);
                } catch (Exception ignored) {
                }

            }

            // The page must be added to the container here, because the pager does not add it
            // itself.
            container.addView(view);


            return view;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            // These match because instantiateItem returns the page view itself as its key.
            return view == ((View) object);
        }
    }
}
