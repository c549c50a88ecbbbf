package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil loads by this name. Each module mapper brings in
 * the mappers that its collectDependencies lists. They are named, as the runtime's mappers of
 * feature modules are: MergedDataBinderMapper loads each by its class name when a layout is not
 * found among the mappers loaded so far.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.caldatro.hayloufun.DataBinderMapperImpl");
    addMapper("com.brarivia.hayloufun.DataBinderMapperImpl");
    addMapper("com.caldatro.module_home.DataBinderMapperImpl");
    addMapper("com.caldatro.module_device.DataBinderMapperImpl");
    addMapper("com.caldatro.module_mine.DataBinderMapperImpl");
    addMapper("com.caldatro.module_login.DataBinderMapperImpl");
    addMapper("com.caldatro.module_ad.DataBinderMapperImpl");
    addMapper("com.caldatro.haylou.DataBinderMapperImpl");
    addMapper("com.caldatro.lib_common.DataBinderMapperImpl");
    addMapper("com.caldatro.original.DataBinderMapperImpl");
    addMapper("com.brarivia.lib_base.DataBinderMapperImpl");
  }
}
