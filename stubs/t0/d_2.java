// Stands in for data binding's DataBindingUtil as the splash reads it: a is its mapper.
package t0;

import androidx.databinding.DataBinderMapperImpl;

public final class d_2 {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();
}
