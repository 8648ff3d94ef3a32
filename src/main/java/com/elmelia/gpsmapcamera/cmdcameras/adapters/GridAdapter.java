/*
 * Shows one of several camera-setting choice lists in a RecyclerView, with the kind picked by the
 * viewType given at construction and never changed afterward. The three Object fields hold
 * different data per kind, and getItemCount, onCreateViewHolder and onBindViewHolder each switch
 * on viewType and cast those fields to match: grid names with a Grid array (0), icon lists from a
 * TypedArray (1, 2 and default), language names (3), and camera sizes shown as a ratio plus
 * megapixels (4). selctedPos marks the highlighted row. Taps go either to an inline listener or to
 * a GridAdapterClickListener whose role number picks which field receives the callback.
 */
package com.elmelia.gpsmapcamera.cmdcameras.adapters;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.activities.LanguageActivity;
import com.elmelia.gpsmapcamera.cmdcameras.HelperClass;
import com.elmelia.gpsmapcamera.cmdcameras.openads_utils.onRecyclerClickListener;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;
import com.elmelia.gpsmapcamera.utils.ViewUtils;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Grid;
import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.Size;

import java.util.ArrayList;

public final class GridAdapter extends RecyclerView.Adapter {
    /**
     * Selects the branch in every switch below; any value outside 0 to 4 takes the default
     * icon-list branch.
     */
    public final int viewType;
    /**
     * Row labels: the grid-name string array for type 0 and language names for type 3, a
     * TypedArray of drawable ids for types 1, 2 and default, and the Context for type 4.
     */
    public Object mGridNameList;
    /**
     * Row source for type 0 (Grid array) and type 4 (list of Size); the LanguageActivity used as
     * the preference context for type 3; and, for types 1, 2 and default, the object that
     * GridAdapterClickListener casts to a listener for roles 1, 3 and 5.
     */
    public Object mGrid_entries;
    /**
     * This is the click listener for types 0 and 4, and a MySharedPreferences for type 3. For types
     * 1 and 2 and the default type it is an int[] whose length sets the item count.
     */
    public Object mOnRecyclerClickListener;
    /**
     * Index of the highlighted row, read from preferences by the two data constructors and, for
     * type 3, refreshed on every bind; no click handler here changes it, so whoever handles the
     * tap must update it and refresh the list to move the highlight.
     */
    public int selctedPos;


    /**
     * Leaves all three data fields null, so they must be assigned before the adapter is attached,
     * because getItemCount casts them without a null check.
     */
    public GridAdapter(int viewType) {
        this.viewType = viewType;
    }


    @Override
    public final int getItemCount() {
        // Each branch casts a different field, so a field holding the wrong class for this
        // viewType throws ClassCastException on the first layout pass.
        switch (this.viewType) {
            case 0:

                // Only the Grid array's length is used; the labels are read from mGridNameList at
                // the same position, so that array must be at least as long.
                return ((Grid[]) this.mGrid_entries).length;
            case 1:
                return ((int[]) this.mOnRecyclerClickListener).length;
            case 2:
                return ((int[]) this.mOnRecyclerClickListener).length;
            case 3:
                return ((String[]) this.mGridNameList).length;
            case 4:
                return ((ArrayList) this.mGrid_entries).size();
            default:
                return ((int[]) this.mOnRecyclerClickListener).length;
        }
    }


