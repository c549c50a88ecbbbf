package com.caldatro.hayloufun.sport.data.sportcontrol

import com.brarivia.lib_base.base.BaseViewModel

/**
 * SportDataCrpControl：运动Crp数据的控制类
 *
 */
class SportDataCrpControl constructor(viewModel: BaseViewModel): SportBaseDataControl(viewModel) {
}
