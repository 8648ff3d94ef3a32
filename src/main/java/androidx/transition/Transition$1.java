package androidx.transition;

import android.graphics.Path;

import com.elmelia.gpsmapcamera.adapters.GalleryAdapter;
import com.google.android.gms.tasks.OnCanceledListener;

/**
 * R8 merged two of the app's no-op listeners into the class name of Transition's straight-line
 * PathMotion, so this class is all three: built by Transition (no id) it draws the straight path,
 * as in the library; id 28 is the main menu's cancelled location-settings check, id 29 the video
 * gallery's item listener (video rows never reach it).
 */
public final class Transition$1 extends PathMotion implements OnCanceledListener, GalleryAdapter.SetOnItemClick {
    public final int $r8$classId;

    Transition$1() {
        this.$r8$classId = 0;
    }

    public Transition$1(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public Path getPath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    @Override
    public final void onCanceled() {
    }

    @Override
    public final void onItemClick(int position) {
    }
}
