// Stand-in for androidx.compose.material's BottomSheetScaffold and its state (Material 2, not served): handed on to material3's bottom sheet scaffold, collapsed as partly expanded.
@file:OptIn(ExperimentalMaterial3Api::class)

package androidx.compose.material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

enum class BottomSheetValue { Collapsed, Expanded }

class BottomSheetState internal constructor(internal val state: SheetState) {
    val isExpanded get() = state.currentValue == SheetValue.Expanded
    val isCollapsed get() = state.currentValue != SheetValue.Expanded

    suspend fun expand() = state.expand()

    suspend fun collapse() = state.partialExpand()
}

class BottomSheetScaffoldState internal constructor(val bottomSheetState: BottomSheetState, internal val state: androidx.compose.material3.BottomSheetScaffoldState)

@Composable
fun rememberBottomSheetState(initialValue: BottomSheetValue): BottomSheetState =
    BottomSheetState(rememberStandardBottomSheetState(if (initialValue == BottomSheetValue.Expanded) SheetValue.Expanded else SheetValue.PartiallyExpanded))

@Composable
fun rememberBottomSheetScaffoldState(bottomSheetState: BottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)) =
    BottomSheetScaffoldState(bottomSheetState, androidx.compose.material3.rememberBottomSheetScaffoldState(bottomSheetState.state))

/**
 * Material 3's scaffold draws a drag handle above the sheet by default, and this stub passes
 * nothing in its place, so sheets show a handle that Material 2 never drew; shape and colours also
 * default to Material 3's values rather than Material 2's large shape and surface colour.
 */
@Composable
fun BottomSheetScaffold(
    sheetContent: @Composable ColumnScope.() -> Unit, modifier: Modifier = Modifier,
    scaffoldState: BottomSheetScaffoldState = rememberBottomSheetScaffoldState(), sheetShape: Shape = BottomSheetDefaults.ExpandedShape,
    sheetPeekHeight: Dp = BottomSheetDefaults.SheetPeekHeight, sheetBackgroundColor: Color = BottomSheetDefaults.ContainerColor,
    sheetContentColor: Color = contentColorFor(sheetBackgroundColor),
    backgroundColor: Color = androidx.compose.material3.MaterialTheme.colorScheme.background,
    contentColor: Color = contentColorFor(backgroundColor), content: @Composable (PaddingValues) -> Unit,
) = androidx.compose.material3.BottomSheetScaffold(sheetContent, modifier, scaffoldState.state, sheetPeekHeight, sheetShape = sheetShape,
    sheetContainerColor = sheetBackgroundColor, sheetContentColor = sheetContentColor, containerColor = backgroundColor,
    contentColor = contentColor, content = content)
