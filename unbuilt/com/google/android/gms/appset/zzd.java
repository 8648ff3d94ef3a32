/*
 * Rebuilds objects of roughly thirty unrelated types from a Parcel. The integer passed to the
 * single constructor selects the type, and createFromParcel and newArray switch on that same
 * value, so a creator built with role 19 both reads and allocates GoogleSignInAccount. Roles 1–13
 * read fixed sequences or hand the parcel to a constructor that reads it. Role 0, roles 14–28 and
 * the fallback instead loop over tagged fields up to an end position from validateObjectHeader,
 * dispatch on each field id and skip ids they do not know. The role is the only state and cannot
 * change once the creator is built.
 */
package com.google.android.gms.appset;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.os.BuildCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.BackStackState;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManagerState;
import androidx.fragment.app.FragmentState;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.versionedparcelable.ParcelImpl;

import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zzk;
import com.google.android.gms.internal.ads.zzcbt;

import java.util.ArrayList;

/**
 * Creator shared by several parcelable types; the class id given at construction
 * selects which type is read or allocated.
 */
public final class zzd implements Parcelable.Creator
{
    /**
     * Any int is accepted. Values outside 0–28, including negatives, select the
     * ConnectionTelemetryConfiguration branch in both createFromParcel and newArray, so the two
     * methods always agree on the type for a given role.
     */
    public final int role;

    /**
     * Performs no range check; an unexpected role quietly becomes the fallback type rather than
     * failing here.
     */
    public zzd(int role)
    {
        this.role = role;
    }

