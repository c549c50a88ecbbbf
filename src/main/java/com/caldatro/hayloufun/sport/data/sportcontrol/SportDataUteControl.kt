/*
 * Takes a BaseViewModel constructor parameter without storing it, and declares no members.
 */
package com.caldatro.hayloufun.sport.data.sportcontrol

import com.brarivia.lib_base.base.BaseViewModel

class SportDataUteControl(viewModel: BaseViewModel){
}
