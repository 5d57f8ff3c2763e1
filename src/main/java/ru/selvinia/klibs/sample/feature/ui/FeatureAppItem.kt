/*
 * Draws one lazy-list item: a card holding a name field, a radio button for each Status entry and
 * a submit button. Every control reads the current filter from modelDelegate and reports user
 * input to featureViewModel. The screen therefore changes only once the view model publishes a new
 * Model through that State.
 */
package ru.selvinia.klibs.sample.feature.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Card
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.selvinia.klibs.sample.feature.presentation.FeatureViewModel
import ru.selvinia.klibs.sample.feature.service.model.Status

internal class FeatureAppItem(
    private val featureViewModel: FeatureViewModel,
    private val modelDelegate: State<FeatureViewModel.Model>
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Card(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The field is controlled: a null name shows as empty text, and typed text stays
                // only if onNameChanged updates filter.name.
                OutlinedTextField(
                    value = modelDelegate.value.filter.name.orEmpty(),
                    onValueChange = featureViewModel::onNameChanged,
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    label = { Text("Name") },
                    singleLine = true
                )
                Status.entries.forEach { status ->
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // At most one button is selected, since the entries are distinct; if
                        // filter.status matches none of them, no button is selected.
                        RadioButton(
                            selected = status == modelDelegate.value.filter.status,
                            onClick = {
                                featureViewModel.onStatusChanged(status)
                            }
                        )
                        Text(status.string)
                    }
                }
                // onSubmit is called with no arguments, so this item hands no field values to it.
                FilledTonalButton(onClick = featureViewModel::onSubmit) {
                    Text(text = "Submit")
                }
            }
        }
    }
}
