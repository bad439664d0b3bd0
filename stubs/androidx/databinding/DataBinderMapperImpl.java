// Stands in for the mapper that the data binding compiler writes into each app (DataBindingUtil
// builds it): it hands each binding layout on to the app's own mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.selbeto.fenvivan.DataBinderMapperImpl());
    }
}
