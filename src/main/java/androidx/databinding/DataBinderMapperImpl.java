package androidx.databinding;

/** The entry mapper that DataBindingUtil loads, as the data binding compiler writes it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.belnolio.writeoffapp.DataBinderMapperImpl());
  }
}
