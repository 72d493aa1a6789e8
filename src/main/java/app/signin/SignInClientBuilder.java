package app.signin;

import android.content.Context;
import android.os.Looper;

public final class SignInClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {
    @Override
    public final com.google.android.gms.common.api.a_2.f_2 a(Context context, Looper looper, y6.d_2 clientSettings, Object signInOptions,
            com.google.android.gms.common.api.e_2.a_2 listener, com.google.android.gms.common.api.e_2.b_2 callback) {
        SignInOptions options = (SignInOptions) signInOptions;
        return new r7.a_2(context, looper, true, clientSettings, r7.a_2.i0(clientSettings), listener, callback);
    }
}
