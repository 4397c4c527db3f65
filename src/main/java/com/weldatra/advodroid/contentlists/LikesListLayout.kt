package com.weldatra.advodroid.contentlists

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.feed.binding.ReactionLikeCardDataModel

/**
 * The likes list as Kotlin callers name it: hands on to LikesScreenViewsKt.LikesListLayout, whose
 * fetchLikes gets the last shown reaction's id.
 */
@Composable
fun LikesListLayout(
    state: State<LikesListViewModel.UiState>,
    onOpenProfile: (ReactionLikeCardDataModel) -> Unit,
    onQueryChanged: (String?) -> Unit,
) = LikesScreenViewsKt.LikesListLayout(state, onOpenProfile, onQueryChanged, q1.l_2.wrap(currentComposer), 0)
