/*
 * Base class that keeps a kind code and one delegate object whose type depends on the constructor
 * used: an identity-based set for kind 2, a string for kind 4, a t0_2 for kind 3, a D_2 for kind
 * 6, null for kind 1, and a LinkedHashMap for the other int kinds except 5. setMember treats the
 * delegate as a set and fires onFirstListener or onLastListener as that set turns non-empty or
 * empty. The remaining accessors read fields of the t0_2 delegate.
 */
package app.cache;

import J.U_2;

import Z3.B0_2;
import Z3.D_2;
import Z3.X_2;
import Z3.a2_2;
import Z3.g0_2;
import Z3.q0_2;
import Z3.t0_2;

import android.content.Context;

import com.google.android.gms.common.internal.I_2;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Set;

import n.r0;

import t5.r;

import u1.M_2;

public abstract class ClientWrapper implements B0_2 {

    public final int kind;
    public Object delegate;

    public ClientWrapper(String string) {
        this.kind = 4;
        this.delegate = string;
    }

    public ClientWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                return;
            case 2:
                // Identity semantics: two equal but distinct objects count as separate members.
                this.delegate = Collections.newSetFromMap(new IdentityHashMap());
                return;
            case 5:
                this.delegate = J.d_2.O(Boolean.FALSE, U_2.f);
                return;
            default:
                this.delegate = new LinkedHashMap();
                return;
        }
    }

    /**
     * Requires a Set delegate, as kind 2 provides. Adding to an empty set fires onFirstListener,
     * while adding a duplicate to a set of size 1 fires nothing. Removing the only member fires
     * onLastListener, and removing an absent member does nothing.
     */
    public void setMember(Object obj, boolean z) {
        Set set = (Set) this.delegate;
        int size = set.size();
        if (z) {
            set.add(obj);
            if (size == 0) {
                onFirstListener();
                return;
            }
            return;
        }
        if (set.remove(obj) && size == 1) {
            onLastListener();
        }
    }

    public ClientWrapper(t0_2 host) {
        this.kind = 3;
        I_2.h(host);
        this.delegate = host;
    }

    /**
     * parent is not stored.
     */
    public ClientWrapper(M_2 parent, D_2 target) {
        this.kind = 6;
        this.delegate = target;
    }

    public abstract void addListener(r0 listener);

    public abstract void setAdSize(r holder);

    public abstract String getName();

    public abstract Object getState();

    public abstract Object getValue();

    public abstract void onFirstListener();

    public abstract void onLastListener();

    public void prepare() {
        throw null;
    }

    /**
     * This method and the getters below expect the t0_2 delegate that the kind 3 constructor sets.
     */
    public void disconnect() {
        q0_2 scheduler = ((t0_2) this.delegate).r;
        t0_2.e(scheduler);
        scheduler.p();
    }

    public g0_2 getPaidListener() {
        g0_2 paidListener = ((t0_2) this.delegate).p;
        t0_2.b(paidListener);
        return paidListener;
    }

    public abstract void release();

    public abstract void setValue(Object value);

    public boolean isEnabled() {
        throw null;
    }

    public a2_2 getMetrics() {
        a2_2 metrics = ((t0_2) this.delegate).t;
        t0_2.b(metrics);
        return metrics;
    }

    @Override
    public Context zza() {
        return ((t0_2) this.delegate).a;
    }

    @Override
    public M3.a_2 zzb() {
        return ((t0_2) this.delegate).v;
    }

    @Override
    public C4.c_2 zzd() {
        return ((t0_2) this.delegate).f;
    }

    @Override
    public X_2 zzj() {
        X_2 log = ((t0_2) this.delegate).q;
        t0_2.e(log);
        return log;
    }

    @Override
    public q0_2 zzl() {
        q0_2 scheduler = ((t0_2) this.delegate).r;
        t0_2.e(scheduler);
        return scheduler;
    }

    /**
     * Only kind 4 prints its stored string.
     */
    public String toString() {
        switch (this.kind) {
            case 4:
                return (String) this.delegate;
            default:
                return super.toString();
        }
    }
}
