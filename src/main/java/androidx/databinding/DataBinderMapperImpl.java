package androidx.databinding;

/** Normally generated: DataBindingUtil does `new DataBinderMapperImpl()` in its static initializer. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.alritro.hx_h5game_sdk_shell.DataBinderMapperImpl());
    }
}
