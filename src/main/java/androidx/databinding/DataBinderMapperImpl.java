package androidx.databinding;

/**
 * The mapper DataBindingUtil loads, as the data-binding compiler writes it: the app's own mapper,
 * whose dependencies (the base adapters and moko mappers) MergedDataBinderMapper adds in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cyletix.lasting.DataBinderMapperImpl());
    }
}
