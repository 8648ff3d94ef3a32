/*
 * Packs many unrelated helpers into one class whose int field and Object field change meaning with
 * the constructor and method in use: a bitmask over an int array of settings slots, a themed alert
 * dialog builder, a bitmap-to-bytes transcoder, lazy media codec lookup, a length-prefixed integer
 * reader, a cursor over a sparse array, a hashed Base64 digest of text lines, and several task or
 * view callbacks. Each method casts the Object field to the one type it expects, so an instance
 * works only with the methods that match how it was built; any mismatch throws ClassCastException.
 */
package okhttp3.internal.http2;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.util.JsonWriter;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertController$AlertParams;
import androidx.appcompat.app.AlertController$AlertParams$3;
import androidx.appcompat.app.AlertController$CheckedItemAdapter;
import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuDialogHelper;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.file.FileResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzabr;
import com.google.android.gms.internal.ads.zzabu;
import com.google.android.gms.internal.ads.zzaos;
import com.google.android.gms.internal.ads.zzaow;
import com.google.android.gms.internal.ads.zzaww;
import com.google.android.gms.internal.ads.zzawy;
import com.google.android.gms.internal.ads.zzbrt;
import com.google.android.gms.internal.ads.zzcbl;
import com.google.android.gms.internal.ads.zzcbm;
import com.google.android.gms.internal.ads.zzffa;
import com.google.android.gms.internal.ads.zzfj;
import com.google.android.gms.internal.ads.zzfp;
import com.google.android.gms.internal.ads.zzfpv;
import com.google.android.gms.internal.ads.zzgax;
import com.google.android.gms.internal.ads.zztc;
import com.google.android.gms.internal.ads.zzwt;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.stream.JsonToken$EnumUnboxingLocalUtility;
import com.otaliastudios.cameraview.engine.orchestrator.CameraStateOrchestrator;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;

public final class Settings implements ResourceTranscoder, zzcbl, zzgax, Continuation, zztc, AccessibilityViewCommand, OnCompleteListener {
    /**
     * Meaning depends on the mode: a bitmask of filled slots, a dialog theme id, a compression
     * quality, a count of bytes read, a list size, a cursor index, a state or change count, or a
     * queue capacity.
     */
    public int set;
    /**
     * Holds the mode's payload, such as an int or long array, AlertParams, a compress format, a
     * codec array cache or a SparseArray; every method casts it without checking.
     */
    public Object values;

    public Settings(int i, Object obj) {
        this.set = i;
        this.values = obj;
    }

