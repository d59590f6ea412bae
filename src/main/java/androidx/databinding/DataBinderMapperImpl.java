/*
 * The app's generated data-binding mapper: it starts from the app module's mapper, whose
 * dependencies bring in every module mapper. DataBindingUtil finds it by this name.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cyvavo.sdk.DataBinderMapperImpl());
  }
}
