// kotlinx.coroutines' internal threadContextElements under a shortened name; hands on to the library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.context

import kotlin.coroutines.CoroutineContext

fun threadContextElement(context: CoroutineContext): Any = kotlinx.coroutines.internal.threadContextElements(context)
