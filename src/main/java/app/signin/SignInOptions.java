package app.signin;

import y6.i_2;

public final class SignInOptions implements com.google.android.gms.common.api.a_2.d_2 {
    public static final SignInOptions DEFAULT_OPTIONS = new SignInOptions(false, false, null, false, null, null, false, null, null, null);
    public final boolean forceCodeForRefreshToken;
    public final boolean hostedDomainRestricted;
    public final String accountName;
    public final boolean offlineAccessRequested;
    public final boolean idTokenRequested;
    public final String hostedDomain;
    public final String serverClientId;
    public final Long tokenExpiration;
    public final Long tokenIssuedAt;

    // The arguments are ignored; every option keeps its default value.
    public SignInOptions(boolean forceCodeForRefreshToken, boolean hostedDomainRestricted, String accountName,
            boolean offlineAccessRequested, String hostedDomain, String serverClientId, boolean idTokenRequested,
            Long tokenExpiration, Long tokenIssuedAt, SignInOptionsMarker marker) {
        this.forceCodeForRefreshToken = false;
        this.hostedDomainRestricted = false;
        this.accountName = null;
        this.offlineAccessRequested = false;
        this.idTokenRequested = false;
        this.hostedDomain = null;
        this.serverClientId = null;
        this.tokenExpiration = null;
        this.tokenIssuedAt = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SignInOptions)) {
            return false;
        }
        SignInOptions other = (SignInOptions) obj;
        boolean otherForceCode = other.forceCodeForRefreshToken;
        return i_2.b((Object) null, (Object) null) && i_2.b((Object) null, (Object) null) && i_2.b((Object) null, (Object) null) && i_2.b((Object) null, (Object) null) && i_2.b((Object) null, (Object) null);
    }

    @Override
    public final int hashCode() {
        Boolean falseValue = Boolean.FALSE;
        Object[] values = {falseValue, falseValue, null, falseValue, falseValue, null, null, null, null};
        return i_2.c(values);
    }
}
