/*
 * Opens one desktop window titled Feature that shows a single lazy-list item driven by one view
 * model.
 */
package ru.selvinia.klibs.sample

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import ru.selvinia.klibs.sample.feature.presentation.FeatureViewModel
import ru.selvinia.klibs.sample.feature.ui.FeatureAppItem

fun main() {
    val viewModel = FeatureViewModel()
    // Created outside the composition, so recomposition reuses this one instance.
    val item = FeatureAppItem(viewModel, viewModel.model)
    application {
        Window(onCloseRequest = ::exitApplication, title = "Feature") {
            LazyColumn { item { with(item) { invoke() } } }
        }
    }
}
