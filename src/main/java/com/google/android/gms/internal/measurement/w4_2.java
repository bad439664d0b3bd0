package com.google.android.gms.internal.measurement;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.htlabs.fenvivan.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Small classes merged under one name, told apart by kind: 0 the binding of a one-view layout (S
 * its root, T the view), 1 the binding of an activity that hosts one screen fragment in
 * detail_container (G; S the root, T the container), 7 a struct descriptor's builder (S its fields,
 * T its traits; x adds a field), any other the holder of a pair of values (S, T).
 */
public final class w4_2 {
    public final int kind;
    public Object S;
    public Object T;

    public w4_2(int kind) {
        this.kind = kind;
        if (kind == 7) {
            this.S = new ArrayList<Object>();
            this.T = new LinkedHashSet<Object>();
        }
    }

    public w4_2(Object s, Object t, int kind) {
        this.kind = kind;
        this.S = s;
        this.T = t;
    }

    /** The binding of layout activity_new_detail: its root and detail_container. */
    public static w4_2 G(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_new_detail, null, false);
        return new w4_2((ConstraintLayout) root, root.findViewById(R.id.detail_container), 1);
    }

    @SuppressWarnings("unchecked")
    public void x(Object field) {
        ((List<Object>) S).add(field);
    }
}
