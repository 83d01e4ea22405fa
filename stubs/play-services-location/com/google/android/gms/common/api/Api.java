// Stand-in for Play services' Api (play-services-base, not used here): an API a GoogleApiClient is built with.
package com.google.android.gms.common.api;

public final class Api {
}
