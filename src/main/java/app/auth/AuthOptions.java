/*
 * Immutable options value holding an account name and an enabled flag, both copied from a
 * builder's b and c fields at construction. DEFAULT comes from a builder whose b is set to false
 * and whose c is not set here. equals and hashCode both use enabled and accountName, so options
 * that compare equal also hash alike.
 */
package app.auth;

import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.internal.I_2;

import java.util.Arrays;

public final class AuthOptions implements e_2 {
    public static final AuthOptions DEFAULT;
    public final String accountName;
    public final boolean enabled;

    static {
        o2.a_2 builder = new o2.a_2(12, false);
        builder.b = Boolean.FALSE;
        DEFAULT = new AuthOptions(builder);
    }

    public AuthOptions(o2.a_2 builder) {
        // The cast unboxes b, so a builder whose b is null or not a Boolean fails here; that is
        // why the static block sets b before building DEFAULT.
        this.enabled = ((Boolean) builder.b).booleanValue();
        this.accountName = (String) builder.c;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AuthOptions)) {
            return false;
        }
        AuthOptions authOptions = (AuthOptions) obj;
        authOptions.getClass();
        return I_2.k(null, null) && this.enabled == authOptions.enabled && I_2.k(this.accountName, authOptions.accountName);
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{null, Boolean.valueOf(this.enabled), this.accountName});
    }
}