    /**
     * Requires values to be the AlertParams built by the Context constructor; set supplies the
     * theme id passed to the AlertDialog constructor.
     */
    public final AlertDialog create() {
        ListAdapter checkedItemAdapter;
        AlertController$AlertParams alertParams = (AlertController$AlertParams) this.values;
        AlertDialog alertDialog = new AlertDialog(alertParams.mContext, this.set);
        // A custom title view replaces both the title text and the icon, so neither is applied
        // when it is present.
        View view = alertParams.mCustomTitleView;
        AlertController alertController = alertDialog.mAlert;
        if (view != null) {
            alertController.mCustomTitleView = view;
        } else {
            CharSequence charSequence = alertParams.mTitle;
            if (charSequence != null) {
                alertController.mTitle = charSequence;
                // The title view may not exist yet, so the text is stored on the controller and
                // also pushed to the view only if it is already there.
                TextView textView = alertController.mTitleView;
                if (textView != null) {
                    textView.setText(charSequence);
                }
            }
            Drawable drawable = alertParams.mIcon;
            if (drawable != null) {
                alertController.mIcon = drawable;
                ImageView imageView = alertController.mIconView;
                if (imageView != null) {
                    // The icon view is made visible before the drawable is set, so a hidden icon
                    // slot shows once an icon is supplied.
                    imageView.setVisibility(View.VISIBLE);
                    alertController.mIconView.setImageDrawable(drawable);
                }
            }
        }
        String message = alertParams.mMessage;
        if (message != null) {
            alertController.mMessage = message;
            TextView messageView = alertController.mMessageView;
            if (messageView != null) {
                messageView.setText(message);
            }
        }
        String positiveButtonText = alertParams.mPositiveButtonText;
        if (positiveButtonText != null) {
            alertController.setButton(DialogInterface.BUTTON_POSITIVE, positiveButtonText, alertParams.mPositiveButtonListener);
        }
        CharSequence negativeButtonText = alertParams.mNegativeButtonText;
        if (negativeButtonText != null) {
            // The negative button gets no listener here, so tapping it only runs the controller's
            // default button handling.
            alertController.setButton(DialogInterface.BUTTON_NEGATIVE, negativeButtonText, null);
        }
        if (alertParams.mAdapter != null) {
            // The list view comes from the controller's list layout, and the item layout switches
            // to the single-choice layout when mIsSingleChoice is set.
            AlertController$RecycleListView recycleListView = (AlertController$RecycleListView) alertParams.mInflater.inflate(alertController.mListLayout, null);
            int i = alertParams.mIsSingleChoice ? alertController.mSingleChoiceItemLayout : alertController.mListItemLayout;
            Object listAdapter = alertParams.mAdapter;
            if (listAdapter == null) {
                checkedItemAdapter = new AlertController$CheckedItemAdapter(alertParams.mContext, i, android.R.id.text1, null);
            } else {
                checkedItemAdapter = (ListAdapter) listAdapter;
            }
            alertController.mAdapter = checkedItemAdapter;
            alertController.mCheckedItem = alertParams.mCheckedItem;
            if (alertParams.mOnClickListener != null) {
                // Item clicks go through a wrapper that holds both params and controller, so the
                // dialog can forward the selection.
                recycleListView.setOnItemClickListener(new AlertController$AlertParams$3(alertParams, alertController));
            }
            if (alertParams.mIsSingleChoice) {
                recycleListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            }
            alertController.mListView = recycleListView;
        }
        View customView = alertParams.mView;
        if (customView != null) {
            alertController.mView = customView;
            // Spacing is turned off so the custom view is laid out without the controller's extra
            // padding.
            alertController.mViewSpacingSpecified = false;
        }
        alertDialog.setCancelable(alertParams.mCancelable);
        // Touching outside closes the dialog only when it is cancelable; otherwise the earlier
        // setCancelable(false) call rules.
        if (alertParams.mCancelable) {
            alertDialog.setCanceledOnTouchOutside(true);
        }
        // Cancel and dismiss listeners are cleared to null rather than copied from the params.
        alertDialog.setOnCancelListener(null);
        alertDialog.setOnDismissListener(null);
        MenuDialogHelper menuDialogHelper = alertParams.mOnKeyListener;
        if (menuDialogHelper != null) {
            alertDialog.setOnKeyListener(menuDialogHelper);
        }
        return alertDialog;
    }

    /**
     * Bit 7 of set marks that slot 7 holds a value; for example, after set(7, 1000) this returns
     * 1000, and on a fresh instance it returns 65535.
     */
    public final int getInitialWindowSize() {
        if ((this.set & 128) != 0) {
            return ((int[]) this.values)[7];
        }
        return 65535;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // set holds the change count captured when the task began; only if no later state change
        // has bumped the count is the target state reset to the current one.
        CameraStateOrchestrator orchestrator = (CameraStateOrchestrator) this.values;
        if (this.set == orchestrator.mStateChangeCount) {
            orchestrator.mTargetState = orchestrator.mCurrentState;
        }
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view) {
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.values;
        // Applies the stored state to the bottom sheet and returns true to report the command as
        // handled.
        bottomSheetBehavior.setState(this.set);
        return true;
    }

