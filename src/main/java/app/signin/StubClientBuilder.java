package app.signin;

import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.t_2;

public final class StubClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {

    @Override
    public final com.google.android.gms.common.api.a_2.f_2 a(Context context, Looper looper, y6.d_2 settings, Object options,
            com.google.android.gms.common.api.e_2.a_2 listener, com.google.android.gms.common.api.e_2.b_2 callback) {
        t_2.a(options);
        int ignored = r7.a_2.M;
        throw null;
    }
}
