/*
 * Merges two package mappers into the one data binding looks up. Each addMapper call adds one, so
 * layouts from either package resolve through this class.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up, which the data-binding compiler writes for each app: it merges the app's own
 * mapper with the signing SDK's, and each of them adds the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new co.calrato.mobile.plus.DataBinderMapperImpl());
        addMapper(new org.elvatro.mss.msau.sdk.android.DataBinderMapperImpl());
    }
}
