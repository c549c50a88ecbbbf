package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil loads by this name. Each module mapper brings in
 * the mappers that its collectDependencies lists. They are named, as the runtime's mappers of
 * feature modules are, by package: MergedDataBinderMapper loads each package's DataBinderMapperImpl when a layout is not
 * found among the mappers loaded so far.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.caldatro.hayloufun");
    addMapper("com.brarivia.hayloufun");
    addMapper("com.caldatro.module_home");
    addMapper("com.caldatro.module_device");
    addMapper("com.caldatro.module_mine");
    addMapper("com.caldatro.module_login");
    addMapper("com.caldatro.module_ad");
    addMapper("com.caldatro.haylou");
    addMapper("com.caldatro.lib_common");
    addMapper("com.caldatro.original");
    addMapper("com.brarivia.lib_base");
  }
}
