/*
 * Builds a camera settings list in which each row shows one option's heading, a subheading with
 * the currently saved choice, and a horizontal nested list of choices. onBindViewHolder reads
 * saved values from MySharedPreferences to fill the subheading, then matches the row heading
 * against string resources to attach a nested adapter for that option. Each nested adapter's click
 * listener writes the new choice back to preferences, rewrites the row subheading and moves the
 * highlighted position. Ratio and flash keys include the CameraView's view id, so each camera
 * keeps its own values, while grid, timer, sound and focus keys are shared.
 */
package com.elmelia.gpsmapcamera.cmdcameras.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.elmelia.gpsmapcamera.utils.StringUtils;

import com.elmelia.gpsmapcamera.R;
import com.elmelia.gpsmapcamera.cmdcameras.HelperClass;
import com.elmelia.gpsmapcamera.cmdcameras.openads_utils.onRecyclerClickListener;
import com.elmelia.gpsmapcamera.utils.MySharedPreferences;
import com.elmelia.gpsmapcamera.utils.ViewUtils;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Grid;
import com.otaliastudios.cameraview.markers.DefaultAutoFocusMarker;
import com.otaliastudios.cameraview.size.Size;

import java.util.ArrayList;

import com.elmelia.gpsmapcamera.utils.PreferenceKeys;

/**
 * The nested adapter fields hold the adapter from the most recent bind of each row, and the click
 * listeners reach their adapter through these fields to update the highlighted position.
 */
public final class MultiViewAdapter extends RecyclerView.Adapter {
   public final ArrayList mRatio_entries;
   public final String[] name_Entries;
   public final Context mContext;
   public GridAdapter mRatioAdapter;
   public GridAdapter mGridAdapter;
   public GridAdapter mFlashAdapter;
   public GridAdapter mSoundAdapter;
   public TimerAdapter mTimerAdapter;
   public GridAdapter focusAdapter;
   public final Grid[] mGrid_entries;
   public final int[] flash_entries;
   public final int[] focus_entries;
   public final CameraView cammeraID;
   public final MySharedPreferences mSP;
   /**
    * Set only by the ratio click listener, as width and height joined by a space before being
    * saved.
    */
   public String resolution_string;
   /**
    * Set only by the ratio click listener; holds the last picked index into mRatio_entries.
    */
   public int ratioPos;
   public final HelperClass helperClass;
   public final onRecyclerClickListener mOnRecyclerClickListener;
   public int[] sound_entries;
   public int[] timer_entries;

   public MultiViewAdapter(Context context, ArrayList<Size> ratio_entries, Grid[] grid_entries, CameraView cammeraID, onRecyclerClickListener onRecyclerClickListener) {
      this.mContext = context;
      this.mRatio_entries = ratio_entries;
      this.mGrid_entries = grid_entries;
      this.mSP = new MySharedPreferences(context);
      this.cammeraID = cammeraID;
      this.helperClass = new HelperClass();
      this.mOnRecyclerClickListener = onRecyclerClickListener;
      this.flash_entries = context.getResources().getIntArray(R.array.flash_Drawable_entries);
      this.focus_entries = context.getResources().getIntArray(R.array.focus_Drawable_entries);
      this.name_Entries = context.getResources().getStringArray(R.array.Sel_OPTION_entries);
      this.sound_entries = context.getResources().getIntArray(R.array.sound_Drawable_entries);
      this.timer_entries = context.getResources().getIntArray(R.array.timer_Drawable_entries);
      this.sound_entries = context.getResources().getIntArray(R.array.sound_Drawable_entries);
      this.timer_entries = context.getResources().getIntArray(R.array.timer_Drawable_entries);
      this.mSP.getInteger(0, context, "RATIO_POS");
   }

