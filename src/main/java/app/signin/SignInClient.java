package app.signin;

public interface SignInClient extends com.google.android.gms.common.api.a_2.f_2 {
    void disconnect();

    void setCallbacks(r7.e_2 callbacks);
}
