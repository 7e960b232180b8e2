package androidx.databinding;

/**
 * DataBindingUtil instantiates this class by name; the data binding compiler would have generated it.
 * The app module's mapper lists the other modules' mappers itself (collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.ixbelio.android.DataBinderMapperImpl");
    }
}