   /**
    * There is one row per string in the option name array, so adding a name adds a row even
    * without a matching adapter branch below.
    */
   public final int getItemCount() {
      return this.name_Entries.length;
   }

   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View itemView =
         ViewUtils.inflate(parent, R.layout.cell_grid_dialog_new, parent, false);
      MultiViewAdapter.MyViewHolder myViewHolder = new MultiViewAdapter.MyViewHolder(itemView);
      myViewHolder.tv_Heading = itemView.findViewById(R.id.tv_Heading);
      myViewHolder.tv_subHeading = itemView.findViewById(R.id.tv_subHeading);
      myViewHolder.r1_right = itemView.findViewById(R.id.r1_right);
      // Uses a horizontal, reversed LinearLayoutManager, so the first choice sits at the right end
      // and later choices extend to the left.
      myViewHolder.r1_right
         .setLayoutManager(new LinearLayoutManager(this.mContext, 0, true));
      return myViewHolder;
   }

   /**
    * The subheading is chosen by the row index i, but the nested adapter is chosen by the heading
    * text. The name array order must therefore be ratio, grid, flash, timer, sound, focus for both
    * to describe the same option.
    */
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
      MultiViewAdapter.MyViewHolder holder = (MultiViewAdapter.MyViewHolder)viewHolder;
      holder.tv_Heading.setText(this.name_Entries[i]);
      String ratioPos = "";
      String flashItem = "";
      // The CameraView's view id, as text, is the suffix for the per-camera ratio and flash keys,
      // so two cameras with different ids keep separate ratio and flash choices.
      String id = String.valueOf(this.cammeraID.getId());
      String ratioPos_key = MySharedPreferences.getRatioPos_Key(id);
      Context context = this.mContext;
      ArrayList ratio_entries = this.mRatio_entries;
      int pos = HelperClass.setposratio(context, ratio_entries);
      // Reads the per-camera ratio index, passing the index computed by setposratio for this list
      // of sizes.
      int ratioSelctedPos = this.mSP.getInteger(pos, this.mContext, ratioPos_key);
      int gridSelctedPos = this.mSP.getInteger(0, this.mContext, "GRID_POS");
      int flashSelctedPos = this.mSP.getInteger(0, this.mContext, PreferenceKeys.getFlashPos(String.valueOf(this.cammeraID.getId())));
      int timerSelctedPos = this.mSP.getInteger(0, this.mContext, "capture_timer");
      String soundSelctedPos = this.mSP.getString(this.mContext, "CAMERAPOSITIONNN", "ON");
      // The focus type feeds the local ratioPos string, which row 5 shows. Type 0 gives the auto
      // text and type 1 the touch text; any other stored value leaves it empty.
      int type = this.mSP.getInteger(0, this.mContext, "focus_type");
      if (type == 0) {
         ratioPos = this.mContext.getResources().getString(R.string.auto);
      } else if (type == 1) {
         ratioPos = this.mContext.getResources().getString(R.string.touch);
      }

      if (i == 0) {
         try {
            // A saved index outside the current size list makes get throw. For example, index 5
            // with only 3 sizes is caught below and leaves the subheading blank.
            holder.tv_subHeading.setText((HelperClass.getAspectRatioMPString(this.mContext.getResources(), ((Size)ratio_entries.get(ratioSelctedPos)).getWidth(), ((Size)ratio_entries.get(ratioSelctedPos)).getHeight()) + " "));
         } catch (Exception e) {
            // an unavailable ratio entry leaves the subheading empty
            holder.tv_subHeading.setText("");
         }
      } else if (i == 1) {
         // Shows the Grid value's string form at the saved index; index 0 is used when nothing is
         // saved.
         holder.tv_subHeading.setText(this.mGrid_entries[gridSelctedPos] + "");
      } else if (i == 2) {
         // Maps 0 to OFF, 1 to ON and 2 to AUTO. Every other value, including negatives, shows
         // TORCH, which matches the click listener's mapping.
         if (flashSelctedPos == 0) {
            flashItem = "OFF";
         } else if (flashSelctedPos == 1) {
            flashItem = "ON";
         } else if (flashSelctedPos == 2) {
            flashItem = "AUTO";
         } else {
            flashItem = "TORCH";
         }

         holder.tv_subHeading.setText(flashItem + "");
      } else if (i == 3) {
         // Only 5 and 3 are recognised; any other stored value, such as 0 or 10, shows OFF.
         if (timerSelctedPos == 5) {
            holder.tv_subHeading.setText("5 SEC");
         } else if (timerSelctedPos == 3) {
            holder.tv_subHeading.setText("3 SEC");
         } else {
            holder.tv_subHeading.setText("OFF");
         }
      } else if (i == 4) {
         holder.tv_subHeading.setText("" + soundSelctedPos + "");
      } else if (i == 5) {
         holder.tv_subHeading.setText("" + ratioPos + "");
      }

      if (this.name_Entries[i].equals(this.mContext.getResources().getString(R.string.ratio))) {
         // A new ratio adapter is created on every bind of this row and replaces the field, so
         // later clicks refresh whichever ratio adapter was bound last.
         this.mRatioAdapter = new GridAdapter(
            this.mContext,
            this.cammeraID,
            ratio_entries,
            new onRecyclerClickListener() {
               public final void setOnItemClickListener(View view, int position) {
                  MultiViewAdapter adapter = MultiViewAdapter.this;
                  adapter.ratioPos = position;
                  Size size = (Size) adapter.mRatio_entries.get(position);
                  // A 4000 by 3000 size gives the string "4000 3000", saved under
                  // camera_resolution_ plus the camera id.
                  adapter.resolution_string = size.getWidth() + " " + size.getHeight();
                  String aspectRatioMPString = HelperClass.getAspectRatioMPString(adapter.mContext.getResources(), ((Size)adapter.mRatio_entries.get(position)).getWidth(), ((Size)adapter.mRatio_entries.get(position)).getHeight());
                  holder.tv_subHeading.setText(aspectRatioMPString + " ");
                  adapter.mSP.setString(adapter.mContext, StringUtils.concat("camera_resolution_", String.valueOf(adapter.cammeraID.getId())), adapter.resolution_string);
                  // The index is saved twice: under the per-camera key that onBindViewHolder reads
                  // back, and under the shared RATIO_POS key.
                  adapter.mSP.setInteger(adapter.mContext, MySharedPreferences.getRatioPos_Key(String.valueOf(adapter.cammeraID.getId())), adapter.ratioPos);
                  adapter.mSP.setInteger(adapter.mContext, "RATIO_POS", adapter.ratioPos);
                  GridAdapter ratioAdapter = adapter.mRatioAdapter;
                  ratioAdapter.selctedPos = position;
                  ratioAdapter.notifyDataSetChanged();
               }
            }
         );
         holder.r1_right.setAdapter(this.mRatioAdapter);
      }

      if (this.name_Entries[i].equals(this.mContext.getResources().getString(R.string.grid))) {
         this.mSP.getInteger(0, this.mContext, "GRID_POS");
         this.mGridAdapter = new GridAdapter(
            this.mContext, this.mGrid_entries, new onRecyclerClickListener() {
               public final void setOnItemClickListener(View view, int position) {
                  MySharedPreferences sp = MultiViewAdapter.this.mSP;
                  Context spContext = MultiViewAdapter.this.mContext;
                  sp.setInteger(spContext, "GRID_POS", position);
                  // Stores the Grid value's string form next to its index, so other code can read
                  // the grid either by position or by text.
                  sp.setString(spContext, "preference_grid", "" + MultiViewAdapter.this.mGrid_entries[position]);
                  GridAdapter gridAdapter = MultiViewAdapter.this.mGridAdapter;
                  gridAdapter.selctedPos = position;
                  gridAdapter.notifyDataSetChanged();
                  holder.tv_subHeading.setText("" + MultiViewAdapter.this.mGrid_entries[position]);
               }
            }
         );
         holder.r1_right.setAdapter(this.mGridAdapter);
      }

      if (this.name_Entries[i].equals(this.mContext.getResources().getString(R.string.flash))) {
         // Flash is configured by filling the adapter's fields directly: the flash drawable ints,
         // the click listener, the saved selection and a typed array of the same resource.
         GridAdapter flashAdapter = new GridAdapter(1);
         flashAdapter.mOnRecyclerClickListener = this.flash_entries;
         flashAdapter.mGrid_entries =
                 new MultiViewAdapterItemListener() {
                   public final void setOnItemClickListener(View view, int position) {
                      MultiViewAdapter adapter = MultiViewAdapter.this;
                      adapter.mSP.setInteger(adapter.mContext, PreferenceKeys.getFlashPos(String.valueOf(adapter.cammeraID.getId())), position);
                      if (position == 0) {
                         holder.tv_subHeading.setText("OFF");
                      } else if (position == 1) {
                         holder.tv_subHeading.setText("ON");
                      } else if (position == 2) {
                         holder.tv_subHeading.setText("AUTO");
                      } else {
                         holder.tv_subHeading.setText("TORCH");
                      }

                      GridAdapter currentFlashAdapter = adapter.mFlashAdapter;
                      currentFlashAdapter.selctedPos = position;
                      currentFlashAdapter.notifyDataSetChanged();
                      // Flash is the only option whose click is also forwarded to the listener
                      // given to this adapter's constructor, after the choice is saved and shown.
                      adapter.mOnRecyclerClickListener.setOnItemClickListener(view, position);
                   }
                };
         // Reads the same per-camera flash key as the subheading, so the highlighted choice and
         // the text agree after binding.
         flashAdapter.selctedPos = new MySharedPreferences(this.mContext).getInteger(0, mContext, PreferenceKeys.getFlashPos(String.valueOf(this.cammeraID.getId())));
         flashAdapter.mGridNameList
            = this.mContext.getResources().obtainTypedArray(R.array.flash_Drawable_entries);
         this.mFlashAdapter = flashAdapter;
         holder.r1_right.setAdapter(this.mFlashAdapter);
      }

      if (this.name_Entries[i].equals(this.mContext.getResources().getString(R.string.Timer))) {
         // Timer choices are handled by a BannerAndPickListener that gets this adapter and the row
         // holder, so it can update the same row's subheading.
         this.mTimerAdapter = new TimerAdapter(
            this.mContext,
            this.timer_entries,
            new BannerAndPickListener(
               this, holder, 12, false
            )
         );
         holder.r1_right.setAdapter(this.mTimerAdapter);
      }

      if (this.name_Entries[i].equals(this.mContext.getResources().getString(R.string.Sound))) {
         this.mSoundAdapter = new GridAdapter(5);
         this.mSoundAdapter.mOnRecyclerClickListener = this.sound_entries;
         this.mSoundAdapter.mGrid_entries = new SoundPickListener(this, holder);
         // Sound is stored as the text ON or OFF, not as an index. ON, the default when nothing is
         // saved, highlights position 0; any other text highlights position 1.
         if (new MySharedPreferences(this.mContext).getString(this.mContext, "CAMERAPOSITIONNN", "ON").equals("ON")) {
            this.mSoundAdapter.selctedPos = 0;
         } else {
            this.mSoundAdapter.selctedPos = 1;
         }

         this.mSoundAdapter.mGridNameList = this.mContext.getResources().obtainTypedArray(R.array.sound_Drawable_entries);
         holder.r1_right.setAdapter(this.mSoundAdapter);
      }

      if (this.name_Entries[i].equals(this.mContext.getResources().getString(R.string.Focus))) {
         this.focusAdapter = new GridAdapter(2);
         this.focusAdapter.mOnRecyclerClickListener = this.focus_entries;
         this.focusAdapter.mGrid_entries = new FocusPickListener(this, holder);
         // The stored focus type is used directly as the highlighted position, so 0 marks the
         // first choice and 1 the second.
         this.focusAdapter.selctedPos = new MySharedPreferences(this.mContext).getInteger(0, this.mContext, "focus_type");
         this.focusAdapter.mGridNameList = this.mContext.getResources().obtainTypedArray(R.array.focus_Drawable_entries);
         holder.r1_right.setAdapter(this.focusAdapter);
      }
   }

   /**
    * The three view fields are filled in onCreateViewHolder, not in the constructor, so a holder
    * made elsewhere has null fields.
    */
   public static final class MyViewHolder extends RecyclerView.ViewHolder {
      public TextView tv_Heading;
      public TextView tv_subHeading;
      public RecyclerView r1_right;

      public MyViewHolder(View itemView) {
         super(itemView);
      }
   }

   /**
    * The sound picker of MultiViewAdapter: saves the shutter sound and shows it in the row.
    */
   public static final class SoundPickListener implements MultiViewAdapterItemListener {
      public final MultiViewAdapter adapter;
      public final MyViewHolder holder;

      public SoundPickListener(MultiViewAdapter adapter, MyViewHolder holder) {
         this.adapter = adapter;
         this.holder = holder;
      }

      @Override
      public final void setOnItemClickListener(View view, int position) {
         // Position 0 saves ON; every other position saves OFF. This mirrors how the sound row's
         // highlighted position is derived when it is bound.
         if (position == 0) {
            adapter.mSP.setString(adapter.mContext, "CAMERAPOSITIONNN", "ON");
            holder.tv_subHeading.setText("ON");
         } else {
            adapter.mSP.setString(adapter.mContext, "CAMERAPOSITIONNN", "OFF");
            holder.tv_subHeading.setText("OFF");
         }

         // Goes through the outer adapter's field, so the highlight moves on the sound adapter
         // created by the most recent bind of the sound row.
         GridAdapter soundAdapter = adapter.mSoundAdapter;
         soundAdapter.selctedPos = position;
         soundAdapter.notifyDataSetChanged();
      }
   }

   /**
    * The focus picker of MultiViewAdapter: saves the focus type, shows it in the row and sets the
    * camera's focus marker.
    */
   public static final class FocusPickListener implements MultiViewAdapterFocusListener {
      public final MultiViewAdapter adapter;
      public final MyViewHolder holder;

      public FocusPickListener(MultiViewAdapter adapter, MyViewHolder holder) {
         this.adapter = adapter;
         this.holder = holder;
      }

      @Override
      public final void setOnItemClickListener(View view, int position) {
         // Position 0 clears the camera's auto-focus marker. Any other position saves type 1 and
         // installs a DefaultAutoFocusMarker, which the camera then uses to mark focus points.
         if (position == 0) {
            adapter.mSP.setInteger(adapter.mContext, "focus_type", 0);
            holder.tv_subHeading.setText(adapter.mContext.getResources().getString(R.string.auto));
            adapter.cammeraID.setAutoFocusMarker(null);
         } else {
            adapter.mSP.setInteger(adapter.mContext, "focus_type", 1);
            holder.tv_subHeading.setText(adapter.mContext.getResources().getString(R.string.touch));
            adapter.cammeraID.setAutoFocusMarker(new DefaultAutoFocusMarker());
         }

         // As with sound, the highlight is moved on the focus adapter from the latest bind,
         // reached through the outer adapter's field.
         GridAdapter currentFocusAdapter = adapter.focusAdapter;
         currentFocusAdapter.selctedPos = position;
         currentFocusAdapter.notifyDataSetChanged();
      }
   }
}