    /**
     * Needs values to be an int array, as made by the default branch of the (int, boolean)
     * constructor.
     */
    public final void set(int id, int value) {
        // Ids outside the array are silently ignored. Otherwise bit id of set records that slot id
        // holds a value, e.g. set(7, 1000) adds 128 to the mask.
        if (id >= 0) {
            int[] values = (int[]) this.values;
            if (id < values.length) {
                this.set = (1 << id) | this.set;
                values[id] = value;
            }
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // On failure the task result is not read and nothing is sent; the Boolean result reports
        // which path ran.
        if (task.isSuccessful()) {
            zzfpv client = (zzfpv) task.getResult();
            zzaow message = (zzaow) ((zzaos) this.values).zzal();
            byte[] bytes = message.zzax();
            // getClass() throws NullPointerException when the task result is null, before the
            // event is built.
            client.getClass();
            zzfp event = new zzfp(client, bytes);
            // The event carries set as a value copied from this instance before zzc() runs.
            event.zzd = this.set;
            event.zzc();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    @Override // com.bumptech.glide.load.resource.transcode.ResourceTranscoder
    public final Resource transcode(Resource resource, Options options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) this.values, this.set, byteArrayOutputStream);
        // The source resource is recycled only after compress has read its bitmap, since recycling
        // first would leave nothing to encode.
        resource.recycle();
        return new FileResource(byteArrayOutputStream.toByteArray());
    }

    @Override
    public final int zza() {
        // The codec array is fetched once from MediaCodecList with set as the list kind, then
        // cached in values for later calls.
        if (((MediaCodecInfo[]) this.values) == null) {
            this.values = new MediaCodecList(this.set).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.values).length;
    }

    /**
     * Needs values to be the scratch object from constructor case 5; its zzb array receives the
     * raw bytes.
     */
    public final long readVarint(zzabu input) throws IOException {
        zzfj scratch = (zzfj) this.values;
        int index = 0;
        input.zzm(scratch.zzb, 0, 1, false);
        int firstByte = scratch.zzb[0] & 255;
        // A zero first byte has no length marker bit, so the sentinel Long.MIN_VALUE is returned
        // and set is left unchanged.
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        // The position of the first set bit gives the total length in bytes.
        int mask = 128;
        int length = 0;
        while (true) {
            length++;
            if ((firstByte & mask) != 0) {
                break;
            }
            mask >>= 1;
        }
        // Clearing the marker bit leaves the high bits of the value; for bytes 0x41 0x02 the mask
        // is 64, length 2, value starts at 1 and becomes 1 << 8 plus 2 = 258.
        int value = firstByte & (~mask);
        input.zzm(scratch.zzb, 1, length - 1, false);
        while (index < length - 1) {
            index++;
            value = (scratch.zzb[index] & 255) + (value << 8);
        }
        // set accumulates the number of bytes consumed across calls.
        this.set += length;
        return value;
    }

    @Override
    public final MediaCodecInfo zzb(int i) {
        if (((MediaCodecInfo[]) this.values) == null) {
            this.values = new MediaCodecList(this.set).getCodecInfos();
        }
        // Indexes past the cached array length throw ArrayIndexOutOfBoundsException.
        return ((MediaCodecInfo[]) this.values)[i];
    }

    @Override
    public final void zzb_4(Object obj) {
        String str = (String) obj;
        int i = this.set;
        ((zzffa) this.values).zzb(i, str);
    }

    @Override
    public final boolean zzc(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return codecCapabilities.isFeatureRequired(str);
    }

    @Override
    public final boolean zzd(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // Only the first string is checked; the second is ignored.
        return codecCapabilities.isFeatureSupported(str);
    }

    @Override
    public final void zza(JsonWriter jsonWriter) throws IOException {
        jsonWriter.name("params").beginObject();
        jsonWriter.name("firstline").beginObject();
        jsonWriter.name("code").value(this.set);
        jsonWriter.endObject();
        zzcbm.zzr(jsonWriter, (Map) this.values);
        jsonWriter.endObject();
    }

    @Override
    public final boolean zze() {
        return true;
    }

    @Override
    public final void zza(Throwable th) {
        zzt.zza.zzh.zzw("BufferingUrlPinger.attributionReportingManager", th);
    }

    public Settings() {
    }

    public Settings(Object obj, int i) {
        this.values = obj;
        this.set = i;
    }

    /**
     * The flag is ignored; i alone picks the mode, and any value other than 4, 5, 10 or 14 yields
     * a ten-slot int array for settings.
     */
    public Settings(int i, boolean z) {
        switch (i) {
            case 4:
                this.values = Bitmap.CompressFormat.JPEG;
                this.set = 100;
                return;
            case 5:
                this.values = new zzfj(8);
                return;
            case 10:
                this.values = new long[32];
                return;
            case 14:
                this.values = new SparseArray();
                // -1 marks that the lookup cursor has not been placed yet.
                this.set = -1;
                return;
            default:
                this.values = new int[10];
                return;
        }
    }

    /**
     * set is the count of valid entries, starting at 0, so valid indexes are 0 to set minus 1.
     */
    public final long getLong(int i) {
        if (i >= 0 && i < this.set) {
            return ((long[]) this.values)[i];
        }
        throw new IndexOutOfBoundsException(JsonToken$EnumUnboxingLocalUtility.m("Invalid index ", i, this.set, ", size is "));
    }

    /**
     * Requires values to be the zzaww object used to turn each queued entry into bytes, and set to
     * be the queue capacity passed along with each hash.
     */
    public final String hashLinesToBase64(ArrayList arrayList) {
        StringBuilder sb = new StringBuilder();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            // Locale.US keeps lowercasing independent of the device locale.
            sb.append(((String) arrayList.get(i)).toLowerCase(Locale.US));
            sb.append('\n');
        }
        // Joining then splitting also breaks lines that contain embedded newlines into separate
        // lines.
        String[] split = sb.toString().split("\n");
        // When every input line is empty the joined text is only newlines, split returns no
        // elements, and an empty string is returned.
        if (split.length == 0) {
            return "";
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(4096);
        Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, Base64.NO_WRAP | Base64.URL_SAFE);
        PriorityQueue priorityQueue = new PriorityQueue(this.set, new zzwt(11));
        int lineIndex = 0;
        while (lineIndex < split.length) {
            String[] words = zzabr.zzb_4(split[lineIndex], false);
            if (words.length != 0) {
                int length = words.length;
                int i3 = this.set;
                // Lines of one to five words are hashed once as a whole; longer lines are hashed
                // over every run of six consecutive words.
                if (length < 6) {
                    zzabr.zzd(i3, zzabr.zze(words, length), zzabr.zzb(words, 0, length), length, priorityQueue);
                } else {
                    long rollingHash = zzabr.zze(words, 6);
                    zzabr.zzd(i3, rollingHash, zzabr.zzb(words, 0, 6), 6, priorityQueue);
                    int i4 = 1;
                    // Slide a six-word window, updating the hash by removing the first word and adding the next one.
                    while (true) {
                        int length2 = words.length;
                        // Windows start at 1 up to word count minus 6; with eight words this adds
                        // starts 1 and 2 after the initial start 0, three windows in all.
                        if (i4 >= length2 - 5) {
                            break;
                        }
                        int removedWord = zzabr.zza(words[i4 - 1]);
                        int addedWord = zzabr.zza(words[i4 + 5]);
                        String ngram = zzabr.zzb(words, i4, 6);
                        // The base raised to the fifth power is the weight of the oldest word in a
                        // six-word window.
                        long power = zzabr.zza(5, 16785407L);
                        // Adding the modulus before subtracting the reduced weight of the removed
                        // word keeps the difference from going below zero; the result is then
                        // multiplied by the base.
                        long shifted = (rollingHash + 1073807359L - (removedWord + 2147483647L) % 1073807359L * power % 1073807359L) % 1073807359L * 16785407L % 1073807359L;
                        rollingHash = ((addedWord + 2147483647L) % 1073807359L + shifted) % 1073807359L;
                        zzabr.zzd(i3, rollingHash, ngram, length2, priorityQueue);
                        i4++;
                    }
                }
            }
            lineIndex++;
        }
        // The iterator does not visit entries in priority order, so bytes follow the queue's
        // internal array order.
        Iterator it = priorityQueue.iterator();
        while (it.hasNext()) {
            zzawy entry = (zzawy) it.next();
            try {
                base64OutputStream.write(((zzaww) this.values).zzb(entry.zzb));
            } catch (IOException e) {
                zzbrt.zzh("Error while writing hash to byteStream", e);
                // A failed write stops output, so later entries are dropped and only earlier ones
                // are encoded.
                break;
            }
        }
        try {
            // Closing flushes the final partial Base64 group, so it must happen before the bytes
            // are read.
            base64OutputStream.close();
        } catch (IOException e2) {
            zzbrt.zzh("HashManager: Unable to convert to Base64.", e2);
        }
        String str = "";
        try {
            byteArrayOutputStream.close();
            // The Base64 text uses the URL-safe alphabet with no line breaks.
            str = byteArrayOutputStream.toString();
        } catch (IOException e3) {
            zzbrt.zzh("HashManager: Unable to convert to Base64.", e3);
        }
        return str;
    }

