// Stand-in for the class the data-binding compiler writes for an app, androidx.databinding.DataBinderMapperImpl: the app's
// mapper merged with the library's. The app's mapper is found by name, as it enters the build only with the app's start-up classes.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("com.weldatra.advodroid.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        }
    }
}
