/*
 * Merges the app module's binding mapper into the library's layout lookup.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.syrolor.base_project.DataBinderMapperImpl());
  }
}
