/*
 * Keeps a name and status filter in Compose state; handlers swap in a new Model so readers
 * recompose, and submit prints the filter.
 */
package ru.selvinia.klibs.sample.feature.presentation

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import ru.selvinia.klibs.sample.feature.service.model.Status

class FeatureViewModel {
    private val mutableModel = mutableStateOf(Model())
    val model: State<Model> = mutableModel

    fun onNameChanged(name: String) = update { it.copy(name = name) }

    fun onStatusChanged(status: Status) = update { it.copy(status = status) }

    // Acts on the current filter: prints it as one line.
    fun onSubmit() = println("Submitted: ${model.value.filter}")

    /**
     * Assigns a fresh Model; under the default structural policy an equal one notifies no reader.
     */
    private fun update(change: (Filter) -> Filter) {
        mutableModel.value = Model(change(mutableModel.value.filter))
    }

    data class Model(val filter: Filter = Filter())

    data class Filter(val name: String? = null, val status: Status? = null)
}
