/*
 * Carries sign-in options as public final fields, with a shared DEFAULT_OPTIONS instance. The
 * constructor stores the same constants in every field whatever it receives, so all instances hold
 * identical values. equals and hashCode are written to match this: any two SignInOptions compare
 * equal and share one hash code.
 */
package app.signin;

import com.google.android.gms.common.internal.Objects;

public final class SignInOptions implements com.google.android.gms.common.api.Api.ApiOptions.Optional {
    /**
     * Its false and null arguments match the fixed values the constructor stores, so this instance
     * cannot be told apart from any other.
     */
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
            Long tokenExpiration, Long tokenIssuedAt, com.google.android.gms.signin.zaf marker) {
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
        // Each Objects.equal here compares null with null and yields true, so the result is true
        // for every SignInOptions argument; objects of other types were already rejected above.
        return Objects.equal((Object) null, (Object) null) && Objects.equal((Object) null, (Object) null) && Objects.equal((Object) null, (Object) null) && Objects.equal((Object) null, (Object) null) && Objects.equal((Object) null, (Object) null);
    }

    @Override
    public final int hashCode() {
        Boolean falseValue = Boolean.FALSE;
        // Nine entries in field declaration order, equal to the constants the constructor stores.
        // Objects.hashCode hashes the array, so every instance gets the same value, which keeps it
        // consistent with equals.
        Object[] values = {falseValue, falseValue, null, falseValue, falseValue, null, null, null, null};
        return Objects.hashCode(values);
    }
}
