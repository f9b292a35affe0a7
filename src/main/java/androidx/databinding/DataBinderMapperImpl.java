package androidx.databinding;

/** What the data-binding compiler generates into the app: DataBindingUtil instantiates it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Registers the app module's mapper. Layouts it does not know fall through to the other
     * mappers added here.
     */
    DataBinderMapperImpl() {
        addMapper(new com.albevex.mhj.DataBinderMapperImpl());
    }
}
