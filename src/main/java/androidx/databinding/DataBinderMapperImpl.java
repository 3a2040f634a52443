package androidx.databinding;

/**
 * Written by the data-binding compiler in an Android build, which this build does not run:
 * DataBindingUtil creates it and asks it for the binding of each layout. It joins the app's
 * mapper, which adds the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new ru.lanvinia.argus.DataBinderMapperImpl());
    }
}