    /**
     * Returns the value at the largest key not above key, or at index 0 when key is below all keys.
     * set keeps the index between calls, so queries close to the previous one move only a few
     * steps. With keys 0, 10 and 20, a query of 15 stops at index 1.
     */
    public final Object valueForFloorKey(int key) {
        SparseArray sparseArray = (SparseArray) this.values;
        // The first call places the cursor at index 0 before walking.
        if (this.set == -1) {
            this.set = 0;
        }
        while (true) {
            if (this.set <= 0 || key >= sparseArray.keyAt(this.set)) {
                break;
            }
            this.set--;
        }
        // After walking left, this walks right while the next key is still not above the query.
        while (this.set < sparseArray.size() - 1 && key >= sparseArray.keyAt(this.set + 1)) {
            this.set++;
        }
        return sparseArray.valueAt(this.set);
    }

    public Settings(Context context) {
        // The first call resolves the default dialog theme from the context; the id is stored in
        // set and later passed to the AlertDialog constructor in create().
        int resolveDialogTheme = AlertDialog.resolveDialogTheme(context, 0);
        this.values = new AlertController$AlertParams(new ContextThemeWrapper(context, AlertDialog.resolveDialogTheme(context, resolveDialogTheme)));
        this.set = resolveDialogTheme;
    }
}
