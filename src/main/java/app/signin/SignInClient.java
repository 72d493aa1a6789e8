/*
 * Adds disconnect and callback registration to the Play services Api.Client contract.
 */
package app.signin;

public interface SignInClient extends com.google.android.gms.common.api.Api.Client {
    void disconnect();

    void setCallbacks(com.google.android.gms.signin.internal.zae callbacks);
}