    /**
     * Draws row i for the current viewType; selection is shown by swapping the background between
     * a plain and a selected drawable (rectangles for types 0 and 4, rounds for icon rows) or, for
     * type 3, by showing the check area, and a new click listener bound to i is set each time a
     * holder is reused.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MyViewHolder myViewHolder;
        switch (this.viewType) {
            case 0:
                myViewHolder = (MyViewHolder) viewHolder;
                // Type 0 builds its listener inline instead of using role 0 of
                // GridAdapterClickListener, though both pass the tap and position to the same
                // onRecyclerClickListener.
                if (myViewHolder!=null) {
                    myViewHolder.tv_value.setText(((String[]) this.mGridNameList)[i]);
                    myViewHolder.imageView.setVisibility(View.GONE);
                    myViewHolder.tv_Subvalue.setVisibility(View.GONE);
                    if (this.selctedPos == i) {
                        myViewHolder.rel_mainRound.setBackgroundResource(R.drawable.bg_rectangle_selected);
                    } else {
                        myViewHolder.rel_mainRound.setBackgroundResource(R.drawable.bg_rectangle);
                    }
                    myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (GridAdapter.this.mOnRecyclerClickListener != null) {
                                ((onRecyclerClickListener) GridAdapter.this.mOnRecyclerClickListener).setOnItemClickListener(view, i);
                            }
                        }
                    });
                }
                return;
            case 1:
                // Icon-only rows hide both text views and take the image from the TypedArray's
                // resource id at i, falling back to 0 when that entry holds no resource.
                FlashAdapter.MyViewHolder flashViewHolder = (FlashAdapter.MyViewHolder) viewHolder;
                flashViewHolder.tv_Subvalue.setVisibility(View.GONE);
                flashViewHolder.tv_value.setVisibility(View.GONE);
                Log.e("mSoundEnries", "ROBIN" + ((int[]) this.mOnRecyclerClickListener)[i]);
                if (this.selctedPos == i) {
                    flashViewHolder.rel_mainRound.setBackgroundResource(R.drawable.bg_round_selected);
                } else {
                    flashViewHolder.rel_mainRound.setBackgroundResource(R.drawable.bg_round);
                }
                flashViewHolder.img_value.setImageResource(((TypedArray) this.mGridNameList).getResourceId(i, 0));
                // Role 1 sends the tap to mGrid_entries cast as a MultiViewAdapterItemListener.
                flashViewHolder.img_value.setOnClickListener(new GridAdapterClickListener(this, i, 1));
                return;
            case 2:
                FocusViewHolder focusViewHolder = (FocusViewHolder) viewHolder;
                focusViewHolder.tv_Subvalue.setVisibility(View.GONE);
                focusViewHolder.tv_value.setVisibility(View.GONE);
                Log.e("mSoundEnries", "ROBIN" + ((int[]) this.mOnRecyclerClickListener)[i]);
                if (this.selctedPos == i) {
                    focusViewHolder.rel_mainRound.setBackgroundResource(R.drawable.bg_round_selected);
                } else {
                    focusViewHolder.rel_mainRound.setBackgroundResource(R.drawable.bg_round);
                }
                focusViewHolder.img_value.setImageResource(((TypedArray) this.mGridNameList).getResourceId(i, 0));
                // Role 3 sends the tap to mGrid_entries cast as a MultiViewAdapterFocusListener,
                // not the item listener used by types 1 and default.
                focusViewHolder.img_value.setOnClickListener(new GridAdapterClickListener(this, i, 3));
                return;
            case 3:
                LanguagePageViewHolder languageViewHolder = (LanguagePageViewHolder) viewHolder;
                languageViewHolder.tv_languageName.setText(((String[]) this.mGridNameList)[i]);
                // The saved language index, defaulting to 0, is reread on every bind and
                // overwrites selctedPos, so the check area in type 3 follows the stored preference
                // rather than in-memory state.
                int selectedPos = ((MySharedPreferences) this.mOnRecyclerClickListener).getInteger(0, (LanguageActivity) this.mGrid_entries, "SelectLanguagePOs");
                this.selctedPos = selectedPos;
                if (i == selectedPos) {
                    languageViewHolder.rel_imageDone.setVisibility(View.VISIBLE);
                } else {
                    languageViewHolder.rel_imageDone.setVisibility(View.GONE);
                }
                // Unlike the other kinds, this listener receives the holder itself rather than a
                // fixed position.
                languageViewHolder.tv_languageName.setOnClickListener(new LanguageClickListener(this, languageViewHolder));
                return;
            case 4:
                RatioViewHolder ratioViewHolder = (RatioViewHolder) viewHolder;
                if (ratioViewHolder!=null) {
                    TextView textView = ratioViewHolder.tv_value;
                    Context context = (Context) this.mGridNameList;
                    context.getResources();
                    // Each entry must be a Size; width and height are read once for the ratio text
                    // and again for the megapixel text.
                    ArrayList arrayList = (ArrayList) this.mGrid_entries;
                    int width = ((Size) arrayList.get(i)).getWidth();
                    int height = ((Size) arrayList.get(i)).getHeight();
                    String thirdClickAds = HelperClass.THIRD_CLICK_ADS;
                    // AspectRatio.of reduces width to height by their common divisor and flip
                    // swaps the two terms, so a 4000x3000 size is shown as "3:4 ".
                    textView.setText("" + AspectRatio.of(width, height).flip() + " ");
                    context.getResources();
                    ratioViewHolder.tv_Subvalue.setText("" + HelperClass.getMPString(((Size) arrayList.get(i)).getWidth(), ((Size) arrayList.get(i)).getHeight()) + " ");
                    ratioViewHolder.imageView.setVisibility(View.GONE);
                    if (this.selctedPos == i) {
                        ratioViewHolder.rel_mainRound.setBackgroundResource(R.drawable.bg_rectangle_selected);
                    } else {
                        ratioViewHolder.rel_mainRound.setBackgroundResource(R.drawable.bg_rectangle);
                    }
                    // Role 4 forwards to mOnRecyclerClickListener, the same callback that type 0
                    // uses.
                    ratioViewHolder.itemView.setOnClickListener(new GridAdapterClickListener(this, i, 4));
                }
                return;
            default:
                SoundViewHolder soundViewHolder = (SoundViewHolder) viewHolder;
                soundViewHolder.tv_Subvalue.setVisibility(View.GONE);
                soundViewHolder.tv_value.setVisibility(View.GONE);
                Log.e("mSoundEnries", "ROBIN" + ((int[]) this.mOnRecyclerClickListener)[i]);
                if (this.selctedPos == i) {
                    soundViewHolder.rel_mainRound.setBackgroundResource(R.drawable.bg_round_selected);
                } else {
                    soundViewHolder.rel_mainRound.setBackgroundResource(R.drawable.bg_round);
                }
                soundViewHolder.img_value.setImageResource(((TypedArray) this.mGridNameList).getResourceId(i, 0));
                // Role 5 behaves like role 1, sending the tap to mGrid_entries as a
                // MultiViewAdapterItemListener.
                soundViewHolder.img_value.setOnClickListener(new GridAdapterClickListener(this, i, 5));
                return;
        }

    }

    /**
     * Picks the layout from viewType alone and ignores the type argument, so every row in one
     * adapter uses the same holder class; every kind except 3 inflates cell_ratio_design and
     * caches its child views in the holder so binding does no lookups.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        switch (this.viewType) {
            case 0:
                View gridView = ViewUtils.inflate(viewGroup, R.layout.cell_ratio_design, viewGroup, false);
               MyViewHolder myViewHolder = new MyViewHolder(gridView);
                myViewHolder.tv_value = gridView.findViewById(R.id.tv_value);
                myViewHolder.tv_Subvalue = gridView.findViewById(R.id.tv_Subvalue);
                myViewHolder.rel_mainRound = gridView.findViewById(R.id.rel_mainRound);
                myViewHolder.imageView = gridView.findViewById(R.id.img_value);
                return myViewHolder;
            case 1:
                View flashView = ViewUtils.inflate(viewGroup, R.layout.cell_ratio_design, viewGroup, false);
                FlashAdapter.MyViewHolder flashViewHolder = new FlashAdapter.MyViewHolder(flashView);
                flashViewHolder.img_value = flashView.findViewById(R.id.img_value);
                flashViewHolder.tv_value = flashView.findViewById(R.id.tv_value);
                flashViewHolder.tv_Subvalue = flashView.findViewById(R.id.tv_Subvalue);
                flashViewHolder.rel_mainRound = flashView.findViewById(R.id.rel_mainRound);
                return flashViewHolder;
            case 2:
                View focusView = ViewUtils.inflate(viewGroup, R.layout.cell_ratio_design, viewGroup, false);
                FocusViewHolder focusViewHolder = new FocusViewHolder(focusView);
                focusViewHolder.img_value = focusView.findViewById(R.id.img_value);
                focusViewHolder.tv_value = focusView.findViewById(R.id.tv_value);
                focusViewHolder.tv_Subvalue = focusView.findViewById(R.id.tv_Subvalue);
                focusViewHolder.rel_mainRound = focusView.findViewById(R.id.rel_mainRound);
                return focusViewHolder;
            case 3:
                // Language rows use their own layout, holding only the name text and the check
                // area.
                View languageView = ViewUtils.inflate(viewGroup, R.layout.design_language, viewGroup, false);
                LanguagePageViewHolder languageViewHolder = new LanguagePageViewHolder(languageView);
                languageViewHolder.tv_languageName = languageView.findViewById(R.id.tv_languageName);
                languageViewHolder.rel_imageDone = languageView.findViewById(R.id.rel_imageDone);
                return languageViewHolder;
            case 4:
                View ratioView = ViewUtils.inflate(viewGroup, R.layout.cell_ratio_design, viewGroup, false);
                RatioViewHolder ratioViewHolder = new RatioViewHolder(ratioView);
                ratioViewHolder.tv_value = ratioView.findViewById(R.id.tv_value);
                ratioViewHolder.tv_Subvalue = ratioView.findViewById(R.id.tv_Subvalue);
                ratioViewHolder.rel_mainRound = ratioView.findViewById(R.id.rel_mainRound);
                ratioViewHolder.imageView = ratioView.findViewById(R.id.img_value);
                return ratioViewHolder;
            default:
                View soundView = ViewUtils.inflate(viewGroup, R.layout.cell_ratio_design, viewGroup, false);
                SoundViewHolder soundViewHolder = new SoundViewHolder(soundView);
                soundViewHolder.img_value = soundView.findViewById(R.id.img_value);
                soundViewHolder.tv_value = soundView.findViewById(R.id.tv_value);
                soundViewHolder.tv_Subvalue = soundView.findViewById(R.id.tv_Subvalue);
                soundViewHolder.rel_mainRound = soundView.findViewById(R.id.rel_mainRound);
                return soundViewHolder;
        }

    }

    /**
     * Ratio-list constructor (type 4): the Context is kept as mGridNameList, the sizes give the
     * rows, and the starting highlight is the saved ratio index under a key built from the
     * CameraView's view id, defaulting to 0, so each camera view keeps its own selection.
     */
    public GridAdapter(Context context, CameraView cameraView, ArrayList arrayList, onRecyclerClickListener onRecyclerClickListener) {
        viewType=4;
        this.mGridNameList =  context;
        this.mGrid_entries = arrayList;
        MySharedPreferences multiRoleDelegate = new MySharedPreferences(context);
        int startFull = HelperClass.startFull;
        this.selctedPos = multiRoleDelegate.getInteger(0, context, MySharedPreferences.getRatioPos_Key(String.valueOf(cameraView.getId())));
        this.mOnRecyclerClickListener = onRecyclerClickListener;
    }


    /**
     * Grid-list constructor (type 0): labels come from the grid_entries string array and the
     * starting highlight from the saved "GRID_POS" value, defaulting to 0.
     */
    public GridAdapter(Context camera, Grid[] availableEntries, onRecyclerClickListener onRecyclerClickListener) {
        viewType=0;
        this.mGrid_entries = availableEntries;
        MySharedPreferences multiRoleDelegate = new MySharedPreferences(camera);
        this.selctedPos = multiRoleDelegate.getInteger(0, camera, "GRID_POS");
        this.mOnRecyclerClickListener = onRecyclerClickListener;
        this.mGridNameList = camera.getResources().getStringArray(R.array.grid_entries);


    }

    /**
     * Holder for type 0 rows; its fields are filled by onCreateViewHolder rather than the
     * constructor, so a holder built elsewhere without that step has null views.
     */
    public static final class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public RelativeLayout rel_mainRound;
        public TextView tv_Subvalue;
        public TextView tv_value;

        public MyViewHolder(View view) {
            super(view);
        }
    }
}
