/*
 * Casts each emitted value to Boolean, which throws for other types, then applies the view model
 * change.
 */
package com.velralix.app.ui

import kotlinx.coroutines.flow.FlowCollector

class BooleanCollector<T>(private val viewModel: VaultViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as Boolean
        viewModel.applyChange()
    }
}
