// Stand-in for Google Play services' Api: the key of an API that GoogleApiClient.Builder adds
// (here only LocationServices.API).
package com.google.android.gms.common.api;

public final class Api<O> {
}