    /**
     * Reads one instance of the type chosen by role. Ids 0 to 28 each have a branch, and
     * every other id falls through to the ConnectionTelemetryConfiguration reader. Each branch
     * must consume exactly the bytes its writer produced, or later reads from the same parcel will
     * be misaligned.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Nested creators such as zzc.CREATOR or GoogleSignInAccount.CREATOR are invoked from
        // inside this switch, so one parcel may pass through several branches before the outer
        // object is returned.
        switch (role) {
            case 0: {
                // Locals hold the default each field keeps when its id never appears in the
                // parcel: 0 for the int and null for the string.
                int intField2 = 0;
                // The returned position marks where this object's fields stop. The loop reads
                // headers only while the cursor is before it, which leaves any bytes after the
                // object for the caller to read.
                int end = BuildCompat.validateObjectHeader(parcel);
                String stringField1 = null;
                // Each field starts with a header whose low 16 bits are the field id.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps the low 16 bits, so a header of 0x00040002 gives id 2
                    // and 0x0004000F gives id 15, whatever the upper bits hold.
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        stringField1 = BuildCompat.createString(parcel, header);
                    } else if (fieldId != 2) {
                        // Ids other than 1 and 2 are passed to skipUnknownField with their header
                        // instead of being rejected, so extra fields in the parcel do not stop
                        // decoding.
                        BuildCompat.skipUnknownField(parcel, header);
                    } else {
                        intField2 = BuildCompat.readInt(parcel, header);
                    }
                }
                // Receives the same end position the loop used, so the final cursor can be checked
                // against the object's declared end. Every tagged branch finishes this way.
                BuildCompat.ensureAtEnd(parcel, end);
                // The constructor takes the string before the int, matching field ids 1 and 2.
                return new zzc(stringField1, intField2);
            }
            case 1:
                // The whole layout is read by the ActivityResult constructor, so this branch
                // consumes exactly what that constructor consumes.
                return new ActivityResult(parcel);

            case 2:
                return new IntentSenderRequest(parcel);

            case 3: {
                // The constructor reads the inherited saved state first. The dropdown byte comes
                // after it in the parcel, so these two reads cannot be swapped.
                AppCompatSpinner.SavedState spinnerState = new AppCompatSpinner.SavedState(parcel);
                // Any nonzero byte counts as true; only 0 gives false.
                spinnerState.mShowDropdown = parcel.readByte() != 0;
                return spinnerState;
            }
            case 4: {
                // Same pattern as the spinner: the superclass state is consumed by the constructor
                // before the single int that follows it.
                NestedScrollView.SavedState scrollState = new NestedScrollView.SavedState(parcel);
                scrollState.scrollPosition = parcel.readInt();
                return scrollState;
            }
            case 5:
                return new BackStackState(parcel);
            case 6: {
                // Built empty and filled directly. The who string precedes the request code in the
                // parcel.
                FragmentManager.LaunchedFragmentInfo launchedFragmentInfo = new FragmentManager.LaunchedFragmentInfo();
                launchedFragmentInfo.mWho = parcel.readString();
                launchedFragmentInfo.mRequestCode = parcel.readInt();
                return launchedFragmentInfo;
            }
            case 7: {
                FragmentManagerState fragmentManagerState = new FragmentManagerState();
                // These three fields get starting values here that the reads below then replace.
                fragmentManagerState.mPrimaryNavActiveWho = null;
                fragmentManagerState.mResultKeys = new ArrayList();
                fragmentManagerState.mResults = new ArrayList();
                // Eight reads run in a fixed order: active fragment states, added names, back
                // stack array, back stack index, primary nav who, result keys, result bundles,
                // launched fragments. Each list or array read consumes its own length and
                // elements, so moving any line shifts every later read.
                fragmentManagerState.mActive = parcel.createTypedArrayList(FragmentState.CREATOR);
                fragmentManagerState.mAdded = parcel.createStringArrayList();
                fragmentManagerState.mBackStack = parcel.createTypedArray(BackStackState.CREATOR);
                fragmentManagerState.mBackStackIndex = parcel.readInt();
                fragmentManagerState.mPrimaryNavActiveWho = parcel.readString();
                fragmentManagerState.mResultKeys = parcel.createStringArrayList();
                fragmentManagerState.mResults = parcel.createTypedArrayList(Bundle.CREATOR);
                fragmentManagerState.mLaunchedFragments = parcel.createTypedArrayList(FragmentManager.LaunchedFragmentInfo.CREATOR);
                return fragmentManagerState;
            }
            case 8:
                // FragmentState reads its own fields from the parcel in its constructor.
                return new FragmentState(parcel);
            case 9: {
                LinearLayoutManager.SavedState linearState = new LinearLayoutManager.SavedState();
                // Anchor position and offset are plain ints read in that order.
                linearState.mAnchorPosition = parcel.readInt();
                linearState.mAnchorOffset = parcel.readInt();
                // The flag is stored as an int, and only 1 yields true, so 0, 2 or any other value
                // reads as false.
                linearState.mAnchorLayoutFromEnd = parcel.readInt() == 1;
                return linearState;
            }
            case 10: {
                StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem fullSpanItem = new StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem();
                // Position, gap direction and the unwanted-gap flag come first, in that order,
                // before the optional span array.
                fullSpanItem.mPosition = parcel.readInt();
                fullSpanItem.mGapDir = parcel.readInt();
                fullSpanItem.mHasUnwantedGapAfter = parcel.readInt() == 1;
                // A count of zero or less allocates nothing and leaves mGapPerSpan unset, so only
                // this int is consumed. With a count of 3, a 3-element array is created and filled
                // by readIntArray, which reads a stored length of its own that must equal the
                // array's length.
                int spanCount = parcel.readInt();
                if (spanCount > 0) {
                    int[] gapPerSpan = new int[spanCount];
                    fullSpanItem.mGapPerSpan = gapPerSpan;
                    parcel.readIntArray(gapPerSpan);
                }
                return fullSpanItem;
            }

            case 11: {
                StaggeredGridLayoutManager.SavedState staggeredState = new StaggeredGridLayoutManager.SavedState();
                staggeredState.mAnchorPosition = parcel.readInt();
                staggeredState.mVisibleAnchorPosition = parcel.readInt();
                // The size is stored in mSpanOffsetsSize even when it is zero or negative, but the
                // array is created and read only for a positive size. For example, 0 leaves
                // mSpanOffsets untouched and moves straight on to the lookup size.
                int spanOffsetsSize = parcel.readInt();
                staggeredState.mSpanOffsetsSize = spanOffsetsSize;
                if (spanOffsetsSize > 0) {
                    int[] spanOffsets = new int[spanOffsetsSize];
                    staggeredState.mSpanOffsets = spanOffsets;
                    parcel.readIntArray(spanOffsets);
                }
                // Same rule as the offsets: a positive size allocates and fills mSpanLookup, and
                // anything else skips the array and keeps only the size.
                int spanLookupSize = parcel.readInt();
                staggeredState.mSpanLookupSize = spanLookupSize;
                if (spanLookupSize > 0) {
                    int[] spanLookup = new int[spanLookupSize];
                    staggeredState.mSpanLookup = spanLookup;
                    parcel.readIntArray(spanLookup);
                }
                // Three flags follow in a fixed order, reverse layout, anchor from end and last
                // layout RTL, each an int compared with 1.
                staggeredState.mReverseLayout = parcel.readInt() == 1;
                staggeredState.mAnchorLayoutFromEnd = parcel.readInt() == 1;
                staggeredState.mLastLayoutRTL = parcel.readInt() == 1;

                // readArrayList needs a class loader to instantiate the list's parcelled elements.
                // FullSpanItem's loader is passed so those items can be resolved, and a null list
                // in the parcel yields null here.
                ClassLoader classLoader = StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem.class.getClassLoader();
                staggeredState.mFullSpanItems = parcel.readArrayList(classLoader);
                return staggeredState;
            }
            case 12:
                // ParcelImpl performs its own read from the parcel in its constructor.
                return new ParcelImpl(parcel);
            case 13: {
                // The superclass state is read by the constructor, and then one int flag, where
                // only 1 means expanded.
                FloatingActionsMenu.SavedState menuState = new FloatingActionsMenu.SavedState(parcel);
                menuState.mExpanded = parcel.readInt() == 1;
                return menuState;
            }
            case 14: {
                // If id 2 is absent the binder stays null, and if id 1 is absent the flag stays
                // false.
                IBinder binderField2 = null;
                int end = BuildCompat.validateObjectHeader(parcel);
                boolean flagField1 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        flagField1 = BuildCompat.readBoolean(parcel, header);
                    } else if (fieldId != 2) {
                        BuildCompat.skipUnknownField(parcel, header);
                    } else {
                        binderField2 = BuildCompat.readIBinder(parcel, header);
                    }
                }
                BuildCompat.ensureAtEnd(parcel, end);
                // Arguments are passed in id order, flag then binder.
                return new AdManagerAdViewOptions(flagField1, binderField2);
            }

            case 15: {
                // Ids 1–3 map in order to the flag and the two binders. Any binder that never
                // appears stays null.
                IBinder binderField3 = null;
                int end = BuildCompat.validateObjectHeader(parcel);
                IBinder binderField2 = null;
                boolean flagField1 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        flagField1 = BuildCompat.readBoolean(parcel, header);
                    } else if (fieldId == 2) {
                        binderField2 = BuildCompat.readIBinder(parcel, header);
                    } else if (fieldId != 3) {
                        BuildCompat.skipUnknownField(parcel, header);
                    } else {
                        binderField3 = BuildCompat.readIBinder(parcel, header);
                    }
                }
                BuildCompat.ensureAtEnd(parcel, end);
                // Arguments follow id order 1, 2, 3.
                return new PublisherAdViewOptions(flagField1, binderField2, binderField3);
            }
            case 16: {
                // No case handles id 1, so a field with that id goes to the skip branch with the
                // other unknown ids. Ids 2 through 11 map, in order, to the ten constructor
                // arguments.
                String stringField2 = null;
                Intent intent = null;
                IBinder binderField10 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                String stringField6 = null;
                String stringField7 = null;
                String stringField8 = null;
                int end = BuildCompat.validateObjectHeader(parcel);
                boolean flagField11 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            stringField2 = BuildCompat.createString(parcel, header);
                            break;
                        case 3:
                            stringField3 = BuildCompat.createString(parcel, header);
                            break;
                        case 4:
                            stringField4 = BuildCompat.createString(parcel, header);
                            break;
                        case 5:
                            stringField5 = BuildCompat.createString(parcel, header);
                            break;
                        case 6:
                            stringField6 = BuildCompat.createString(parcel, header);
                            break;
                        case 7:
                            stringField7 = BuildCompat.createString(parcel, header);
                            break;
                        case 8:
                            stringField8 = BuildCompat.createString(parcel, header);
                            break;
                        case 9:
                            // The nested Intent is decoded with Intent.CREATOR and stays null when
                            // id 9 is absent.
                            intent = (Intent) BuildCompat.createParcelable(parcel, header, Intent.CREATOR);
                            break;
                        case 10:
                            binderField10 = BuildCompat.readIBinder(parcel, header);
                            break;
                        case 11:
                            // The only boolean here; it defaults to false when id 11 is missing.
                            flagField11 = BuildCompat.readBoolean(parcel, header);
                            break;
                        default:
                            BuildCompat.skipUnknownField(parcel, header);
                            break;
                    }
                }
                BuildCompat.ensureAtEnd(parcel, end);
                // Seven strings, the Intent, the binder and the flag are passed in ascending id
                // order.
                return new com.google.android.gms.ads.internal.overlay.zzc(stringField2, stringField3, stringField4, stringField5, stringField6, stringField7, stringField8, intent, binderField10, flagField11);
            }
            case 17: {
                // Ids 1, 15 and 20–23 have no case and fall through to the skip branch. The
                // constructor receives 23 values in ascending id order, from field 2 to field 29.
                int end = BuildCompat.validateObjectHeader(parcel);
                boolean flagField8 = false;
                boolean flagField29 = false;
                com.google.android.gms.ads.internal.overlay.zzc overlayInfoField2 = null;
                IBinder binderField3 = null;
                IBinder binderField4 = null;
                IBinder binderField5 = null;
                IBinder binderField6 = null;
                IBinder binderField10 = null;
                String stringField7 = null;
                String stringField9 = null;
                String stringField13 = null;
                String stringField16 = null;
                String stringField19 = null;
                String stringField24 = null;
                String stringField25 = null;
                zzj optionsField17 = null;
                zzcbt parcelableField14 = null;
                IBinder binderField18 = null;
                IBinder binderField26 = null;
                IBinder binderField27 = null;
                IBinder binderField28 = null;
                int intField11 = 0;
                int intField12 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // Field 2 holds a whole nested object decoded by its own creator,
                            // which is the same overlay zzc type that role 16 builds. The outer
                            // loop resumes after it.
                            overlayInfoField2 = (com.google.android.gms.ads.internal.overlay.zzc) BuildCompat.createParcelable(parcel, header, com.google.android.gms.ads.internal.overlay.zzc.CREATOR);
                            break;
                        case 3:
                            binderField3 = BuildCompat.readIBinder(parcel, header);
                            break;
                        case 4:
                            binderField4 = BuildCompat.readIBinder(parcel, header);
                            break;
                        case 5:
                            binderField5 = BuildCompat.readIBinder(parcel, header);
                            break;
                        case 6:
                            binderField6 = BuildCompat.readIBinder(parcel, header);
                            break;
                        case 7:
                            stringField7 = BuildCompat.createString(parcel, header);
                            break;
                        case 8:
                            flagField8 = BuildCompat.readBoolean(parcel, header);
                            break;
                        case 9:
                            stringField9 = BuildCompat.createString(parcel, header);
                            break;
                        case 10:
                            binderField10 = BuildCompat.readIBinder(parcel, header);
                            break;
                        case 11:
                            // Ids 11 and 12 are ints that default to 0 when absent.
                            intField11 = BuildCompat.readInt(parcel, header);
                            break;
                        case 12:
                            intField12 = BuildCompat.readInt(parcel, header);
                            break;
                        case 13:
                            stringField13 = BuildCompat.createString(parcel, header);
                            break;
                        case 14:
                            parcelableField14 = (zzcbt) BuildCompat.createParcelable(parcel, header, zzcbt.CREATOR);
                            break;
                        case 16:
                            stringField16 = BuildCompat.createString(parcel, header);
                            break;
                        case 17:
                            // Decoded with zzj.CREATOR. This is the same zzj type that the role-18
                            // branch builds from ids 2–10.
                            optionsField17 = (zzj) BuildCompat.createParcelable(parcel, header, zzj.CREATOR);
                            break;
                        case 18:
                            binderField18 = BuildCompat.readIBinder(parcel, header);
                            break;
                        case 19:
                            stringField19 = BuildCompat.createString(parcel, header);
                            break;
                        case 24:
                            stringField24 = BuildCompat.createString(parcel, header);
                            break;
                        case 25:
                            stringField25 = BuildCompat.createString(parcel, header);
                            break;
                        case 26:
                            binderField26 = BuildCompat.readIBinder(parcel, header);
                            break;
                        case 27:
                            binderField27 = BuildCompat.readIBinder(parcel, header);
                            break;
                        case 28:
                            binderField28 = BuildCompat.readIBinder(parcel, header);
                            break;
                        case 29:
                            flagField29 = BuildCompat.readBoolean(parcel, header);
                            break;
                        default:
                            BuildCompat.skipUnknownField(parcel, header);
                            break;
                    }
                }
                BuildCompat.ensureAtEnd(parcel, end);
                // Argument order skips the unhandled ids, so string 16 directly follows parcelable
                // 14 and string 24 directly follows string 19.
                return new AdOverlayInfoParcel(overlayInfoField2, binderField3, binderField4, binderField5, binderField6, stringField7, flagField8, stringField9, binderField10, intField11, intField12, stringField13, parcelableField14, stringField16, optionsField17, binderField18, stringField19, stringField24, stringField25, binderField26, binderField27, binderField28, flagField29);
            }
            case 18: {
                // Only ids 2–10 are handled. Booleans default to false, the string to null, the
                // int to 0 and the float to 0.0f.
                boolean flagField2 = false;
                boolean flagField3 = false;
                String stringField4 = null;
                int end = BuildCompat.validateObjectHeader(parcel);
                boolean flagField5 = false;
                boolean flagField8 = false;
                boolean flagField9 = false;
                boolean flagField10 = false;
                int intField7 = 0;
                float floatField6 = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            flagField2 = BuildCompat.readBoolean(parcel, header);
                            break;
                        case 3:
                            flagField3 = BuildCompat.readBoolean(parcel, header);
                            break;
                        case 4:
                            stringField4 = BuildCompat.createString(parcel, header);
                            break;
                        case 5:
                            flagField5 = BuildCompat.readBoolean(parcel, header);
                            break;
                        case 6:
                            // The only float in these branches; it is read with readFloat, not
                            // readInt.
                            floatField6 = BuildCompat.readFloat(parcel, header);
                            break;
                        case 7:
                            intField7 = BuildCompat.readInt(parcel, header);
                            break;
                        case 8:
                            flagField8 = BuildCompat.readBoolean(parcel, header);
                            break;
                        case 9:
                            flagField9 = BuildCompat.readBoolean(parcel, header);
                            break;
                        case 10:
                            flagField10 = BuildCompat.readBoolean(parcel, header);
                            break;
                        default:
                            BuildCompat.skipUnknownField(parcel, header);
                            break;
                        }
                }
                BuildCompat.ensureAtEnd(parcel, end);
                // Arguments follow id order 2 through 10.
                return new com.google.android.gms.ads.internal.zzj(flagField2, flagField3, stringField4, flagField5, floatField6, intField7, flagField8, flagField9, flagField10);
            }
            case 19: {
                // Ids 1 through 12 each map to one argument in id order. An absent long stays 0,
                // and an absent scope list stays null rather than becoming empty.
                int end = BuildCompat.validateObjectHeader(parcel);
                String stringField2 = null;
                String stringField3 = null;
                Uri uri = null;
                String stringField4 = null;
                String stringField5 = null;
                String stringField7 = null;
                String stringField9 = null;
                String stringField11 = null;
                String stringField12 = null;
                long longField8 = 0;
                ArrayList scopes = null;
                int intField1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = BuildCompat.readInt(parcel, header);
                            break;
                        case 2:
                            stringField2 = BuildCompat.createString(parcel, header);
                            break;
                        case 3:
                            stringField3 = BuildCompat.createString(parcel, header);
                            break;
                        case 4:
                            stringField4 = BuildCompat.createString(parcel, header);
                            break;
                        case 5:
                            stringField5 = BuildCompat.createString(parcel, header);
                            break;
                        case 6:
                            // The Uri is decoded with Uri.CREATOR and stays null when id 6 is
                            // missing.
                            uri = (Uri) BuildCompat.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            stringField7 = BuildCompat.createString(parcel, header);
                            break;
                        case 8:
                            longField8 = BuildCompat.readLong(parcel, header);
                            break;
                        case 9:
                            stringField9 = BuildCompat.createString(parcel, header);
                            break;
                        case 10:
                            // Each list element is decoded with Scope.CREATOR, the same type the
                            // role-20 branch builds from an int and a string.
                            scopes = BuildCompat.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            stringField11 = BuildCompat.createString(parcel, header);
                            break;
                        case 12:
                            stringField12 = BuildCompat.createString(parcel, header);
                            break;
                        default:
                            BuildCompat.skipUnknownField(parcel, header);
                            break;
                    }
                }
                BuildCompat.ensureAtEnd(parcel, end);
                return new GoogleSignInAccount(intField1, stringField2, stringField3, stringField4, stringField5, uri, stringField7, longField8, stringField9, scopes, stringField11, stringField12);
            }
            case 20: {
                // Two fields, an int under id 1 and a string under id 2. Either keeps its default,
                // 0 or null, if absent.
                String stringField2 = null;
                int end = BuildCompat.validateObjectHeader(parcel);
                int intField1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intField1 = BuildCompat.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        BuildCompat.skipUnknownField(parcel, header);
                    } else {
                        stringField2 = BuildCompat.createString(parcel, header);
                    }
                }
                BuildCompat.ensureAtEnd(parcel, end);
                return new Scope(intField1, stringField2);
            }
            case 21: {
                ConnectionResult connectionResult = null;
                PendingIntent pendingIntent = null;
                String stringField2 = null;
                int end = BuildCompat.validateObjectHeader(parcel);
                // Id 1000 is far above the other ids, but the char cast keeps values up to 65535,
                // so a header whose low 16 bits are 0x03E8 matches it directly.
                int intField1000 = 0;
                int intField1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intField1 = BuildCompat.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        stringField2 = BuildCompat.createString(parcel, header);
                    } else if (fieldId == 3) {
                        pendingIntent = (PendingIntent) BuildCompat.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId == 4) {
                        // The nested ConnectionResult is decoded by its own creator and stays null
                        // when id 4 is absent.
                        connectionResult = (ConnectionResult) BuildCompat.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    } else if (fieldId != 1000) {
                        BuildCompat.skipUnknownField(parcel, header);
                    } else {
                        intField1000 = BuildCompat.readInt(parcel, header);
                    }
                }
                BuildCompat.ensureAtEnd(parcel, end);
                // The id-1000 value is passed first, ahead of ids 1 to 4, so constructor position
                // does not follow wire order here.
                return new Status(intField1000, intField1, stringField2, pendingIntent, connectionResult);
            }
            case 22: {
                // Same two-field shape as Scope: an int under id 1 and a string under id 2, passed
                // in that order.
                int end = BuildCompat.validateObjectHeader(parcel);
                int intField1 = 0;
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intField1 = BuildCompat.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        BuildCompat.skipUnknownField(parcel, header);
                    } else {
                        stringField2 = BuildCompat.createString(parcel, header);
                    }
                }
                BuildCompat.ensureAtEnd(parcel, end);
                return new ClientIdentity(intField1, stringField2);
            }
            case 23: {
                int end = BuildCompat.validateObjectHeader(parcel);
                int intField1 = 0;
                // When id 2 is missing the list stays null rather than becoming empty.
                ArrayList invocations = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intField1 = BuildCompat.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        BuildCompat.skipUnknownField(parcel, header);
                    } else {
                        // Elements are decoded with MethodInvocation.CREATOR, the type the role-24
                        // branch builds.
                        invocations = BuildCompat.createTypedList(parcel, header, MethodInvocation.CREATOR);
                    }
                }
                BuildCompat.ensureAtEnd(parcel, end);
                return new TelemetryData(intField1, invocations);
            }
            case 24: {
                int end = BuildCompat.validateObjectHeader(parcel);
                String stringField6 = null;
                String stringField7 = null;
                int intField1 = 0;
                int intField2 = 0;
                int intField3 = 0;
                int intField8 = 0;
                // This field starts at -1, unlike every other number here, which starts at 0. A
                // parcel without id 9 therefore yields -1 for it.
                int intField9 = -1;
                long longField4 = 0;
                long longField5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = BuildCompat.readInt(parcel, header);
                            break;
                        case 2:
                            intField2 = BuildCompat.readInt(parcel, header);
                            break;
                        case 3:
                            intField3 = BuildCompat.readInt(parcel, header);
                            break;
                        case 4:
                            // Ids 4 and 5 are longs read with readLong; the other numeric ids in
                            // this branch are ints.
                            longField4 = BuildCompat.readLong(parcel, header);
                            break;
                        case 5:
                            longField5 = BuildCompat.readLong(parcel, header);
                            break;
                        case 6:
                            stringField6 = BuildCompat.createString(parcel, header);
                            break;
                        case 7:
                            stringField7 = BuildCompat.createString(parcel, header);
                            break;
                        case 8:
                            intField8 = BuildCompat.readInt(parcel, header);
                            break;
                        case 9:
                            intField9 = BuildCompat.readInt(parcel, header);
                            break;
                        default:
                            BuildCompat.skipUnknownField(parcel, header);
                            break;
                    }
                }
                BuildCompat.ensureAtEnd(parcel, end);
                // All nine values are passed in id order 1 through 9.
                return new MethodInvocation(intField1, intField2, intField3, longField4, longField5, stringField6, stringField7, intField8, intField9);
            }
            case 25: {
                int end = BuildCompat.validateObjectHeader(parcel);
                // Ids 1–4 cover an int, an Account, another int and a GoogleSignInAccount, which
                // is decoded by the creator that role 19 uses.
                int intField1 = 0;
                GoogleSignInAccount googleSignInAccount = null;
                Account account = null;
                int intField3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intField1 = BuildCompat.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        account = (Account) BuildCompat.createParcelable(parcel, header, Account.CREATOR);
                    } else if (fieldId == 3) {
                        intField3 = BuildCompat.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        BuildCompat.skipUnknownField(parcel, header);
                    } else {
                        googleSignInAccount = (GoogleSignInAccount) BuildCompat.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    }
                }
                BuildCompat.ensureAtEnd(parcel, end);
                // Constructor order follows ids 1, 2, 3, 4.
                return new zat(intField1, account, intField3, googleSignInAccount);
            }
            case 26: {
                // Ids 1–5 cover an int, a binder, a nested ConnectionResult and two booleans, each
                // keeping its default when absent.
                ConnectionResult connectionResult = null;
                int end = BuildCompat.validateObjectHeader(parcel);
                IBinder binderField2 = null;
                int intField1 = 0;
                boolean flagField4 = false;
                boolean flagField5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intField1 = BuildCompat.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        binderField2 = BuildCompat.readIBinder(parcel, header);
                    } else if (fieldId == 3) {
                        connectionResult = (ConnectionResult) BuildCompat.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    } else if (fieldId == 4) {
                        flagField4 = BuildCompat.readBoolean(parcel, header);
                    } else if (fieldId != 5) {
                        BuildCompat.skipUnknownField(parcel, header);
                    } else {
                        flagField5 = BuildCompat.readBoolean(parcel, header);
                    }
                }
                BuildCompat.ensureAtEnd(parcel, end);
                // Arguments follow ids 1 to 5 in order.
                return new zav(intField1, binderField2, connectionResult, flagField4, flagField5);
            }
            case 27: {
                int end = BuildCompat.validateObjectHeader(parcel);
                // Two booleans (ids 2, 3) and three ints (ids 1, 4, 5) are read in any order the
                // parcel presents them.
                boolean flagField2 = false;
                boolean flagField3 = false;
                int intField1 = 0;
                int intField4 = 0;
                int intField5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intField1 = BuildCompat.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        flagField2 = BuildCompat.readBoolean(parcel, header);
                    } else if (fieldId == 3) {
                        flagField3 = BuildCompat.readBoolean(parcel, header);
                    } else if (fieldId == 4) {
                        intField4 = BuildCompat.readInt(parcel, header);
                    } else if (fieldId != 5) {
                        BuildCompat.skipUnknownField(parcel, header);
                    } else {
                        intField5 = BuildCompat.readInt(parcel, header);
                    }
                }
                BuildCompat.ensureAtEnd(parcel, end);
                // Constructor order is ids 1, 4, 5, 2, 3, with the ints ahead of the booleans, so
                // argument positions do not match wire ids. Keep this mapping if either side
                // changes.
                return new RootTelemetryConfiguration(intField1, intField4, intField5, flagField2, flagField3);
            }
            case 28: {
                // Built with a no-argument constructor and filled directly after the loop, not
                // through a constructor taking the fields.
                zzk connectionInfo;
                int end = BuildCompat.validateObjectHeader(parcel);
                int intField3 = 0;
                Bundle bundle = null;
                Feature[] features = null;
                ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        // Id 1 is read as a Bundle, id 2 as a Feature array decoded element by
                        // element, id 3 as an int, and id 4 as a nested object.
                        bundle = BuildCompat.createBundle(parcel, header);
                    } else if (fieldId == 2) {
                        features = (Feature[]) BuildCompat.createTypedArray(parcel, header, Feature.CREATOR);
                    } else if (fieldId == 3) {
                        intField3 = BuildCompat.readInt(parcel, header);

                    } else if (fieldId != 4) {
                        BuildCompat.skipUnknownField(parcel, header);
                    } else {
                        // The nested value is the same type that the fallback branch builds, so
                        // that branch runs again to read it.
                        connectionTelemetryConfiguration = (ConnectionTelemetryConfiguration) BuildCompat.createParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                    }
                }
                BuildCompat.ensureAtEnd(parcel, end);
                // The object is created only after the end check. Fields whose ids never appeared
                // stay null, or 0 for zzc.
                connectionInfo = new zzk();
                connectionInfo.zza = bundle;
                connectionInfo.zzb = features;
                connectionInfo.zzc = intField3;
                connectionInfo.zzd = connectionTelemetryConfiguration;
                return connectionInfo;
            }
            default: {
                // Reached for role 29 and any role outside 0–28, including negatives.
                int end = BuildCompat.validateObjectHeader(parcel);
                boolean flagField2 = false;
                boolean flagField3 = false;
                int[] intArrayField4 = null;
                int[] intArrayField6 = null;
                RootTelemetryConfiguration rootTelemetryConfiguration = null;
                int intField5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // The nested root configuration is the type the role-27 branch builds,
                            // so its wire-to-constructor reordering applies inside this field.
                            rootTelemetryConfiguration = (RootTelemetryConfiguration) BuildCompat.createParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
                            break;
                        case 2:
                            flagField2 = BuildCompat.readBoolean(parcel, header);
                            break;
                        case 3:
                            flagField3 = BuildCompat.readBoolean(parcel, header);
                            break;
                        case 4: {
                            // The field's byte length comes from readSize and the start position
                            // is saved. A length of 0 gives null without reading any array data.
                            int readSize = BuildCompat.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (readSize == 0) {
                                intArrayField4 = null;
                            } else {
                                intArrayField4 = parcel.createIntArray();
                                // After createIntArray the cursor is set to start plus length
                                // instead of being left where the array ended, so the next header
                                // is read at the field's declared end. For example, a start of 200
                                // and a size of 20 put the cursor at 220.
                                parcel.setDataPosition(dataPosition + readSize);
                            }
                            break;
                        }
                        case 5:
                            intField5 = BuildCompat.readInt(parcel, header);
                            break;
                        case 6: {
                            // Same handling as field 4: save the start, use null for length 0,
                            // otherwise read the array and jump to start plus length.
                            int readSize = BuildCompat.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (readSize == 0) {
                                intArrayField6 = null;
                            } else {
                                intArrayField6 = parcel.createIntArray();
                                parcel.setDataPosition(dataPosition + readSize);
                            }
                            break;
                        }
                        default:
                            BuildCompat.skipUnknownField(parcel, header);
                            break;
                    }
                }
                BuildCompat.ensureAtEnd(parcel, end);
                // Arguments follow ids 1 through 6 in order.
                return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, flagField2, flagField3, intArrayField4, intField5, intArrayField6);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (role) {
            case 0:
                // Role 0 allocates the zzc type declared in this package, not the overlay zzc
                // built by role 16.
                return new zzc[size];
            case 1:
                return new ActivityResult[size];
            case 2:
                return new IntentSenderRequest[size];
            case 3:
                return new AppCompatSpinner.SavedState[size];
            case 4:
                return new NestedScrollView.SavedState[size];
            case 5:
                return new BackStackState[size];
            case 6:
                return new FragmentManager.LaunchedFragmentInfo[size];
            case 7:
                return new FragmentManagerState[size];
            case 8:
                return new FragmentState[size];
            case 9:
                return new LinearLayoutManager.SavedState[size];
            case 10:
                return new StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem[size];
            case 11:
                return new StaggeredGridLayoutManager.SavedState[size];
            case 12:
                return new ParcelImpl[size];
            case 13:
                return new FloatingActionsMenu.SavedState[size];
            case 14:
                return new AdManagerAdViewOptions[size];
            case 15:
                return new PublisherAdViewOptions[size];
            case 16:
                // This is the overlay zzc, a different class from the zzc allocated for role 0.
                return new com.google.android.gms.ads.internal.overlay.zzc[size];
            case 17:
                return new AdOverlayInfoParcel[size];
            case 18:
                return new com.google.android.gms.ads.internal.zzj[size];
            case 19:
                return new GoogleSignInAccount[size];
            case 20:
                return new Scope[size];
            case 21:
                return new Status[size];
            case 22:
                return new ClientIdentity[size];
            case 23:
                return new TelemetryData[size];
            case 24:
                return new MethodInvocation[size];
            case 25:
                return new zat[size];
            case 26:
                return new zav[size];
            case 27:
                return new RootTelemetryConfiguration[size];
            case 28:
                return new zzk[size];
            default:
                // Like the fallback in createFromParcel, this covers every role outside 0–28.
                return new ConnectionTelemetryConfiguration[size];
        }
    }
}
