/*
 * Emits a search query into searchQuery for debounced filtering of the tracks.
 */
package com.caldatro.hayloufun.sport.v2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun MyTrackViewModel.onSearchQueryChanged(query: String) {
    viewModelScope.launch {
        searchQuery.emit(query)
    }
}
