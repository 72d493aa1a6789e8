/*
 * Extends the Play services client builder, but buildClient never returns a client. It first casts
 * the options to zac, which throws ClassCastException for any other non-null type. It then reads a
 * static field of SignInClientImpl, and throw null raises a NullPointerException on every call
 * that gets that far.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;


public final class StubClientBuilder extends com.google.android.gms.common.api.Api.AbstractClientBuilder {

    @Override
    public final com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings settings, Object options,
            com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks listener, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener callback) {
        Object checked = (com.google.android.gms.signin.zac) options;
        int ignored = com.google.android.gms.signin.internal.SignInClientImpl.zaa;
        throw null;
    }
}
