package androidx.databinding;

/**
 * The mapper DataBindingUtil creates in its static initializer; it hands every lookup to the app's
 * own mapper, which in turn brings in the base adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Only the app's mapper is added here. Its collectDependencies supplies the base adapters'
    // mapper.
    addMapper(new com.pelvoro.wallpaper.DataBinderMapperImpl());
  }
}
