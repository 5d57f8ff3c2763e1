/*
 * Renders the item with a real view model before each test, then drives it through semantics
 * finders and checks both the screen and the filter.
 */
package ru.selvinia.klibs.sample.feature.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createComposeRule
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import ru.selvinia.klibs.sample.feature.presentation.FeatureViewModel
import ru.selvinia.klibs.sample.feature.service.model.Status

class FeatureAppItemTest {
    @get:Rule val rule = createComposeRule()
    private val viewModel = FeatureViewModel()
    /**
     * Getters re-query on each use, so every action sees the current tree; onNode fails unless
     * exactly one node accepts text.
     */
    private val field get() = rule.onNode(hasSetTextAction())
    private val radios get() = rule.onAllNodes(isSelectable())

    @Before fun show() = rule.setContent {
        LazyColumn { item { with(FeatureAppItem(viewModel, viewModel.model)) { invoke() } } }
    }

    @Test fun typedNameIsShownAndFiltered() {
        field.performTextInput("Ann")
        field.assertTextContains("Ann")
        assertEquals("Ann", viewModel.model.value.filter.name)
    }

    @Test fun clickedRowIsTheOnlySelected() {
        // Radio order in the tree decides the mapping: the test expects index 1 to set INACTIVE.
        radios[0].performClick()
        radios[1].performClick()
        radios[0].assertIsNotSelected()
        radios[1].assertIsSelected()
        assertEquals(Status.INACTIVE, viewModel.model.value.filter.status)
    }

    @Test fun submitPrintsFilter() {
        field.performTextInput("Ann")
        radios[1].performClick()
        val out = ByteArrayOutputStream()
        val console = System.out
        // Redirects standard output only around the click so println from onSubmit lands in the
        // buffer.
        System.setOut(PrintStream(out))
        rule.onNodeWithText("Submit").performClick()
        System.setOut(console)
        // trim drops the line separator that println appends.
        assertEquals("Submitted: Filter(name=Ann, status=INACTIVE)", out.toString().trim())
    }
}
