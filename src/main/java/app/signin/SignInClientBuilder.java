/*
 * Creates the Play services sign-in client. buildClient casts the supplied options to
 * SignInOptions, then constructs a SignInClientImpl on the given looper. It passes the client
 * settings, a bundle built from those same settings, and the connection and failure listeners.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;

public final class SignInClientBuilder extends com.google.android.gms.common.api.Api.AbstractClientBuilder {
    @Override
    public final com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings clientSettings, Object signInOptions,
            com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks listener, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener callback) {
        // Throws ClassCastException if options of another type are passed; null passes the cast.
        SignInOptions options = (SignInOptions) signInOptions;
        return new com.google.android.gms.signin.internal.SignInClientImpl(context, looper, true, clientSettings, com.google.android.gms.signin.internal.SignInClientImpl.createBundleFromClientSettings(clientSettings), listener, callback);
    }
}
