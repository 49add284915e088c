/*
 * Holds the API descriptor named Auth.PROXY_API, built once at class initialization, which also
 * constructs a zzbt instance.
 */
package app.auth;

import com.google.android.gms.common.api.h_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.internal.auth.zzbt;

public abstract class ProxyApi {
    public static final i_2 PROXY_API;

    static {
        h_2 key = new h_2();
        PROXY_API = new i_2("Auth.PROXY_API", new H3.b_2(8), key);
        new zzbt();
    }
}
