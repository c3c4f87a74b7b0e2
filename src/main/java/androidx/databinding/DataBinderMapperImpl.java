package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil loads by this name. It holds the app module's
 * mapper, and through that mapper's dependencies the base adapters' one.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.talnetix.faketweet.DataBinderMapperImpl());
  }
}
