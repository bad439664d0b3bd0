// Stands in for viewbinding's ViewBindings under the name some generated bindings call it by:
// findViewByIdRecursive is findChildViewById (the first view with the id below the root's children).
package com.bumptech.glide;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class GlideInternalHelpers {
    private GlideInternalHelpers() {
    }

    public static <T extends View> T findViewByIdRecursive(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
