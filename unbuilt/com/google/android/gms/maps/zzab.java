package com.google.android.gms.maps;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.os.BuildCompat;
import androidx.tracing.Trace;
import androidx.work.WorkManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.location.zzaa;
import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.internal.location.zzbc;
import com.google.android.gms.internal.measurement.zzcl;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.zzbj;
import com.google.android.gms.location.zzbo;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;
import com.google.android.material.badge.BadgeDrawable$SavedState;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.Month;
import com.yalantis.ucrop.model.AspectRatio;

import java.util.ArrayList;
import java.util.List;

public final class zzab implements Parcelable.Creator {
    public static void zza(com.google.android.gms.common.internal.GetServiceRequest getServiceRequest, Parcel parcel, int i) {
        int start = WorkManager.zza(parcel, 20293);
        WorkManager.zzc(parcel, 1, 4);
        parcel.writeInt(getServiceRequest.zzc_2);
        WorkManager.zzc(parcel, 2, 4);
        parcel.writeInt(getServiceRequest.zzd);
        WorkManager.zzc(parcel, 3, 4);
        parcel.writeInt(getServiceRequest.zze);
        WorkManager.writeString(parcel, 4, getServiceRequest.zzf);
        WorkManager.writeIBinder(parcel, 5, getServiceRequest.zzg);
        WorkManager.writeTypedArray(parcel, 6, getServiceRequest.zzh, i);
        WorkManager.writeBundle(parcel, 7, getServiceRequest.zzi);
        WorkManager.writeParcelable(parcel, 8, getServiceRequest.zzj, i);
        WorkManager.writeTypedArray(parcel, 10, getServiceRequest.zzk, i);
        WorkManager.writeTypedArray(parcel, 11, getServiceRequest.zzl, i);
        WorkManager.zzc(parcel, 12, 4);
        parcel.writeInt(getServiceRequest.zzm ? 1 : 0);
        WorkManager.zzc(parcel, 13, 4);
        parcel.writeInt(getServiceRequest.zzn);
        WorkManager.zzc(parcel, 14, 4);
        parcel.writeInt(getServiceRequest.zzo ? 1 : 0);
        WorkManager.writeString(parcel, 15, getServiceRequest.zzp);
        WorkManager.zzb(parcel, start);
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.role) {
            case 0:
                return new GoogleMapOptions[i];
            case 1:
                return new com.google.android.gms.common.internal.GetServiceRequest[i];
            case 2:
                return new ConnectionResult[i];
            case 3:
                return new Feature[i];
            case 4:
                return new zzaa[i];
            case 5:
                return new zzba[i];
            case 6:
                return new zzbc[i];
            case 7:
                return new zzcl[i];
            case 8:
                return new LocationAvailability[i];
            case 9:
                return new LocationRequest[i];
            case 10:
                return new LocationResult[i];
            case 11:
                return new zzbj[i];
            case 12:
                return new LocationSettingsRequest[i];
            case 13:
                return new LocationSettingsResult[i];
            case 14:
                return new LocationSettingsStates[i];
            case 15:
                return new zzbo[i];
            case 16:
                return new CameraPosition[i];
            case 17:
                return new LatLngBounds[i];
            case 18:
                return new LatLng[i];
            case 19:
                return new MarkerOptions[i];
            case 20:
                return new zaa[i];
            case 21:
                return new zag[i];
            case 22:
                return new zak[i];
            case 23:
                return new BadgeDrawable$SavedState[i];
            case 24:
                return new CalendarConstraints[i];
            case 25:
                return new DateValidatorPointForward[i];
            case 26:
                return new Month[i];
            default:
                return new AspectRatio[i];
        }
    }

    // Selects which parcelable type this shared creator builds.
    public final int role;

    public zzab(int role) {
        this.role = role;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.role) {
            case 0:
                int mapOptionsEnd = BuildCompat.validateObjectHeader(parcel);
                int mapField4 = 0;
                byte mapFlag2 = -1;
                LatLngBounds latLngBounds = null;
                byte mapFlag3 = -1;
                byte mapFlag6 = -1;
                byte mapFlag7 = -1;
                byte mapFlag8 = -1;
                byte mapFlag9 = -1;
                byte mapFlag10 = -1;
                byte mapFlag11 = -1;
                byte mapFlag12 = -1;
                byte mapFlag14 = -1;
                byte mapFlag15 = -1;
                byte mapFlag19 = -1;
                Float mapFloat16 = null;
                Float mapFloat17 = null;
                Integer mapInt20 = null;
                String mapString21 = null;
                CameraPosition cameraPosition = null;
                while (parcel.dataPosition() < mapOptionsEnd) {
                    int mapOptionsHeader = parcel.readInt();
                    char mapOptionsId = (char) mapOptionsHeader;
                    if (mapOptionsId == 2) {
                        mapFlag2 = BuildCompat.readByte(parcel, mapOptionsHeader);
                    } else if (mapOptionsId == 3) {
                        mapFlag3 = BuildCompat.readByte(parcel, mapOptionsHeader);
                    } else if (mapOptionsId == 4) {
                        mapField4 = BuildCompat.readInt(parcel, mapOptionsHeader);
                    } else if (mapOptionsId == 5) {
                        cameraPosition = (CameraPosition) BuildCompat.createParcelable(parcel, mapOptionsHeader, CameraPosition.CREATOR);
                    } else if (mapOptionsId == 6) {
                        mapFlag6 = BuildCompat.readByte(parcel, mapOptionsHeader);
                    } else if (mapOptionsId == 7) {
                        mapFlag7 = BuildCompat.readByte(parcel, mapOptionsHeader);
                    } else if (mapOptionsId == 8) {
                        mapFlag8 = BuildCompat.readByte(parcel, mapOptionsHeader);
                    } else if (mapOptionsId == 9) {
                        mapFlag9 = BuildCompat.readByte(parcel, mapOptionsHeader);
                    } else if (mapOptionsId == 10) {
                        mapFlag10 = BuildCompat.readByte(parcel, mapOptionsHeader);
                    } else if (mapOptionsId == 11) {
                        mapFlag11 = BuildCompat.readByte(parcel, mapOptionsHeader);
                    } else if (mapOptionsId == 12) {
                        mapFlag12 = BuildCompat.readByte(parcel, mapOptionsHeader);
                    } else if (mapOptionsId == 14) {
                        mapFlag14 = BuildCompat.readByte(parcel, mapOptionsHeader);
                    } else if (mapOptionsId == 15) {
                        mapFlag15 = BuildCompat.readByte(parcel, mapOptionsHeader);
                    } else if (mapOptionsId == 16) {
                        int size = BuildCompat.readSize(parcel, mapOptionsHeader);
                        if (size == 0) {
                            mapFloat16 = null;
                        } else {
                            BuildCompat.zza(parcel, size);
                            mapFloat16 = Float.valueOf(parcel.readFloat());
                        }
                    } else if (mapOptionsId == 17) {
                        int size = BuildCompat.readSize(parcel, mapOptionsHeader);
                        if (size == 0) {
                            mapFloat17 = null;
                        } else {
                            BuildCompat.zza(parcel, size);
                            mapFloat17 = Float.valueOf(parcel.readFloat());
                        }
                    } else if (mapOptionsId == 18) {
                        latLngBounds = (LatLngBounds) BuildCompat.createParcelable(parcel, mapOptionsHeader, LatLngBounds.CREATOR);
                    } else if (mapOptionsId == 19) {
                        mapFlag19 = BuildCompat.readByte(parcel, mapOptionsHeader);
                    } else if (mapOptionsId == 20) {
                        int size = BuildCompat.readSize(parcel, mapOptionsHeader);
                        if (size == 0) {
                            mapInt20 = null;
                        } else {
                            BuildCompat.zza(parcel, size);
                            mapInt20 = Integer.valueOf(parcel.readInt());
                        }
                    } else if (mapOptionsId != '\u0015') {
                        BuildCompat.skipUnknownField(parcel, mapOptionsHeader);
                    } else {
                        mapString21 = BuildCompat.createString(parcel, mapOptionsHeader);
                    }
                }
                BuildCompat.ensureAtEnd(parcel, mapOptionsEnd);
                GoogleMapOptions googleMapOptions = new GoogleMapOptions(0);
                googleMapOptions.zzc = -1;
                googleMapOptions.zzn = null;
                googleMapOptions.zzo = null;
                googleMapOptions.zzp = null;
                googleMapOptions.zzr = null;
                googleMapOptions.zzs = null;
                googleMapOptions.zza = Trace.zzb(mapFlag2);
                googleMapOptions.zzb = Trace.zzb(mapFlag3);
                googleMapOptions.zzc = mapField4;
                googleMapOptions.zzd = cameraPosition;
                googleMapOptions.zze = Trace.zzb(mapFlag6);
                googleMapOptions.zzf = Trace.zzb(mapFlag7);
                googleMapOptions.zzg = Trace.zzb(mapFlag8);
                googleMapOptions.zzh = Trace.zzb(mapFlag9);
                googleMapOptions.zzi = Trace.zzb(mapFlag10);
                googleMapOptions.zzj = Trace.zzb(mapFlag11);
                googleMapOptions.zzk = Trace.zzb(mapFlag12);
                googleMapOptions.zzl = Trace.zzb(mapFlag14);
                googleMapOptions.zzm = Trace.zzb(mapFlag15);
                googleMapOptions.zzn = mapFloat16;
                googleMapOptions.zzo = mapFloat17;
                googleMapOptions.zzp = latLngBounds;
                googleMapOptions.zzq = Trace.zzb(mapFlag19);
                googleMapOptions.zzr = mapInt20;
                googleMapOptions.zzs = mapString21;
                return googleMapOptions;
            case 1:
                int serviceRequestEnd = BuildCompat.validateObjectHeader(parcel);
                Scope[] scopes = com.google.android.gms.common.internal.GetServiceRequest.zza;
                Bundle bundle = new Bundle();
                Feature[] defaultFeatures = com.google.android.gms.common.internal.GetServiceRequest.zzb;
                int requestField1 = 0;
                int requestField2 = 0;
                int requestField3 = 0;
                String requestString4 = null;
                IBinder binder = null;
                Feature[] features10 = defaultFeatures;
                Feature[] features11 = features10;
                boolean requestFlag12 = false;
                int requestField13 = 0;
                boolean requestFlag14 = false;
                Account account = null;
                String requestString15 = null;
                while (parcel.dataPosition() < serviceRequestEnd) {
                    int serviceRequestHeader = parcel.readInt();
                    switch ((char) serviceRequestHeader) {
                        case 1:
                            requestField1 = BuildCompat.readInt(parcel, serviceRequestHeader);
                            break;
                        case 2:
                            requestField2 = BuildCompat.readInt(parcel, serviceRequestHeader);
                            break;
                        case 3:
                            requestField3 = BuildCompat.readInt(parcel, serviceRequestHeader);
                            break;
                        case 4:
                            requestString4 = BuildCompat.createString(parcel, serviceRequestHeader);
                            break;
                        case 5:
                            binder = BuildCompat.readIBinder(parcel, serviceRequestHeader);
                            break;
                        case 6:
                            scopes = (Scope[]) BuildCompat.createTypedArray(parcel, serviceRequestHeader, Scope.CREATOR);
                            break;
                        case 7:
                            bundle = BuildCompat.createBundle(parcel, serviceRequestHeader);
                            break;
                        case '\b':
                            account = (Account) BuildCompat.createParcelable(parcel, serviceRequestHeader, Account.CREATOR);
                            break;
                        case '\n':
                            features10 = (Feature[]) BuildCompat.createTypedArray(parcel, serviceRequestHeader, Feature.CREATOR);
                            break;
                        case 11:
                            features11 = (Feature[]) BuildCompat.createTypedArray(parcel, serviceRequestHeader, Feature.CREATOR);
                            break;
                        case '\f':
                            requestFlag12 = BuildCompat.readBoolean(parcel, serviceRequestHeader);
                            break;
                        case '\r':
                            requestField13 = BuildCompat.readInt(parcel, serviceRequestHeader);
                            break;
                        case 14:
                            requestFlag14 = BuildCompat.readBoolean(parcel, serviceRequestHeader);
                            break;
                        case 15:
                            requestString15 = BuildCompat.createString(parcel, serviceRequestHeader);
                            break;
                        default:
                            BuildCompat.skipUnknownField(parcel, serviceRequestHeader);
                            break;
                    }
                }
                BuildCompat.ensureAtEnd(parcel, serviceRequestEnd);
                return new com.google.android.gms.common.internal.GetServiceRequest(requestField1, requestField2, requestField3, requestString4, binder, scopes, bundle, account, features10, features11, requestFlag12, requestField13, requestFlag14, requestString15);
            case 2:
                int connectionResultEnd = BuildCompat.validateObjectHeader(parcel);
                int resultField1 = 0;
                int resultField2 = 0;
                PendingIntent pendingIntent = null;
                String resultString4 = null;
                while (parcel.dataPosition() < connectionResultEnd) {
                    int connectionResultHeader = parcel.readInt();
                    char connectionResultId = (char) connectionResultHeader;
                    if (connectionResultId == 1) {
                        resultField1 = BuildCompat.readInt(parcel, connectionResultHeader);
                    } else if (connectionResultId == 2) {
                        resultField2 = BuildCompat.readInt(parcel, connectionResultHeader);
                    } else if (connectionResultId == 3) {
                        pendingIntent = (PendingIntent) BuildCompat.createParcelable(parcel, connectionResultHeader, PendingIntent.CREATOR);
                    } else if (connectionResultId != 4) {
                        BuildCompat.skipUnknownField(parcel, connectionResultHeader);
                    } else {
                        resultString4 = BuildCompat.createString(parcel, connectionResultHeader);
                    }
                }
                BuildCompat.ensureAtEnd(parcel, connectionResultEnd);
                return new ConnectionResult(resultField1, resultField2, pendingIntent, resultString4);
            case 3:
                int featureEnd = BuildCompat.validateObjectHeader(parcel);
                String featureString1 = null;
                long featureLong3 = -1;
                int featureField2 = 0;
                while (parcel.dataPosition() < featureEnd) {
                    int featureHeader = parcel.readInt();
                    char featureId = (char) featureHeader;
                    if (featureId == 1) {
                        featureString1 = BuildCompat.createString(parcel, featureHeader);
                    } else if (featureId == 2) {
                        featureField2 = BuildCompat.readInt(parcel, featureHeader);
                    } else if (featureId != 3) {
                        BuildCompat.skipUnknownField(parcel, featureHeader);
                    } else {
                        featureLong3 = BuildCompat.readLong(parcel, featureHeader);
                    }
                }
                BuildCompat.ensureAtEnd(parcel, featureEnd);
                return new Feature(featureField2, featureLong3, featureString1);
            case 4:
                int statusWrapperEnd = BuildCompat.validateObjectHeader(parcel);
                Status status = null;
                while (parcel.dataPosition() < statusWrapperEnd) {
                    int statusWrapperHeader = parcel.readInt();
                    if (((char) statusWrapperHeader) != 1) {
                        BuildCompat.skipUnknownField(parcel, statusWrapperHeader);
                    } else {
                        status = (Status) BuildCompat.createParcelable(parcel, statusWrapperHeader, Status.CREATOR);
                    }
                }
                BuildCompat.ensureAtEnd(parcel, statusWrapperEnd);
                return new zzaa(status);
            case 5:
                int requestWrapperEnd = BuildCompat.validateObjectHeader(parcel);
                LocationRequest locationRequest = null;
                List clientIdentities = zzba.zza;
                String wrapperString6 = null;
                String wrapperString13 = null;
                String wrapperString10 = null;
                boolean wrapperFlag7 = false;
                boolean wrapperFlag8 = false;
                boolean wrapperFlag9 = false;
                boolean wrapperFlag11 = false;
                boolean wrapperFlag12 = false;
                long wrapperLong14 = Long.MAX_VALUE;
                while (parcel.dataPosition() < requestWrapperEnd) {
                    int requestWrapperHeader = parcel.readInt();
                    char requestWrapperId = (char) requestWrapperHeader;
                    if (requestWrapperId == 1) {
                        locationRequest = (LocationRequest) BuildCompat.createParcelable(parcel, requestWrapperHeader, LocationRequest.CREATOR);
                    } else if (requestWrapperId == '\u0005') {
                        clientIdentities = BuildCompat.createTypedList(parcel, requestWrapperHeader, ClientIdentity.CREATOR);
                    } else if (requestWrapperId != '\u0006') {
                        switch (requestWrapperId) {
                            case 7:
                                wrapperFlag7 = BuildCompat.readBoolean(parcel, requestWrapperHeader);
                                break;
                            case '\b':
                                wrapperFlag8 = BuildCompat.readBoolean(parcel, requestWrapperHeader);
                                break;
                            case '\t':
                                wrapperFlag9 = BuildCompat.readBoolean(parcel, requestWrapperHeader);
                                break;
                            case '\n':
                                wrapperString10 = BuildCompat.createString(parcel, requestWrapperHeader);
                                break;
                            case 11:
                                wrapperFlag11 = BuildCompat.readBoolean(parcel, requestWrapperHeader);
                                break;
                            case '\f':
                                wrapperFlag12 = BuildCompat.readBoolean(parcel, requestWrapperHeader);
                                break;
                            case '\r':
                                wrapperString13 = BuildCompat.createString(parcel, requestWrapperHeader);
                                break;
                            case 14:
                                wrapperLong14 = BuildCompat.readLong(parcel, requestWrapperHeader);
                                break;
                            default:
                                BuildCompat.skipUnknownField(parcel, requestWrapperHeader);
                                break;
                        }
                    } else {
                        wrapperString6 = BuildCompat.createString(parcel, requestWrapperHeader);
                    }
                }
                BuildCompat.ensureAtEnd(parcel, requestWrapperEnd);
                return new zzba(locationRequest, clientIdentities, wrapperString6, wrapperFlag7, wrapperFlag8, wrapperFlag9, wrapperString10, wrapperFlag11, wrapperFlag12, wrapperString13, wrapperLong14);
            case 6:
                int requestUpdateEnd = BuildCompat.validateObjectHeader(parcel);
                int updateField1 = 1;
                zzba internalRequest = null;
                IBinder updateBinder3 = null;
                PendingIntent updatePendingIntent = null;
                IBinder updateBinder5 = null;
                IBinder updateBinder6 = null;
                while (parcel.dataPosition() < requestUpdateEnd) {
                    int requestUpdateHeader = parcel.readInt();
                    switch ((char) requestUpdateHeader) {
                        case 1:
                            updateField1 = BuildCompat.readInt(parcel, requestUpdateHeader);
                            break;
                        case 2:
                            internalRequest = (zzba) BuildCompat.createParcelable(parcel, requestUpdateHeader, zzba.CREATOR);
                            break;
                        case 3:
                            updateBinder3 = BuildCompat.readIBinder(parcel, requestUpdateHeader);
                            break;
                        case 4:
                            updatePendingIntent = (PendingIntent) BuildCompat.createParcelable(parcel, requestUpdateHeader, PendingIntent.CREATOR);
                            break;
                        case 5:
                            updateBinder5 = BuildCompat.readIBinder(parcel, requestUpdateHeader);
                            break;
                        case 6:
                            updateBinder6 = BuildCompat.readIBinder(parcel, requestUpdateHeader);
                            break;
                        default:
                            BuildCompat.skipUnknownField(parcel, requestUpdateHeader);
                            break;
                    }
                }
                BuildCompat.ensureAtEnd(parcel, requestUpdateEnd);
                return new zzbc(updateField1, internalRequest, updateBinder3, updatePendingIntent, updateBinder5, updateBinder6);
            case 7:
                int measurementEnd = BuildCompat.validateObjectHeader(parcel);
                String measurementString5 = null;
                String measurementString6 = null;
                String measurementString8 = null;
                long measurementLong1 = 0;
                long measurementLong2 = 0;
                String measurementString4 = null;
                Bundle measurementBundle = null;
                boolean measurementFlag3 = false;
                while (parcel.dataPosition() < measurementEnd) {
                    int measurementHeader = parcel.readInt();
                    switch ((char) measurementHeader) {
                        case 1:
                            measurementLong1 = BuildCompat.readLong(parcel, measurementHeader);
                            break;
                        case 2:
                            measurementLong2 = BuildCompat.readLong(parcel, measurementHeader);
                            break;
                        case 3:
                            measurementFlag3 = BuildCompat.readBoolean(parcel, measurementHeader);
                            break;
                        case 4:
                            measurementString4 = BuildCompat.createString(parcel, measurementHeader);
                            break;
                        case 5:
                            measurementString5 = BuildCompat.createString(parcel, measurementHeader);
                            break;
                        case 6:
                            measurementString6 = BuildCompat.createString(parcel, measurementHeader);
                            break;
                        case 7:
                            measurementBundle = BuildCompat.createBundle(parcel, measurementHeader);
                            break;
                        case '\b':
                            measurementString8 = BuildCompat.createString(parcel, measurementHeader);
                            break;
                        default:
                            BuildCompat.skipUnknownField(parcel, measurementHeader);
                            break;
                    }
                }
                BuildCompat.ensureAtEnd(parcel, measurementEnd);
                return new zzcl(measurementLong1, measurementLong2, measurementFlag3, measurementString4, measurementString5, measurementString6, measurementBundle, measurementString8);
            case 8:
                int availabilityEnd = BuildCompat.validateObjectHeader(parcel);
                long availabilityLong3 = 0;
                zzbo[] entries = null;
                int availabilityField4 = 1000;
                int availabilityField1 = 1;
                int availabilityField2 = 1;
                while (parcel.dataPosition() < availabilityEnd) {
                    int availabilityHeader = parcel.readInt();
                    char availabilityId = (char) availabilityHeader;
                    if (availabilityId == 1) {
                        availabilityField1 = BuildCompat.readInt(parcel, availabilityHeader);
                    } else if (availabilityId == 2) {
                        availabilityField2 = BuildCompat.readInt(parcel, availabilityHeader);
                    } else if (availabilityId == 3) {
                        availabilityLong3 = BuildCompat.readLong(parcel, availabilityHeader);
                    } else if (availabilityId == 4) {
                        availabilityField4 = BuildCompat.readInt(parcel, availabilityHeader);
                    } else if (availabilityId != 5) {
                        BuildCompat.skipUnknownField(parcel, availabilityHeader);
                    } else {
                        entries = (zzbo[]) BuildCompat.createTypedArray(parcel, availabilityHeader, zzbo.CREATOR);
                    }
                }
                BuildCompat.ensureAtEnd(parcel, availabilityEnd);
                LocationAvailability locationAvailability = new LocationAvailability();
                locationAvailability.zzd = availabilityField4;
                locationAvailability.zza = availabilityField1;
                locationAvailability.zzb = availabilityField2;
                locationAvailability.zzc = availabilityLong3;
                locationAvailability.zze = entries;
                return locationAvailability;
            case 9:
                int locationRequestEnd = BuildCompat.validateObjectHeader(parcel);
                float requestFloat7 = 0.0f;
                long requestLong5 = Long.MAX_VALUE;
                int requestInt6 = Integer.MAX_VALUE;
                boolean requestFlag4 = false;
                long requestLong8 = 0;
                long requestLong2 = 3600000;
                long requestLong3 = 600000;
                boolean requestFlag9 = false;
                int requestInt1 = 102;
                while (parcel.dataPosition() < locationRequestEnd) {
                    int locationRequestHeader = parcel.readInt();
                    switch ((char) locationRequestHeader) {
                        case 1:
                            requestInt1 = BuildCompat.readInt(parcel, locationRequestHeader);
                            break;
                        case 2:
                            requestLong2 = BuildCompat.readLong(parcel, locationRequestHeader);
                            break;
                        case 3:
                            requestLong3 = BuildCompat.readLong(parcel, locationRequestHeader);
                            break;
                        case 4:
                            requestFlag4 = BuildCompat.readBoolean(parcel, locationRequestHeader);
                            break;
                        case 5:
                            requestLong5 = BuildCompat.readLong(parcel, locationRequestHeader);
                            break;
                        case 6:
                            requestInt6 = BuildCompat.readInt(parcel, locationRequestHeader);
                            break;
                        case 7:
                            requestFloat7 = BuildCompat.readFloat(parcel, locationRequestHeader);
                            break;
                        case '\b':
                            requestLong8 = BuildCompat.readLong(parcel, locationRequestHeader);
                            break;
                        case '\t':
                            requestFlag9 = BuildCompat.readBoolean(parcel, locationRequestHeader);
                            break;
                        default:
                            BuildCompat.skipUnknownField(parcel, locationRequestHeader);
                            break;
                    }
                }
                BuildCompat.ensureAtEnd(parcel, locationRequestEnd);
                LocationRequest parsedRequest = new LocationRequest(0);
                parsedRequest.zza = requestInt1;
                parsedRequest.zzb = requestLong2;
                parsedRequest.zzc = requestLong3;
                parsedRequest.zzd = requestFlag4;
                parsedRequest.zze = requestLong5;
                parsedRequest.zzf = requestInt6;
                parsedRequest.zzg = requestFloat7;
                parsedRequest.zzh = requestLong8;
                parsedRequest.zzi = requestFlag9;
                return parsedRequest;
            case 10:
                int locationResultEnd = BuildCompat.validateObjectHeader(parcel);
                List locations = LocationResult.zza;
                while (parcel.dataPosition() < locationResultEnd) {
                    int locationResultHeader = parcel.readInt();
                    if (((char) locationResultHeader) != 1) {
                        BuildCompat.skipUnknownField(parcel, locationResultHeader);
                    } else {
                        locations = BuildCompat.createTypedList(parcel, locationResultHeader, Location.CREATOR);
                    }
                }
                BuildCompat.ensureAtEnd(parcel, locationResultEnd);
                return new LocationResult(locations);
            case 11:
                int settingsExtrasEnd = BuildCompat.validateObjectHeader(parcel);
                String extrasString1 = "";
                String extrasString2 = extrasString1;
                String extrasString5 = extrasString2;
                while (parcel.dataPosition() < settingsExtrasEnd) {
                    int settingsExtrasHeader = parcel.readInt();
                    char settingsExtrasId = (char) settingsExtrasHeader;
                    if (settingsExtrasId == 1) {
                        extrasString1 = BuildCompat.createString(parcel, settingsExtrasHeader);
                    } else if (settingsExtrasId == 2) {
                        extrasString2 = BuildCompat.createString(parcel, settingsExtrasHeader);
                    } else if (settingsExtrasId != 5) {
                        BuildCompat.skipUnknownField(parcel, settingsExtrasHeader);
                    } else {
                        extrasString5 = BuildCompat.createString(parcel, settingsExtrasHeader);
                    }
                }
                BuildCompat.ensureAtEnd(parcel, settingsExtrasEnd);
                return new zzbj(extrasString5, extrasString1, extrasString2);
            case 12:
                int settingsRequestEnd = BuildCompat.validateObjectHeader(parcel);
                ArrayList locationRequests = null;
                boolean settingsFlag2 = false;
                boolean settingsFlag3 = false;
                zzbj settingsExtras = null;
                while (parcel.dataPosition() < settingsRequestEnd) {
                    int settingsRequestHeader = parcel.readInt();
                    char settingsRequestId = (char) settingsRequestHeader;
                    if (settingsRequestId == 1) {
                        locationRequests = BuildCompat.createTypedList(parcel, settingsRequestHeader, LocationRequest.CREATOR);
                    } else if (settingsRequestId == 2) {
                        settingsFlag2 = BuildCompat.readBoolean(parcel, settingsRequestHeader);
                    } else if (settingsRequestId == 3) {
                        settingsFlag3 = BuildCompat.readBoolean(parcel, settingsRequestHeader);
                    } else if (settingsRequestId != 5) {
                        BuildCompat.skipUnknownField(parcel, settingsRequestHeader);
                    } else {
                        settingsExtras = (zzbj) BuildCompat.createParcelable(parcel, settingsRequestHeader, zzbj.CREATOR);
                    }
                }
                BuildCompat.ensureAtEnd(parcel, settingsRequestEnd);
                return new LocationSettingsRequest(locationRequests, settingsFlag2, settingsFlag3, settingsExtras);
            case 13:
                int settingsResultEnd = BuildCompat.validateObjectHeader(parcel);
                Status settingsStatus = null;
                LocationSettingsStates settingsStates = null;
                while (parcel.dataPosition() < settingsResultEnd) {
                    int settingsResultHeader = parcel.readInt();
                    char settingsResultId = (char) settingsResultHeader;
                    if (settingsResultId == 1) {
                        settingsStatus = (Status) BuildCompat.createParcelable(parcel, settingsResultHeader, Status.CREATOR);
                    } else if (settingsResultId != 2) {
                        BuildCompat.skipUnknownField(parcel, settingsResultHeader);
                    } else {
                        settingsStates = (LocationSettingsStates) BuildCompat.createParcelable(parcel, settingsResultHeader, LocationSettingsStates.CREATOR);
                    }
                }
                BuildCompat.ensureAtEnd(parcel, settingsResultEnd);
                return new LocationSettingsResult(settingsStatus, settingsStates);
            case 14:
                int settingsStatesEnd = BuildCompat.validateObjectHeader(parcel);
                boolean statesFlag1 = false;
                boolean statesFlag2 = false;
                boolean statesFlag3 = false;
                boolean statesFlag4 = false;
                boolean statesFlag5 = false;
                boolean statesFlag6 = false;
                while (parcel.dataPosition() < settingsStatesEnd) {
                    int settingsStatesHeader = parcel.readInt();
                    switch ((char) settingsStatesHeader) {
                        case 1:
                            statesFlag1 = BuildCompat.readBoolean(parcel, settingsStatesHeader);
                            break;
                        case 2:
                            statesFlag2 = BuildCompat.readBoolean(parcel, settingsStatesHeader);
                            break;
                        case 3:
                            statesFlag3 = BuildCompat.readBoolean(parcel, settingsStatesHeader);
                            break;
                        case 4:
                            statesFlag4 = BuildCompat.readBoolean(parcel, settingsStatesHeader);
                            break;
                        case 5:
                            statesFlag5 = BuildCompat.readBoolean(parcel, settingsStatesHeader);
                            break;
                        case 6:
                            statesFlag6 = BuildCompat.readBoolean(parcel, settingsStatesHeader);
                            break;
                        default:
                            BuildCompat.skipUnknownField(parcel, settingsStatesHeader);
                            break;
                    }
                }
                BuildCompat.ensureAtEnd(parcel, settingsStatesEnd);
                return new LocationSettingsStates(statesFlag1, statesFlag2, statesFlag3, statesFlag4, statesFlag5, statesFlag6);
            case 15:
                int entryEnd = BuildCompat.validateObjectHeader(parcel);
                int entryField2 = 1;
                long entryLong3 = -1;
                int entryField1 = 1;
                long entryLong4 = -1;
                while (parcel.dataPosition() < entryEnd) {
                    int entryHeader = parcel.readInt();
                    char entryId = (char) entryHeader;
                    if (entryId == 1) {
                        entryField1 = BuildCompat.readInt(parcel, entryHeader);
                    } else if (entryId == 2) {
                        entryField2 = BuildCompat.readInt(parcel, entryHeader);
                    } else if (entryId == 3) {
                        entryLong3 = BuildCompat.readLong(parcel, entryHeader);
                    } else if (entryId != 4) {
                        BuildCompat.skipUnknownField(parcel, entryHeader);
                    } else {
                        entryLong4 = BuildCompat.readLong(parcel, entryHeader);
                    }
                }
                BuildCompat.ensureAtEnd(parcel, entryEnd);
                return new zzbo(entryField1, entryField2, entryLong3, entryLong4);
            case 16:
                int cameraPositionEnd = BuildCompat.validateObjectHeader(parcel);
                LatLng cameraTarget = null;
                float cameraFloat3 = 0.0f;
                float cameraFloat4 = 0.0f;
                float cameraFloat5 = 0.0f;
                while (parcel.dataPosition() < cameraPositionEnd) {
                    int cameraPositionHeader = parcel.readInt();
                    char cameraPositionId = (char) cameraPositionHeader;
                    if (cameraPositionId == 2) {
                        cameraTarget = (LatLng) BuildCompat.createParcelable(parcel, cameraPositionHeader, LatLng.CREATOR);
                    } else if (cameraPositionId == 3) {
                        cameraFloat3 = BuildCompat.readFloat(parcel, cameraPositionHeader);
                    } else if (cameraPositionId == 4) {
                        cameraFloat4 = BuildCompat.readFloat(parcel, cameraPositionHeader);
                    } else if (cameraPositionId != 5) {
                        BuildCompat.skipUnknownField(parcel, cameraPositionHeader);
                    } else {
                        cameraFloat5 = BuildCompat.readFloat(parcel, cameraPositionHeader);
                    }
                }
                BuildCompat.ensureAtEnd(parcel, cameraPositionEnd);
                return new CameraPosition(cameraTarget, cameraFloat3, cameraFloat4, cameraFloat5);
            case 17:
                int boundsEnd = BuildCompat.validateObjectHeader(parcel);
                LatLng boundsCorner2 = null;
                LatLng boundsCorner3 = null;
                while (parcel.dataPosition() < boundsEnd) {
                    int boundsHeader = parcel.readInt();
                    char boundsId = (char) boundsHeader;
                    if (boundsId == 2) {
                        boundsCorner2 = (LatLng) BuildCompat.createParcelable(parcel, boundsHeader, LatLng.CREATOR);
                    } else if (boundsId != 3) {
                        BuildCompat.skipUnknownField(parcel, boundsHeader);
                    } else {
                        boundsCorner3 = (LatLng) BuildCompat.createParcelable(parcel, boundsHeader, LatLng.CREATOR);
                    }
                }
                BuildCompat.ensureAtEnd(parcel, boundsEnd);
                return new LatLngBounds(boundsCorner2, boundsCorner3);
            case 18:
                int latLngEnd = BuildCompat.validateObjectHeader(parcel);
                double latLngField3 = 0.0d;
                double latLngField2 = 0.0d;
                while (parcel.dataPosition() < latLngEnd) {
                    int latLngHeader = parcel.readInt();
                    char latLngId = (char) latLngHeader;
                    if (latLngId == 2) {
                        BuildCompat.zzb(parcel, latLngHeader, 8);
                        latLngField2 = parcel.readDouble();
                    } else if (latLngId != 3) {
                        BuildCompat.skipUnknownField(parcel, latLngHeader);
                    } else {
                        BuildCompat.zzb(parcel, latLngHeader, 8);
                        latLngField3 = parcel.readDouble();
                    }
                }
                BuildCompat.ensureAtEnd(parcel, latLngEnd);
                return new LatLng(latLngField2, latLngField3);
            case 19:
                int markerOptionsEnd = BuildCompat.validateObjectHeader(parcel);
                IBinder markerBinder = null;
                LatLng markerPosition = null;
                String markerString3 = null;
                String markerString4 = null;
                boolean markerFlag8 = false;
                boolean markerFlag9 = false;
                boolean markerFlag10 = false;
                float markerFloat12 = 0.5f;
                float markerFloat14 = 1.0f;
                float markerFloat6 = 0.0f;
                float markerFloat7 = 0.0f;
                float markerFloat11 = 0.0f;
                float markerFloat13 = 0.0f;
                float markerFloat15 = 0.0f;
                while (parcel.dataPosition() < markerOptionsEnd) {
                    int markerOptionsHeader = parcel.readInt();
                    switch ((char) markerOptionsHeader) {
                        case 2:
                            markerPosition = (LatLng) BuildCompat.createParcelable(parcel, markerOptionsHeader, LatLng.CREATOR);
                            break;
                        case 3:
                            markerString3 = BuildCompat.createString(parcel, markerOptionsHeader);
                            break;
                        case 4:
                            markerString4 = BuildCompat.createString(parcel, markerOptionsHeader);
                            break;
                        case 5:
                            markerBinder = BuildCompat.readIBinder(parcel, markerOptionsHeader);
                            break;
                        case 6:
                            markerFloat6 = BuildCompat.readFloat(parcel, markerOptionsHeader);
                            break;
                        case 7:
                            markerFloat7 = BuildCompat.readFloat(parcel, markerOptionsHeader);
                            break;
                        case '\b':
                            markerFlag8 = BuildCompat.readBoolean(parcel, markerOptionsHeader);
                            break;
                        case '\t':
                            markerFlag9 = BuildCompat.readBoolean(parcel, markerOptionsHeader);
                            break;
                        case '\n':
                            markerFlag10 = BuildCompat.readBoolean(parcel, markerOptionsHeader);
                            break;
                        case 11:
                            markerFloat11 = BuildCompat.readFloat(parcel, markerOptionsHeader);
                            break;
                        case '\f':
                            markerFloat12 = BuildCompat.readFloat(parcel, markerOptionsHeader);
                            break;
                        case '\r':
                            markerFloat13 = BuildCompat.readFloat(parcel, markerOptionsHeader);
                            break;
                        case 14:
                            markerFloat14 = BuildCompat.readFloat(parcel, markerOptionsHeader);
                            break;
                        case 15:
                            markerFloat15 = BuildCompat.readFloat(parcel, markerOptionsHeader);
                            break;
                        default:
                            BuildCompat.skipUnknownField(parcel, markerOptionsHeader);
                            break;
                    }
                }
                BuildCompat.ensureAtEnd(parcel, markerOptionsEnd);
                MarkerOptions markerOptions = new MarkerOptions(0);
                markerOptions.zze = 0.5f;
                markerOptions.zzf = 1.0f;
                markerOptions.zzh = true;
                markerOptions.zzi = false;
                markerOptions.zzj = 0.0f;
                markerOptions.zzk = 0.5f;
                markerOptions.zzl = 0.0f;
                markerOptions.zzm = 1.0f;
                markerOptions.zza = markerPosition;
                markerOptions.zzb = markerString3;
                markerOptions.zzc = markerString4;
                if (markerBinder == null) {
                    markerOptions.zzd = null;
                } else {
                    markerOptions.zzd = new CameraUpdate(ObjectWrapper.asInterface(markerBinder), 1);
                }
                markerOptions.zze = markerFloat6;
                markerOptions.zzf = markerFloat7;
                markerOptions.zzg = markerFlag8;
                markerOptions.zzh = markerFlag9;
                markerOptions.zzi = markerFlag10;
                markerOptions.zzj = markerFloat11;
                markerOptions.zzk = markerFloat12;
                markerOptions.zzl = markerFloat13;
                markerOptions.zzm = markerFloat14;
                markerOptions.zzn = markerFloat15;
                return markerOptions;
            case 20:
                int intentResultEnd = BuildCompat.validateObjectHeader(parcel);
                Intent resultIntent = null;
                int intentResultField1 = 0;
                int intentResultField2 = 0;
                while (parcel.dataPosition() < intentResultEnd) {
                    int intentResultHeader = parcel.readInt();
                    char intentResultId = (char) intentResultHeader;
                    if (intentResultId == 1) {
                        intentResultField1 = BuildCompat.readInt(parcel, intentResultHeader);
                    } else if (intentResultId == 2) {
                        intentResultField2 = BuildCompat.readInt(parcel, intentResultHeader);
                    } else if (intentResultId != 3) {
                        BuildCompat.skipUnknownField(parcel, intentResultHeader);
                    } else {
                        resultIntent = (Intent) BuildCompat.createParcelable(parcel, intentResultHeader, Intent.CREATOR);
                    }
                }
                BuildCompat.ensureAtEnd(parcel, intentResultEnd);
                return new com.google.android.gms.signin.internal.zaa(intentResultField1, intentResultField2, resultIntent);
            case 21:
                int stringListEnd = BuildCompat.validateObjectHeader(parcel);
                ArrayList strings = null;
                String stringListText = null;
                while (parcel.dataPosition() < stringListEnd) {
                    int stringListHeader = parcel.readInt();
                    char stringListId = (char) stringListHeader;
                    if (stringListId == 1) {
                        strings = BuildCompat.createStringList(parcel, stringListHeader);
                    } else if (stringListId != 2) {
                        BuildCompat.skipUnknownField(parcel, stringListHeader);
                    } else {
                        stringListText = BuildCompat.createString(parcel, stringListHeader);
                    }
                }
                BuildCompat.ensureAtEnd(parcel, stringListEnd);
                return new zag(strings, stringListText);
            case 22:
                int connectionResponseEnd = BuildCompat.validateObjectHeader(parcel);
                int responseField1 = 0;
                ConnectionResult connectionResult = null;
                zav response = null;
                while (parcel.dataPosition() < connectionResponseEnd) {
                    int connectionResponseHeader = parcel.readInt();
                    char connectionResponseId = (char) connectionResponseHeader;
                    if (connectionResponseId == 1) {
                        responseField1 = BuildCompat.readInt(parcel, connectionResponseHeader);
                    } else if (connectionResponseId == 2) {
                        connectionResult = (ConnectionResult) BuildCompat.createParcelable(parcel, connectionResponseHeader, ConnectionResult.CREATOR);
                    } else if (connectionResponseId != 3) {
                        BuildCompat.skipUnknownField(parcel, connectionResponseHeader);
                    } else {
                        response = (zav) BuildCompat.createParcelable(parcel, connectionResponseHeader, zav.CREATOR);
                    }
                }
                BuildCompat.ensureAtEnd(parcel, connectionResponseEnd);
                return new zak(responseField1, connectionResult, response);
            case 23:
                BadgeDrawable$SavedState savedState = new BadgeDrawable$SavedState();
                savedState.alpha = 255;
                savedState.number = -1;
                savedState.backgroundColor = parcel.readInt();
                savedState.badgeTextColor = parcel.readInt();
                savedState.alpha = parcel.readInt();
                savedState.number = parcel.readInt();
                savedState.maxCharacterCount = parcel.readInt();
                savedState.contentDescriptionNumberless = parcel.readString();
                savedState.contentDescriptionQuantityStrings = parcel.readInt();
                savedState.badgeGravity = parcel.readInt();
                savedState.horizontalOffsetWithoutText = parcel.readInt();
                savedState.verticalOffsetWithoutText = parcel.readInt();
                savedState.horizontalOffsetWithText = parcel.readInt();
                savedState.verticalOffsetWithText = parcel.readInt();
                savedState.additionalHorizontalOffset = parcel.readInt();
                savedState.additionalVerticalOffset = parcel.readInt();
                savedState.isVisible = parcel.readInt() != 0;
                return savedState;
            case 24:
                Month firstMonth = (Month) parcel.readParcelable(Month.class.getClassLoader());
                Month secondMonth = (Month) parcel.readParcelable(Month.class.getClassLoader());
                Month thirdMonth = (Month) parcel.readParcelable(Month.class.getClassLoader());
                return new CalendarConstraints(firstMonth, secondMonth, (DateValidatorPointForward) parcel.readParcelable(DateValidatorPointForward.class.getClassLoader()), thirdMonth);
            case 25:
                return new DateValidatorPointForward(parcel.readLong());
            case 26:
                return Month.create(parcel.readInt(), parcel.readInt());
            default:
                return new AspectRatio(parcel);
        }
    }
}
