package androidx.databinding;

/**
 * The root mapper that DataBindingUtil loads: the app's mapper, which brings the base library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zendalia.qhzc.crowdsourcing.DataBinderMapperImpl());
    }
}
