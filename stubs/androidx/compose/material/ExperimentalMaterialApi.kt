// Stand-in for androidx.compose.material.ExperimentalMaterialApi (Material 2, not served): the opt-in marker.
package androidx.compose.material

@RequiresOptIn
annotation class ExperimentalMaterialApi
