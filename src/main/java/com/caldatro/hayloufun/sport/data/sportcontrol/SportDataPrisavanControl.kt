/*
 * Keeps the given BaseViewModel as a public property and declares nothing else.
 */
package com.caldatro.hayloufun.sport.data.sportcontrol

import com.brarivia.lib_base.base.BaseViewModel

class SportDataPrisavanControl(val viewModel: BaseViewModel) {
}
