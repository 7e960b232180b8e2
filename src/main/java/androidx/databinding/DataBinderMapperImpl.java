package androidx.databinding;

/**
 * DataBindingUtil instantiates this class by name; the data binding compiler would have generated it.
 * The app module's mapper lists the other modules' mappers itself (collectDependencies); they are also named here,
 * loaded by name like it, so each module's layouts bind as soon as its mapper is built. addMapper(String) takes the
 * module's package and loads its DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.ixbelio.android");
        addMapper("com.melsania.helper");
        addMapper("com.ixbelio.akzo_reimbursement");
        addMapper("com.melsania.reimbursement");
        addMapper("com.melsania.pharmacy");
        addMapper("com.example.labs_packages");
    }
}
