/*
 * Options value that wraps an Android Bundle and compares by content rather than by reference.
 * EMPTY wraps a fresh empty bundle. equals needs both bundles non-null to compare their size, key
 * sets and each key's value. When either bundle is null it falls back to reference equality, so
 * two options that both wrap null are equal.
 */
package app.auth;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.internal.I_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

public final class BundleOptions implements e_2 {
    public static final BundleOptions EMPTY;
    public final Bundle bundle;

    static {
        Bundle bundle = new Bundle();
        EMPTY = new BundleOptions(bundle);
    }

    public BundleOptions(Bundle bundle) {
        this.bundle = bundle;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BundleOptions)) {
            return false;
        }
        BaseBundle bundle = ((BundleOptions) obj).bundle;
        BaseBundle bundle2 = this.bundle;
        if (bundle2 != null && bundle != null) {
            // Equal sizes plus containsAll on the other bundle's keys prove the key sets are
            // identical; for example {a, b} against {a, c} passes the size check but fails
            // containsAll.
            if (bundle2.size() != bundle.size()) {
                return false;
            }
            Set<String> keySet = bundle2.keySet();
            if (!keySet.containsAll(bundle.keySet())) {
                return false;
            }
            Iterator<String> iterator = keySet.iterator();
            while (iterator.hasNext()) {
                String next = iterator.next();
                if (!I_2.k(bundle2.get(next), bundle.get(next))) {
                    return false;
                }
            }
            return true;
        }
        return bundle2 == bundle;
    }

    public final int hashCode() {
        // By the key set, not the bundle reference, so options that equals matches hash alike.
        return Arrays.hashCode(new Object[]{this.bundle == null ? null : this.bundle.keySet()});
    }
}
