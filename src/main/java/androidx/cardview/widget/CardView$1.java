package androidx.cardview.widget;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.elmelia.gpsmapcamera.activities.CameraActivity;
import com.elmelia.gpsmapcamera.activities.CameraActivityClickListener;
import com.elmelia.gpsmapcamera.activities.SettingActivity;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.GridAdapter;
import com.elmelia.gpsmapcamera.cmdcameras.adapters.MultiMoreViewAdapter;
import com.elmelia.gpsmapcamera.cmdcameras.openads_utils.onRecyclerClickListener;
import com.elmelia.gpsmapcamera.frgments.Coordinates;
import com.elmelia.gpsmapcamera.frgments.SelectLanguage;
import com.elmelia.gpsmapcamera.frgments.Unit_bottomSheet;
import com.otaliastudios.cameraview.controls.Grid;

import java.lang.reflect.Method;

/**
 * R8 merged the app's pick listeners into the class name of CardView's own delegate, so this class
 * is both. Built by CardView (this$0 set) it is that CardView's delegate, as in the library. Built
 * with an id it is a list pick: 16 the camera's flash popup, 19 the grid row of the camera's "more"
 * list, 21, 22 and 23 the coordinate, language and unit sheets of the settings screen.
 */
public final class CardView$1 implements CardViewDelegate, onRecyclerClickListener {
    private Drawable mCardBackground;
    final CardView this$0;
    public final int $r8$classId;
    public final Object owner;
    public final Object target;

    CardView$1(CardView cardView) {
        this.this$0 = cardView;
        this.$r8$classId = 0;
        this.owner = null;
        this.target = null;
    }

    public CardView$1(Object owner, Object target, int classId, boolean z) {
        this.this$0 = null;
        this.$r8$classId = classId;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void setCardBackground(Drawable drawable) {
        this.mCardBackground = drawable;
        this$0.setBackgroundDrawable(drawable);
    }

    @Override
    public boolean getUseCompatPadding() {
        return this$0.getUseCompatPadding();
    }

    @Override
    public boolean getPreventCornerOverlap() {
        return this$0.getPreventCornerOverlap();
    }

    /**
     * CardView's own setPadding does nothing; the library sets the view's padding through
     * CardView's super-call accessor, reached here by reflection.
     */
    @Override
    public void setShadowPadding(int left, int top, int right, int bottom) {
        this$0.mShadowBounds.set(left, top, right, bottom);
        try {
            Method superSetPadding = CardView.class.getDeclaredMethod("access$001", CardView.class, int.class, int.class, int.class, int.class);
            superSetPadding.setAccessible(true);
            superSetPadding.invoke(null, this$0, left + this$0.mContentPadding.left, top + this$0.mContentPadding.top, right + this$0.mContentPadding.right, bottom + this$0.mContentPadding.bottom);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * CardView.setMinimumWidth/Height also record the value as the user's minimum, which the
     * library's super-call leaves alone, so the recorded minimum is put back.
     */
    @Override
    public void setMinWidthHeightInternal(int width, int height) {
        if (width > this$0.mUserSetMinWidth) {
            int userSetMinWidth = this$0.mUserSetMinWidth;
            this$0.setMinimumWidth(width);
            this$0.mUserSetMinWidth = userSetMinWidth;
        }
        if (height > this$0.mUserSetMinHeight) {
            int userSetMinHeight = this$0.mUserSetMinHeight;
            this$0.setMinimumHeight(height);
            this$0.mUserSetMinHeight = userSetMinHeight;
        }
    }

    @Override
    public Drawable getCardBackground() {
        return this.mCardBackground;
    }

    @Override
    public View getCardView() {
        return this$0;
    }

    @Override
    public final void setOnItemClickListener(View view, int i) {
        switch (this.$r8$classId) {
            case 16:
                // Labels 0 OFF, 1 ON, 2 AUTO, 3 and up TORCH: the flash buttons' own handlers set
                // the camera, the stored flash code and the icon.
                int flashButton = i == 0 ? 2 : i == 1 ? 6 : i == 2 ? 7 : 1;
                new CameraActivityClickListener((CameraActivity) this.owner, flashButton).onClick(view);
                ((PopupWindow) this.target).dismiss();
                return;
            case 19:
                MultiMoreViewAdapter adapter = (MultiMoreViewAdapter) this.owner;
                Grid[] grids = (Grid[]) adapter.mGrid_entries;
                adapter.mSP.setInteger(adapter.mContext, "GRID_POS", i);
                adapter.mSP.setString(adapter.mContext, "preference_grid", "" + grids[i]);
                ((MultiMoreViewAdapter.MyViewHolder) this.target).tv_subHeading.setText("" + grids[i]);
                GridAdapter gridAdapter = (GridAdapter) adapter.mGridAdapter;
                gridAdapter.selctedPos = i;
                gridAdapter.notifyDataSetChanged();
                return;
            default:
                // The sheet closes and the settings rows redraw with the new value.
                ((Dialog) this.target).dismiss();
                SettingActivity settingActivity;
                if (this.$r8$classId == 21) {
                    settingActivity = ((Coordinates) this.owner).onClickCorrdinates;
                } else if (this.$r8$classId == 22) {
                    settingActivity = ((SelectLanguage) this.owner).onClickSelLanguage;
                } else {
                    settingActivity = ((Unit_bottomSheet) this.owner).onclickUnit;
                }
                RecyclerView.Adapter settingAdapter = settingActivity.mSettingAdapter;
                if (settingAdapter != null) {
                    settingAdapter.notifyDataSetChanged();
                }
                return;
        }
    }
}
