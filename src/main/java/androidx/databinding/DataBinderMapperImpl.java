package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil loads by this name. Each module mapper brings in
 * the mappers that its collectDependencies lists.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.caldatro.hayloufun.DataBinderMapperImpl());
    addMapper(new com.brarivia.hayloufun.DataBinderMapperImpl());
    addMapper(new com.caldatro.module_home.DataBinderMapperImpl());
    addMapper(new com.caldatro.module_device.DataBinderMapperImpl());
    addMapper(new com.caldatro.module_mine.DataBinderMapperImpl());
    addMapper(new com.caldatro.module_login.DataBinderMapperImpl());
    addMapper(new com.caldatro.module_ad.DataBinderMapperImpl());
    addMapper(new com.caldatro.haylou.DataBinderMapperImpl());
    addMapper(new com.caldatro.lib_common.DataBinderMapperImpl());
    addMapper(new com.caldatro.original.DataBinderMapperImpl());
    addMapper(new com.brarivia.lib_base.DataBinderMapperImpl());
  }
}
