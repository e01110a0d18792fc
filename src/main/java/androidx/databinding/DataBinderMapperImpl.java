package androidx.databinding;

/**
 * Stands for the app-level mapper the data-binding compiler generates; DataBindingUtil creates it
 * by name. It merges the app's mapper (which adds the library mappers it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.nordanex.thor.DataBinderMapperImpl());
  }
}
