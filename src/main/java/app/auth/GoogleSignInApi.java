/*
 * Holds the one API descriptor registered under the name Auth.GOOGLE_SIGN_IN_API, built once in a
 * static initializer from a fresh key and builder.
 */
package app.auth;

import com.google.android.gms.common.api.h_2;
import com.google.android.gms.common.api.i_2;

public abstract class GoogleSignInApi {
    public static final i_2 GOOGLE_SIGN_IN_API;

    static {
        h_2 key = new h_2();
        H3.b_2 builder = new H3.b_2(7);
        // Reading PROXY_API makes sure ProxyApi is initialized first.
        i_2 proxyApi = ProxyApi.PROXY_API;
        GOOGLE_SIGN_IN_API = new i_2("Auth.GOOGLE_SIGN_IN_API", builder, key);
    }
}
